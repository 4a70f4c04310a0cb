/*
 * Implements the chat data operations. Block, blocked-list and profile-permission calls are handed
 * straight to the API. The current user id is read from shared preferences. The Firebase database
 * repository's synchronous room update and its callback-based room listener are wrapped as RxJava
 * types. The Firebase repository is the state shared by subscribeCurrentUserRooms and
 * unsubscribeFirebaseListeners, and disposing the room stream does not detach anything, so callers
 * pair a room subscription with a later unsubscribeFirebaseListeners call.
 */
package service.didi.com.offerdunkan.chats.data;

import android.text.TextUtils;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.List;

import javax.inject.Inject;

import service.didi.com.offerdunkan.chats.domain.model.RoomActiveThread;
import service.didi.com.offerdunkan.chats.domain.model.UserBlockInfo;
import service.didi.com.offerdunkan.chats.domain.model.UserFirebase;
import service.didi.com.offerdunkan.network.API;
import service.didi.com.offerdunkan.saletype.domain.model.ProfileAllowed;
import service.didi.com.offerdunkan.thirdparty.data.firebase.database.FirebaseDatabaseRepository;
import service.didi.com.offerdunkan.utils.SharedPreferencesUtil;

public class ChatsRepo implements IChatsRepo {
    private FirebaseDatabaseRepository firebaseDatabaseRepository;
    private SharedPreferencesUtil preferencesUtil;
    private API api;

    @Inject
    public ChatsRepo(API api, SharedPreferencesUtil preferencesUtil, FirebaseDatabaseRepository firebaseDatabaseRepository) {
        this.firebaseDatabaseRepository = firebaseDatabaseRepository;
        this.preferencesUtil = preferencesUtil;
        this.api = api;
    }

    @Override
    public Single<Boolean> callBlockUser(String currentUserId, String otherUserId, String blockUnblock) {
        return api.callBlockUnblockUser(currentUserId, otherUserId, blockUnblock);
    }

    @Override
    public Single<String> getCurrentUserId() {
        // The preference is read when the Single is subscribed, not when this method is called.
        // TextUtils.isEmpty is true for both null and "", so either becomes onError rather than a
        // success carrying an empty id.
        return Single.create(singleEmitter -> {
            if (singleEmitter == null) {
                return;
            }

            String userId = preferencesUtil.getUserId();
            if (TextUtils.isEmpty(userId)) {
                singleEmitter.onError(new RuntimeException("Something wrong!"));
            } else {
                singleEmitter.onSuccess(userId);
            }
        });
    }

    @Override
    public Single<UserBlockInfo> getListBlockedUser(String userId) {
        return api.getBlockedList(userId);
    }

    @Override
    public Observable<ProfileAllowed> profileAllowed(String uid, String email, String provider) {
        return api.profileAllowed(uid, email, provider);
    }

    @Override
    public Single<Boolean> sendRoomUpdate(UserFirebase userFirebase) {
        // sendUserRoomUpdate runs synchronously on the subscribing thread at subscription time.
        // Its boolean is emitted as is, and an exception it throws reaches subscribers as onError
        // through Single.create.
        return Single.create(singleEmitter -> {
            if (singleEmitter == null) {
                return;
            }

            singleEmitter.onSuccess(firebaseDatabaseRepository.sendUserRoomUpdate(userFirebase));
        });
    }

    @Override
    public Observable<List<RoomActiveThread>> subscribeCurrentUserRooms(String userId) {
        // Each subscription registers a new listener, and every list the callback delivers is
        // pushed as onNext. The stream never completes or errors. No cancellation action is set on
        // the emitter, so disposing the subscription leaves the Firebase listener attached.
        return Observable.create(observableEmitter -> {
            if (observableEmitter == null) {
                return;
            }

            firebaseDatabaseRepository.addCurrentUserRoomsListener(userId, new FirebaseDatabaseRepository.FirebaseDatabaseUserCallback<List<RoomActiveThread>>() {
                @Override
                public void onSuccess(List<RoomActiveThread> roomActiveThreadList) {
                    observableEmitter.onNext(roomActiveThreadList);
                }

                @Override
                public void onError(Exception e) {
                    // listener errors are ignored, the stream stays open
                }
            });
        });
    }

    @Override
    public void unsubscribeFirebaseListeners() {
        firebaseDatabaseRepository.removeListener();
    }
}
