/*
 * Builds the BUYING tab with an empty argument bundle; its list, taps and updates all come from
 * ChatsListFragment.
 */
package service.didi.com.offerdunkan.chats.presentation;

import android.os.Bundle;

/**
 * The BUYING tab of the chat list.
 */
public class ChatsBuyingFragment extends ChatsListFragment {

    public static ChatsBuyingFragment newInstance() {
        Bundle args = new Bundle();
        ChatsBuyingFragment fragment = new ChatsBuyingFragment();
        fragment.setArguments(args);
        return fragment;
    }
}
