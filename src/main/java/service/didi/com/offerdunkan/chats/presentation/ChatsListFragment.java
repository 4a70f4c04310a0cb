/*
 * Keeps the last room list in rooms and shows it through a ChatAdapter that lives only as long as
 * the view. onViewCreated builds the adapter from a copy of rooms; updateChatList always stores
 * the list and forwards it only while an adapter exists; onDestroyView drops the adapter, so
 * updates between two views are only stored.
 */
package service.didi.com.offerdunkan.chats.presentation;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

import service.didi.com.offerdunkan.R;
import service.didi.com.offerdunkan.chats.domain.model.RoomActiveThread;
import service.didi.com.offerdunkan.chats.presentation.adapter.ChatAdapter;

/**
 * One tab of rooms (ALL, SELLING or BUYING). A tapped row is opened through ChatsActivity's
 * presenter. A list that arrives before the view exists is kept and shown once it does.
 */
public abstract class ChatsListFragment extends Fragment {
    private List<RoomActiveThread> rooms = new ArrayList<>();
    private ChatAdapter chatAdapter;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_chats_list, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A copy, so changes to the adapter's own list never touch rooms, which updateChatList
        // replaces wholesale.
        chatAdapter = new ChatAdapter(Glide.with(this), new ArrayList<>(rooms), (v, position) -> {
            // Taps are ignored while the fragment is detached or hosted by another activity, since
            // getActivity then fails the instanceof check.
            if (position != RecyclerView.NO_POSITION && getActivity() instanceof ChatsActivity) {
                ((ChatsActivity) getActivity()).chatsPresenter.openChat(chatAdapter.getItem(position));
            }
        });
        RecyclerView recyclerView = view.findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(chatAdapter);
    }

    @Override
    public void onDestroyView() {
        // Without this, updateChatList would keep feeding an adapter whose RecyclerView has been
        // destroyed.
        chatAdapter = null;
        super.onDestroyView();
    }

    public void updateChatList(List<RoomActiveThread> roomActiveThreadList) {
        rooms = roomActiveThreadList;
        if (chatAdapter != null) {
            chatAdapter.updateChatListItems(roomActiveThreadList);
        }
    }
}
