/*
 * Tells DiffUtil how an old and a new list of Message objects differ, so a RecyclerView can apply
 * only the changed rows. Both the identity check and the content check compare nothing but
 * getTimestamp, so two messages with equal timestamps count as the same, unchanged item even if
 * other fields differ.
 */
package service.didi.com.offerdunkan.chat.presentation.adapter;

import android.support.annotation.Nullable;
import android.support.v7.util.DiffUtil;

import java.util.List;

import service.didi.com.offerdunkan.chats.domain.model.Message;

public class MessageDiffCallback extends DiffUtil.Callback {
    private final List<Message> oldMessageList ;
    private final List<Message> newMessageList ;

    public MessageDiffCallback(List<Message> oldMessageList, List<Message> newMessageList) {
        this.oldMessageList = oldMessageList;
        this.newMessageList = newMessageList;
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        final Message oldMessage = oldMessageList.get(oldItemPosition);
        final Message newMessage = newMessageList.get(newItemPosition);
        return  oldMessage.getTimestamp() == newMessage.getTimestamp();
    }

    @Override
    public boolean areItemsTheSame(int oldMessagePosition, int newMessagePosition) {
        return oldMessageList.get(oldMessagePosition).getTimestamp() == newMessageList.get(newMessagePosition).getTimestamp();
    }

    @Nullable
    @Override
    public Object getChangePayload(int oldItemPosition, int newItemPosition) {
        // The base callback returns no payload, so a changed row would be rebound in full.
        return super.getChangePayload(oldItemPosition, newItemPosition);
    }

    @Override
    public int getNewListSize() {
        return newMessageList.size();
    }

    @Override
    public int getOldListSize() {
        return oldMessageList.size();
    }
}
