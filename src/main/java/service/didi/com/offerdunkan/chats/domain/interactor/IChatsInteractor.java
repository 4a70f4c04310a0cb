/*
 * Contract for the chat list's use cases: unblocking, loading blocked users, following the user's
 * rooms, and releasing the repository listeners.
 */
package service.didi.com.offerdunkan.chats.domain.interactor;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.List;

import service.didi.com.offerdunkan.base.BaseInteractorMenu;
import service.didi.com.offerdunkan.chats.domain.model.RoomActiveThread;
import service.didi.com.offerdunkan.chats.domain.model.UserBlockInfo;
import service.didi.com.offerdunkan.saletype.domain.model.ProfileAllowed;

public interface IChatsInteractor extends BaseInteractorMenu {

    @Override
    io.reactivex.Observable<ProfileAllowed> profileAllowed(String uid, String email, String provider);

    /**
     * Emits true once the unblock and the matching room update have both been sent.
     */
    Single<Boolean> callUnblockUser(String otherUserId);
    Single<UserBlockInfo> getBlockedUserList();
    void removeListeners();
    /**
     * Emits the full room list each time the repository reports a change for the current user.
     */
    io.reactivex.Observable<List<RoomActiveThread>> subscribeMessagesAll();
}
