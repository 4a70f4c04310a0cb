/*
 * getMessages subscribes, or subscribes again, to all of the user's rooms; each emitted list is
 * cleaned, sorted newest first, split by room id prefix and sent to the three tabs with unread
 * totals. The UnblockEvent listener starts once, on first attach, and each event unblocks that
 * user and removes them from the view on success. getBlockedUserList loads the blocked users;
 * openChat sends users without a stored id to login.
 */
package service.didi.com.offerdunkan.chats.presentation;

import android.text.TextUtils;

import com.arellomobile.mvp.InjectViewState;
import com.google.firebase.auth.FirebaseUser;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import service.didi.com.offerdunkan.base.App;
import service.didi.com.offerdunkan.base.BasePresenterMenu;
import service.didi.com.offerdunkan.chats.di.ChatsModule;
import service.didi.com.offerdunkan.chats.domain.interactor.ChatsInteractor;
import service.didi.com.offerdunkan.chats.domain.model.RoomActiveThread;
import service.didi.com.offerdunkan.dagger.scopes.ChatsScope;
import service.didi.com.offerdunkan.db.city.repository.CityRepository;
import service.didi.com.offerdunkan.event.rxbus.RxBus;
import service.didi.com.offerdunkan.event.rxbus.eventrx.UnblockEvent;
import service.didi.com.offerdunkan.utils.ProfileAllowedUtil;
import service.didi.com.offerdunkan.utils.SearchCityUtil;
import service.didi.com.offerdunkan.utils.SharedPreferencesUtil;

/**
 * Chat list: the current user's rooms split into the ones where the user buys (the room id starts
 * with the user's own id, as DetailPresenter builds it) and the ones where the user sells, plus
 * the blocked users and their unblocking.
 */
@InjectViewState
@ChatsScope
public class ChatsPresenter extends BasePresenterMenu<ChatsView> {

    @Inject
    SharedPreferencesUtil preferencesUtil;

    @Inject
    ChatsInteractor chatsInteractor;

    @Inject
    CityRepository cityRepository;

    /**
     * Kept apart from the base presenter's disposables so getMessages can cancel just the room
     * stream before subscribing again.
     */
    private Disposable roomsDisposable;

    public ChatsPresenter() {
        App.getApp().plusChatsModule(new ChatsModule()).inject(this);
    }

    @Override
    protected void onFirstViewAttach() {
        super.onFirstViewAttach();
        subscribeUnblockEvent();
    }

    /**
     * Runs on every resume. The previous room listener is removed first, so only one stays
     * registered.
     */
    public void getMessages() {
        if (roomsDisposable != null) {
            // Skipped on the first call, when no room listener has been registered yet.
            roomsDisposable.dispose();
            chatsInteractor.removeListeners();
        }
        roomsDisposable = chatsInteractor.subscribeMessagesAll()
                .subscribe(this::showRooms, throwable -> getViewState().showError(throwable));
        setDisposable(roomsDisposable);
    }

    private void showRooms(List<RoomActiveThread> rooms) {
        // Example: user id u1 gives the prefix u1_, so room u1_u2 goes to buying and u2_u1 to
        // selling. The underscore keeps u1 from matching a room that starts with u12_.
        String buyingPrefix = preferencesUtil.getUserId() + "_";
        List<RoomActiveThread> all = new ArrayList<>();
        List<RoomActiveThread> selling = new ArrayList<>();
        List<RoomActiveThread> buying = new ArrayList<>();
        int sellingUnread = 0;
        int buyingUnread = 0;

        for (RoomActiveThread room : rooms) {
            // Null rooms and rooms without an id are dropped, so startsWith below never meets a
            // null.
            if (room == null || room.getRoomId() == null) {
                continue;
            }
            all.add(room);
        }
        // Latest conversation first.
        Collections.sort(all, (first, second) -> Long.compare(second.getTimestamp(), first.getTimestamp()));

        // all is already sorted, so both tab lists keep the newest-first order. Example: buying
        // rooms with 2 and 1 unread and a selling room with 4 give totals of 3 and 4.
        for (RoomActiveThread room : all) {
            if (room.getRoomId().startsWith(buyingPrefix)) {
                buying.add(room);
                buyingUnread += room.getUnreadMessageCount();
            } else {
                selling.add(room);
                sellingUnread += room.getUnreadMessageCount();
            }
        }

        // ALL shows the sum of both totals; with the numbers above, 7.
        getViewState().showChatAll(all, sellingUnread + buyingUnread);
        getViewState().showChatSelling(selling, sellingUnread);
        getViewState().showChatBuying(buying, buyingUnread);
    }

    public void getBlockedUserList() {
        setDisposable(chatsInteractor.getBlockedUserList()
                .subscribe(userBlockInfo -> getViewState().showBlockedUserList(userBlockInfo.getBlockedUsers()),
                        throwable -> getViewState().showError(throwable)));
    }

    public void removeListeners() {
        chatsInteractor.removeListeners();
    }

    /**
     * A row of the ALL, SELLING or BUYING tab was tapped.
     */
    public void openChat(RoomActiveThread room) {
        // A null or empty stored user id opens login instead of the room.
        if (TextUtils.isEmpty(preferencesUtil.getUserId())) {
            getViewState().showLoginActivity();
        } else {
            getViewState().showChatActivity(room.getOtherUserId(), room.getRoomId());
        }
    }

    /**
     * BlockedUserFragment sends UnblockEvent when its unblock button is tapped.
     */
    private void subscribeUnblockEvent() {
        // Other event types are ignored; events are moved to the main thread before the unblock
        // call starts.
        setDisposable(RxBus.getInstance()
                .toObserverable()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> {
                    if (o instanceof UnblockEvent) {
                        callUnblockUser(((UnblockEvent) o).getUserId());
                    }
                }));
    }

    private void callUnblockUser(String otherUserId) {
        // The view drops the user only on success; the result value itself is not checked.
        setDisposable(chatsInteractor.callUnblockUser(otherUserId)
                .subscribe(unblocked -> getViewState().removeBlockedUser(otherUserId),
                        throwable -> getViewState().showError(throwable)));
    }

    @Override
    protected void searchCity(String query) {
        SearchCityUtil.searchCity(query, this, cityRepository);
    }

    @Override
    protected void profileAllowed(FirebaseUser firebaseUser) {
        ProfileAllowedUtil.profileAllowed(firebaseUser, this, chatsInteractor);
    }
}
