/*
 * Runs the chat list's use cases by first resolving the current user id from the repository and
 * then calling the matching repository method with it. It keeps a map from the other user's id to
 * that user's latest room thread. subscribeMessagesAll fills the map and callUnblockUser reads it,
 * so unblocking finds a room only after the room subscription has delivered that user's thread.
 * The unblock, blocked-list and room chains subscribe on the io scheduler and deliver on the
 * Android main thread.
 */
package service.didi.com.offerdunkan.chats.domain.interactor;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import service.didi.com.offerdunkan.chats.data.IChatsRepo;
import service.didi.com.offerdunkan.chats.domain.model.RoomActiveThread;
import service.didi.com.offerdunkan.chats.domain.model.UserBlockInfo;
import service.didi.com.offerdunkan.chats.domain.model.UserFirebase;
import service.didi.com.offerdunkan.saletype.domain.model.ProfileAllowed;

public class ChatsInteractor implements IChatsInteractor {
    /**
     * The io-thread room subscriber writes this map and the unblock chain reads it, so both lock
     * on it; a newer thread for the same other user replaces the older entry.
     */
    private HashMap<String, RoomActiveThread> roomList = new HashMap<>();
    private IChatsRepo chatsRepo;

    @Inject
    public ChatsInteractor(IChatsRepo chatsRepo) {
        this.chatsRepo = chatsRepo;
    }

    @Override
    public Single<Boolean> callUnblockUser(String otherUserId) {
        // The steps run in order: send the block call with the "unblock" flag, take the cached
        // room, clear its blocked flag, fetch the user id again through zipWith, wrap the room in
        // a one-element UserFirebase, and send it as a room update; the Single emits true whenever
        // that update emits, whatever its value.
        return chatsRepo.getCurrentUserId()
                .flatMap(currentUserId -> chatsRepo.callBlockUser(currentUserId, otherUserId, "unblock"))
                .map(aBoolean -> {
                    synchronized (roomList) {
                        // A user with no cached room makes this return null, and RxJava 2 turns a
                        // null map result into an error on the Single.
                        return roomList.get(otherUserId);
                    }
                })
                .map(UnblockThreadFunction.instance)
                .zipWith(chatsRepo.getCurrentUserId(), (roomActiveThread, currentUserId) -> {
                    return new UserFirebase(currentUserId, Collections.singletonList(roomActiveThread));
                })
                .flatMap(userFirebase -> chatsRepo.sendRoomUpdate(userFirebase))
                .map(aBoolean -> true)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Single<UserBlockInfo> getBlockedUserList() {
        return chatsRepo.getCurrentUserId()
                .flatMap(currentUserId -> chatsRepo.getListBlockedUser(currentUserId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<ProfileAllowed> profileAllowed(String uid, String email, String provider){
        return chatsRepo.profileAllowed(uid, email, provider);
    }

    @Override
    public void removeListeners() {
        chatsRepo.unsubscribeFirebaseListeners();
    }

    @Override
    public Observable<List<RoomActiveThread>> subscribeMessagesAll() {
        return chatsRepo.getCurrentUserId()
                .toObservable()
                .flatMap(userId -> chatsRepo.subscribeCurrentUserRooms(userId))
                .doOnNext(roomActiveThreadList -> {
                    // The inner fromIterable has no scheduler, so every thread is stored in
                    // roomList synchronously before the list moves on downstream.
                    Observable.fromIterable(roomActiveThreadList)
                            .doOnNext(roomActiveThread -> {
                                String otherUserId = roomActiveThread.getOtherUserId();
                                synchronized (roomList) {
                                    roomList.put(otherUserId, roomActiveThread);
                                }
                            })
                            .subscribe();
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
