/*
 * Drives one chat room screen. openChat stores the other user's id and the room id, then starts
 * streams for the other user's profile, the room's changes (block status and message sync), the
 * online state and the canned answers, plus a bus listener for the unread count of other rooms.
 * showRoom and hideRoom set the shown flag that each sync reads. Sends and block changes show
 * progress, hide it on the result and report false as a message. openChat must run first, since
 * sending, showing and blocking read the ids it stores.
 */
package service.didi.com.offerdunkan.chat.presentation;

import android.net.Uri;
import android.text.TextUtils;

import com.arellomobile.mvp.InjectViewState;
import com.google.firebase.auth.FirebaseUser;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;

import javax.inject.Inject;

import service.didi.com.offerdunkan.base.App;
import service.didi.com.offerdunkan.base.BasePresenterMenu;
import service.didi.com.offerdunkan.chat.di.ChatModule;
import service.didi.com.offerdunkan.chat.domain.interactor.ChatInteractor;
import service.didi.com.offerdunkan.chats.domain.model.RoomActiveThread;
import service.didi.com.offerdunkan.dagger.scopes.ChatScope;
import service.didi.com.offerdunkan.db.city.repository.CityRepository;
import service.didi.com.offerdunkan.event.rxbus.RxBus;
import service.didi.com.offerdunkan.event.rxbus.eventrx.RoomChatEvent;
import service.didi.com.offerdunkan.utils.ProfileAllowedUtil;
import service.didi.com.offerdunkan.utils.SearchCityUtil;

/**
 * One chat room with one other user: header, live messages, the other user's online dot, canned
 * answers, sending text and photos, blocking.
 */
@InjectViewState
@ChatScope
public class ChatPresenter extends BasePresenterMenu<ChatView> {
    private static final String BLOCKED_MESSAGE = "Messages are blocked in this chat";
    private static final String BLOCK_FAILED_MESSAGE = "Could not change the block";

    @Inject
    ChatInteractor chatInteractor;

    @Inject
    CityRepository cityRepository;

    private String otherUserId;
    private String roomId;
    // The room is on screen: new messages are read at once, so its unread count stays 0.
    private boolean shown;
    /**
     * Null until the first room event, so that event always reaches the view; later ones reach it
     * only when the state flips. changeBlockStatus reads null as not blocked.
     */
    private Boolean blocked;

    /**
     * The chat component fills the injected fields here, so the interactor and repository are set
     * before any other method runs.
     */
    public ChatPresenter() {
        App.getApp().plusChatModule(new ChatModule()).inject(this);
    }

    public void openChat(String otherUserId, String roomId) {
        this.otherUserId = otherUserId;
        this.roomId = roomId;
        // Progress stays up until the first message batch or an error; the profile result leaves
        // it as it is.
        getViewState().showProgress();

        setDisposable(chatInteractor.getOtherUserData(otherUserId, roomId)
                .subscribe(userEntity -> getViewState().showOtherUserData(userEntity), this::showError));

        // Block status is updated before each sync, and each sync gets shown as it is at that
        // emission. switchMapSingle drops a sync still running when a newer room emission arrives,
        // so only the latest room state's messages reach the view.
        setDisposable(chatInteractor.subscribeCurrentRoom(roomId)
                .doOnNext(this::showBlockStatus)
                .switchMapSingle(room -> chatInteractor.syncMessages(roomId, room, shown))
                .subscribe(messages -> {
                    getViewState().hideProgress();
                    getViewState().addMessages(messages);
                }, this::showError));

        setDisposable(chatInteractor.subscribeOnline(otherUserId)
                .subscribe(online -> getViewState().showOtherUserOnline(online), this::showError));

        setDisposable(chatInteractor.getAnswers()
                .subscribe(answers -> getViewState().showAnswer(answers), this::showError));

        subscribeRoomChatEvent();
    }

    /**
     * Example: blocked null and a blocked room set it to true and tell the view; a second blocked
     * room changes nothing; an unblocked room then sets false and tells the view.
     */
    private void showBlockStatus(RoomActiveThread room) {
        boolean isBlocked = ChatInteractor.isBlocked(room);
        if (blocked == null || blocked != isBlocked) {
            blocked = isBlocked;
            getViewState().changeBlockStatus(isBlocked);
        }
    }

    /**
     * BaseActivity sends the current user's rooms on every change; the view gets the unread count
     * of the other rooms.
     */
    private void subscribeRoomChatEvent() {
        // Other event types are ignored; events are moved to the main thread before the view is
        // touched.
        setDisposable(RxBus.getInstance()
                .toObserverable()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> {
                    if (o instanceof RoomChatEvent) {
                        int count = 0;
                        for (RoomActiveThread room : ((RoomChatEvent) o).getList()) {
                            // The open room is left out and null rooms are skipped. Example: this
                            // room with 3 unread, another with 2 and a third with 5 give a count
                            // of 7.
                            if (room != null && !TextUtils.equals(roomId, room.getRoomId())) {
                                count += room.getUnreadMessageCount();
                            }
                        }
                        getViewState().setUnreadCount(count);
                    }
                }));
    }

    public void showRoom() {
        // Set before the call so later syncs see the room as shown; the result is ignored, and
        // only an error reaches the view.
        shown = true;
        setDisposable(chatInteractor.showRoom(roomId)
                .subscribe(reset -> {
                }, this::showError));
    }

    public void hideRoom() {
        shown = false;
        chatInteractor.hideRoom();
    }

    public void sendText(String text) {
        send(chatInteractor.sendMessage(otherUserId, roomId, text, null));
    }

    public void sendPhoto(Uri photo) {
        send(chatInteractor.sendPhoto(otherUserId, roomId, photo));
    }

    /**
     * Shared by text and photo sends; a false result shows the blocked message.
     */
    private void send(Single<Boolean> sending) {
        getViewState().showProgress();
        setDisposable(sending.subscribe(sent -> {
            getViewState().hideProgress();
            if (!sent) {
                getViewState().showMessage(BLOCKED_MESSAGE);
            }
        }, this::showError));
    }

    /**
     * Blocks the other user, or unblocks when blocked; the room row's change updates the view.
     */
    public void changeBlockStatus() {
        getViewState().showProgress();
        // blocked true asks to unblock; false or null asks to block. The field is not changed
        // here: it follows the next room event.
        setDisposable(chatInteractor.changeBlockStatus(otherUserId, roomId, !Boolean.TRUE.equals(blocked))
                .subscribe(changed -> {
                    getViewState().hideProgress();
                    if (!changed) {
                        getViewState().showMessage(BLOCK_FAILED_MESSAGE);
                    }
                }, this::showError));
    }

    private void showError(Throwable throwable) {
        getViewState().hideProgress();
        getViewState().showError(throwable);
    }

    @Override
    protected void searchCity(String query) {
        SearchCityUtil.searchCity(query, this, cityRepository);
    }

    @Override
    protected void profileAllowed(FirebaseUser firebaseUser) {
        ProfileAllowedUtil.profileAllowed(firebaseUser, this, chatInteractor);
    }
}
