/*
 * Declares the chat data operations that the interactor layer depends on. These are one-shot
 * Single lookups and writes, an Observable of the current user's room list, and a void call that
 * removes database listeners.
 */
package service.didi.com.offerdunkan.chats.data;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.List;

import service.didi.com.offerdunkan.chats.domain.model.RoomActiveThread;
import service.didi.com.offerdunkan.chats.domain.model.UserBlockInfo;
import service.didi.com.offerdunkan.chats.domain.model.UserFirebase;
import service.didi.com.offerdunkan.saletype.domain.model.ProfileAllowed;

public interface IChatsRepo {
    Single<String> getCurrentUserId();

    Observable<List<RoomActiveThread>> subscribeCurrentUserRooms(String currentUserId);

    /**
     * ChatsRepo needs this because disposing the room stream on its own leaves the listener
     * attached.
     */
    void unsubscribeFirebaseListeners();

    Single<UserBlockInfo> getListBlockedUser(String userId);

    Observable<ProfileAllowed> profileAllowed(String uid, String email, String provider);

    Single<Boolean> callBlockUser(String currentUserId, String otherUserId, String blockUnblock);

    Single<Boolean> sendRoomUpdate(UserFirebase userFirebase);
}
