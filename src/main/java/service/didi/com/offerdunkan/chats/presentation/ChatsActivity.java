/*
 * Chat list screen with a drawer menu and four tabs, ALL, SELLING, BUYING and BLOCKED, each backed
 * by a fragment. On every resume it asks ChatsPresenter for messages and the blocked list. The
 * presenter then calls the show methods, which cast the pager's fragments by their fixed positions
 * 0 to 3 and set unread counts in the tab titles. When the activity is destroyed it releases the
 * presenter's listeners.
 */
package service.didi.com.offerdunkan.chats.presentation;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.view.Gravity;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.arellomobile.mvp.presenter.InjectPresenter;

import java.util.List;

import service.didi.com.offerdunkan.R;
import service.didi.com.offerdunkan.base.BaseActivityMenu;
import service.didi.com.offerdunkan.base.BaseAdapter;
import service.didi.com.offerdunkan.chat.presentation.ChatActivity;
import service.didi.com.offerdunkan.chats.domain.model.RoomActiveThread;
import service.didi.com.offerdunkan.chats.domain.model.UserBlockInfo;
import service.didi.com.offerdunkan.db.city.CityEntity;
import service.didi.com.offerdunkan.login.presentation.LoginActivity;
import service.didi.com.offerdunkan.saletype.domain.model.ProfileAllowed;

public class ChatsActivity extends BaseActivityMenu implements ChatsView, BaseAdapter.OnItemClickListener {
    /**
     * Drawer index of this screen; selecting it only closes the drawer.
     */
    public static final int POS_CHAT = 2;

    @InjectPresenter ChatsPresenter chatsPresenter;

    @BindView(R.id.drawer_layout) DrawerLayout drawerLayout;
    @BindView(R.id.tab_layout) TabLayout tabLayout;
    @BindView(R.id.view_pager) ViewPager viewPager;

    private ViewPagerAdapter viewPagerAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chats);
        ButterKnife.bind(this);
        createToolbar(getString(R.string.txt_chat_menu));
        createDrawer(this);

        initChatsTab();
    }

    /**
     * The show and remove methods rely on this tab order, 0 ALL, 1 SELLING, 2 BUYING and 3
     * BLOCKED, so reordering these calls means changing their getItem indexes and casts too.
     */
    private void initChatsTab() {
        viewPagerAdapter = new ViewPagerAdapter(getSupportFragmentManager());
        viewPagerAdapter.addFragment(findRestored(ChatsAllFragment.class, ChatsAllFragment.newInstance()), "ALL");
        viewPagerAdapter.addFragment(findRestored(ChatsSellingFragment.class, ChatsSellingFragment.newInstance()), "SELLING");
        viewPagerAdapter.addFragment(findRestored(ChatsBuyingFragment.class, ChatsBuyingFragment.newInstance()), "BUYING");
        viewPagerAdapter.addFragment(findRestored(BlockedUserFragment.class, BlockedUserFragment.newInstance()), "BLOCKED");

        viewPager.setAdapter(viewPagerAdapter);
        // A limit of 4 on 4 pages keeps every fragment alive, so updates reach fragments that are
        // not on screen.
        viewPager.setOffscreenPageLimit(4);

        tabLayout.setupWithViewPager(viewPager);

        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Index 3 is the BLOCKED tab; each selection reloads the list.
                if (tab.getPosition() == 3) {
                    // load blocked user
                    chatsPresenter.getBlockedUserList();
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    /**
     * Returns the first fragment whose exact class equals type, so subclasses don't match, or the
     * fallback when none is found; the caller builds the fallback either way.
     */
    private <T extends Fragment> T findRestored(Class<T> type, T fallback) {
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        if (fragments != null) {
            for (Fragment fragment : fragments) {
                if (fragment != null && fragment.getClass() == type) {
                    return type.cast(fragment);
                }
            }
        }
        return fallback;
    }

    @Override
    protected void onDestroy() {
        // Listeners are released before the base class tears down the activity.
        chatsPresenter.removeListeners();
        super.onDestroy();
    }

    @Override
    public void onItemClick(@NonNull View v, int pos) {
        // Drawer index 2 closes the drawer, index 1 starts the sell flow, and every other index
        // goes to the base menu handler.
        if (POS_CHAT == pos) {
            drawerLayout.closeDrawer(Gravity.START);
        } else if (pos == 1) {
            sellProductClick(chatsPresenter);
        }else{
            onMenuClick(pos);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so returning from another screen refreshes both the chats and the
        // blocked list.
        chatsPresenter.getMessages();
        chatsPresenter.getBlockedUserList();
    }

    @Override
    public void showChatAll(List<RoomActiveThread> roomActiveThreadList, int unreadCount) {
        ChatsAllFragment chatsAllFragment =
                ((ChatsAllFragment) viewPagerAdapter.getItem(0));
        // For example, unreadCount 3 gives "ALL (3)", while 0 gives a plain "ALL".
        String text = (unreadCount == 0) ? "ALL" : ("ALL (" + unreadCount + ")");
        tabLayout.getTabAt(0).setText(text);
        chatsAllFragment.updateChatList(roomActiveThreadList);
    }

    @Override
    public void showChatSelling(List<RoomActiveThread> roomActiveThreadList, int unreadCount) {
        ChatsSellingFragment chatsSellingFragment =
                ((ChatsSellingFragment) viewPagerAdapter.getItem(1));


        String text = (unreadCount == 0) ? "SELLING" : ("SELLING (" + unreadCount + ")");
        tabLayout.getTabAt(1).setText(text);

        chatsSellingFragment.updateChatList(roomActiveThreadList);
    }

    @Override
    public void showChatBuying(List<RoomActiveThread> roomActiveThreadList, int unreadCount) {
        ChatsBuyingFragment chatsBuyingFragment =
                ((ChatsBuyingFragment) viewPagerAdapter.getItem(2));

        String text = (unreadCount == 0) ? "BUYING" : ("BUYING (" + unreadCount + ")");
        tabLayout.getTabAt(2).setText(text);
        chatsBuyingFragment.updateChatList(roomActiveThreadList);
    }

    @Override
    public void showChatActivity(String otherUserId, String roomId) {
        Intent intent = new Intent(this, ChatActivity.class);
        intent.putExtra(ChatActivity.KEY_USER_ID, otherUserId);
        intent.putExtra(ChatActivity.KEY_ROOM_ID, roomId);
        startActivity(intent);
        // The activity finishes after starting the chat, so going back from the chat does not
        // return here.
        finish();
    }

    @Override
    public void showLoginActivity() {
        startActivity(new Intent(this, LoginActivity.class));
    }

    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void showError(Throwable throwable) {

    }

    @Override
    public void searchCityResult(List<CityEntity> results) {
        searchCity(results);
    }

    @Override
    public void showBlockedUserList(List<UserBlockInfo.UserBlocked> userBlockedList) {
        // Index 3 is the BLOCKED tab, so this cast depends on the order set in initChatsTab.
        BlockedUserFragment blockedUserFragment = (BlockedUserFragment) viewPagerAdapter.getItem(3);
        blockedUserFragment.updateUserList(userBlockedList);
    }

    @Override
    public void removeBlockedUser(String userId) {
        BlockedUserFragment blockedUserFragment = (BlockedUserFragment) viewPagerAdapter.getItem(3);
        blockedUserFragment.removeBlockedUser(userId);
    }

    @Override
    public void showSellAllowed(ProfileAllowed profileAllowed) {
        // hideProgress has no body here, so this only shows the result.
        hideProgress();
        showProfileAllowed(profileAllowed);
    }
}
