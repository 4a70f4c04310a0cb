/*
 * Page that lists blocked users in a vertical RecyclerView. Tapping a row does not change the list
 * here; it posts an UnblockEvent with that user's id on the RxBus for another component to handle.
 * ChatsActivity pushes data in through updateUserList and removeBlockedUser. Both calls are
 * ignored until onViewCreated has created the adapter.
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

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import java.util.ArrayList;
import java.util.List;

import service.didi.com.offerdunkan.R;
import service.didi.com.offerdunkan.chats.domain.model.UserBlockInfo;
import service.didi.com.offerdunkan.chats.presentation.adapter.BlockedUserAdapter;
import service.didi.com.offerdunkan.event.rxbus.RxBus;
import service.didi.com.offerdunkan.event.rxbus.eventrx.UnblockEvent;

public class BlockedUserFragment extends Fragment {
    @BindView(R.id.recycler_view)
    RecyclerView userRecycler;
    private Unbinder unbinder;
    private BlockedUserAdapter blockedUserAdapter;

    private void initRecyclerView() {
        // The lambda reads blockedUserAdapter when a row is tapped, after the field has been
        // assigned, so it can refer to the adapter it is being passed to.
        blockedUserAdapter = new BlockedUserAdapter(new ArrayList<>(),
                (v, position) -> RxBus.getInstance().send(new UnblockEvent(blockedUserAdapter.getItem(position).getUserId())));

        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this.getContext(), LinearLayoutManager.VERTICAL, false);
        userRecycler.setLayoutManager(layoutManager);
        userRecycler.setAdapter(blockedUserAdapter);
    }

    /**
     * The arguments bundle is empty; the fragment takes no parameters.
     */
    public static BlockedUserFragment newInstance() {
        Bundle args = new Bundle();
        BlockedUserFragment fragment = new BlockedUserFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_blocked_user, container, false);
        // The unbinder is set only here, and onDestroy calls it, so onDestroy expects this method
        // to have run.
        unbinder = ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the recycler reference that ButterKnife bound in onCreateView.
        unbinder.unbind();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The recycler was bound in onCreateView, which runs before this.
        initRecyclerView();
    }

    public void removeBlockedUser(String otherUserId) {
        // The adapter exists only after onViewCreated, so a removal sent earlier is dropped.
        if (blockedUserAdapter != null) {
            blockedUserAdapter.removeByUserId(otherUserId);
        }
    }

    public void updateUserList(List<UserBlockInfo.UserBlocked> userBlockedList) {
        // A list sent before the view exists is dropped, not queued; a later refresh has to send
        // it again.
        if (blockedUserAdapter != null) {
            blockedUserAdapter.updateBlockedUserItems(userBlockedList);
        }
    }
}
