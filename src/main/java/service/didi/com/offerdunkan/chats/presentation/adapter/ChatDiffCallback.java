/*
 * Tells DiffUtil how two chat lists relate. Two rows count as the same item when their room ids
 * match, and that item counts as unchanged when RoomActiveThread.equals returns true. DiffUtil
 * uses these answers to choose between insert, remove, move and change notifications.
 */
package service.didi.com.offerdunkan.chats.presentation.adapter;

import android.support.annotation.Nullable;
import android.support.v7.util.DiffUtil;

import java.util.List;

import service.didi.com.offerdunkan.chats.domain.model.RoomActiveThread;

public class ChatDiffCallback extends DiffUtil.Callback {

    /**
     * Both lists are stored by reference and must not change while calculateDiff is running.
     */
    private final List<RoomActiveThread> oldChatList;
    private final List<RoomActiveThread> newChatList;

    public ChatDiffCallback(List<RoomActiveThread> oldChatList, List<RoomActiveThread> newChatList) {
        this.oldChatList = oldChatList;
        this.newChatList = newChatList;
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        RoomActiveThread oldItem = oldChatList.get(oldItemPosition);
        RoomActiveThread newItem = newChatList.get(newItemPosition);

        // DiffUtil calls this only for pairs whose room ids already matched; returning false
        // reports a change for that row, which makes it rebind.
        return oldItem.equals(newItem);
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        RoomActiveThread oldItem = oldChatList.get(oldItemPosition);
        RoomActiveThread newItem = newChatList.get(newItemPosition);

        // equals is called on the old item's room id, which therefore must not be null. Room r1 at
        // old position 0 and new position 2 is reported as a move.
        return oldItem.getRoomId().equals(newItem.getRoomId());
    }

    @Nullable
    @Override
    public Object getChangePayload(int oldItemPosition, int newItemPosition) {
        // The default returns null, so a changed row is rebound in full instead of receiving a
        // partial payload.
        return super.getChangePayload(oldItemPosition, newItemPosition);
    }

    @Override
    public int getNewListSize() {
        return newChatList.size();
    }

    @Override
    public int getOldListSize() {
        return oldChatList.size();
    }

}
