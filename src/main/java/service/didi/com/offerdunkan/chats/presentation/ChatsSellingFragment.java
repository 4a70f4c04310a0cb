/*
 * Builds the SELLING tab with an empty argument bundle; its list, taps and updates all come from
 * ChatsListFragment.
 */
package service.didi.com.offerdunkan.chats.presentation;

import android.os.Bundle;

/**
 * The SELLING tab of the chat list.
 */
public class ChatsSellingFragment extends ChatsListFragment {

    public static ChatsSellingFragment newInstance() {
        Bundle args = new Bundle();
        ChatsSellingFragment fragment = new ChatsSellingFragment();
        fragment.setArguments(args);
        return fragment;
    }
}
