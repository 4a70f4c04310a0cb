package service.didi.com.offerdunkan.chat.domain.interactor;

import android.net.Uri;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.List;

import service.didi.com.offerdunkan.base.BaseInteractorMenu;
import service.didi.com.offerdunkan.chats.domain.model.Message;
import service.didi.com.offerdunkan.chats.domain.model.RoomActiveThread;
import service.didi.com.offerdunkan.chats.domain.model.UserEntity;

/**
 * Chat screen use cases. Results arrive on the main thread.
 */
public interface IChatInteractor extends BaseInteractorMenu {

    Single<UserEntity> getOtherUserData(String otherUserId, String roomId);

    /**
     * The current user's row of the room, now and on every change. Every message sent by either
     * side rewrites it.
     */
    Observable<RoomActiveThread> subscribeCurrentRoom(String roomId);

    /**
     * The room's messages; with resetUnread, the row's unread count is set back to 0 first.
     */
    Single<List<Message>> syncMessages(String roomId, RoomActiveThread currentRoom, boolean resetUnread);

    Observable<Boolean> subscribeOnline(String otherUserId);

    /**
     * False when nothing was sent because one side blocks the other.
     */
    Single<Boolean> sendMessage(String otherUserId, String roomId, String text, String photoUrl);

    Single<Boolean> sendPhoto(String otherUserId, String roomId, Uri photo);

    Single<List<String>> getAnswers();

    /**
     * False when the backend refused the change.
     */
    Single<Boolean> changeBlockStatus(String otherUserId, String roomId, boolean block);

    /**
     * The room is on screen: its pushes are not shown and its unread count goes back to 0.
     */
    Single<Boolean> showRoom(String roomId);

    void hideRoom();
}
