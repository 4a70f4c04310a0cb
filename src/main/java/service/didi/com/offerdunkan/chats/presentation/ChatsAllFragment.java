/*
 * Builds the ALL tab with an empty argument bundle; its list, taps and updates all come from
 * ChatsListFragment.
 */
package service.didi.com.offerdunkan.chats.presentation;

import android.os.Bundle;

/**
 * The ALL tab of the chat list.
 */
public class ChatsAllFragment extends ChatsListFragment {

    public static ChatsAllFragment newInstance() {
        Bundle args = new Bundle();
        ChatsAllFragment fragment = new ChatsAllFragment();
        fragment.setArguments(args);
        return fragment;
    }
}
