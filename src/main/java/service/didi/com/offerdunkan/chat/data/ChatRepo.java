package service.didi.com.offerdunkan.chat.data;

import android.net.Uri;
import android.text.TextUtils;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.List;

import javax.inject.Inject;

import service.didi.com.offerdunkan.chat.domain.model.Answer;
import service.didi.com.offerdunkan.chats.domain.model.Message;
import service.didi.com.offerdunkan.chats.domain.model.RoomActiveThread;
import service.didi.com.offerdunkan.chats.domain.model.User;
import service.didi.com.offerdunkan.chats.domain.model.UserFirebase;
import service.didi.com.offerdunkan.network.API;
import service.didi.com.offerdunkan.saletype.domain.model.ProfileAllowed;
import service.didi.com.offerdunkan.thirdparty.data.firebase.cloud.CloudRepository;
import service.didi.com.offerdunkan.thirdparty.data.firebase.cloud.CloudStorageRepository;
import service.didi.com.offerdunkan.thirdparty.data.firebase.database.FirebaseDatabaseRepository;
import service.didi.com.offerdunkan.utils.SharedPreferencesUtil;

/**
 * Chat screen data source: backend calls through API, the current user from preferences, rooms
 * and messages in the database, photos in cloud storage.
 */
public class ChatRepo implements IChatRepo {
    private API api;
    private SharedPreferencesUtil preferencesUtil;
    private FirebaseDatabaseRepository firebaseDatabaseRepository;
    private CloudRepository cloudRepository;

    @Inject
    public ChatRepo(API api, SharedPreferencesUtil preferencesUtil,
                    FirebaseDatabaseRepository firebaseDatabaseRepository, CloudRepository cloudRepository) {
        this.api = api;
        this.preferencesUtil = preferencesUtil;
        this.firebaseDatabaseRepository = firebaseDatabaseRepository;
        this.cloudRepository = cloudRepository;
    }

    @Override
    public Single<String> getCurrentUserId() {
        return Single.create(singleEmitter -> {
            String userId = preferencesUtil.getUserId();
            if (TextUtils.isEmpty(userId)) {
                singleEmitter.onError(new RuntimeException("Something wrong!"));
            } else {
                singleEmitter.onSuccess(userId);
            }
        });
    }

    @Override
    public void setCurrentRoomId(String roomId) {
        preferencesUtil.setRoomId(roomId);
    }

    @Override
    public Single<User> getUserInfo(String currentUserId, String otherUserId) {
        return api.getUserInfoById(currentUserId, otherUserId);
    }

    /**
     * The injected repository holds one listener per kind and is shared with the chat list, which
     * removes its listeners when it closes. Each live stream here therefore registers through its
     * own repository and removes that listener when disposed.
     */
    @Override
    public Observable<RoomActiveThread> subscribeRoom(String userId, String roomId) {
        return Observable.create(observableEmitter -> {
            FirebaseDatabaseRepository listenerRepository = new FirebaseDatabaseRepository();
            observableEmitter.setCancellable(listenerRepository::removeListener);
            listenerRepository.addCurrentUserRoomListener(userId, roomId, new FirebaseDatabaseRepository.FirebaseDatabaseUserCallback<RoomActiveThread>() {
                @Override
                public void onSuccess(RoomActiveThread room) {
                    observableEmitter.onNext(room != null ? room : new RoomActiveThread());
                }

                @Override
                public void onError(Exception e) {
                    observableEmitter.tryOnError(e);
                }
            });
        });
    }

    @Override
    public Observable<Boolean> subscribeOnline(String otherUserId) {
        return Observable.create(observableEmitter -> {
            FirebaseDatabaseRepository listenerRepository = new FirebaseDatabaseRepository();
            observableEmitter.setCancellable(listenerRepository::removeListener);
            listenerRepository.addOtherUserOnlineListener(otherUserId, new FirebaseDatabaseRepository.FirebaseDatabaseUserCallback<Boolean>() {
                @Override
                public void onSuccess(Boolean online) {
                    observableEmitter.onNext(online);
                }

                @Override
                public void onError(Exception e) {
                    observableEmitter.tryOnError(e);
                }
            });
        });
    }

    @Override
    public Single<RoomActiveThread> getRoom(String userId, String roomId) {
        return Single.create(singleEmitter ->
                firebaseDatabaseRepository.getRoomDataOnce(userId, roomId, new FirebaseDatabaseRepository.FirebaseDatabaseUserCallback<RoomActiveThread>() {
                    @Override
                    public void onSuccess(RoomActiveThread room) {
                        singleEmitter.onSuccess(room != null ? room : new RoomActiveThread());
                    }

                    @Override
                    public void onError(Exception e) {
                        singleEmitter.tryOnError(e);
                    }
                }));
    }

    @Override
    public Single<List<Message>> getMessages(String roomId) {
        return Single.create(singleEmitter ->
                // limit 0: the whole room
                firebaseDatabaseRepository.getMessageOnce(roomId, 0, new FirebaseDatabaseRepository.FirebaseDatabaseMessageCallback<Message>() {
                    @Override
                    public void onSuccess(List<Message> messages) {
                        singleEmitter.onSuccess(messages);
                    }

                    @Override
                    public void onError(Exception e) {
                        singleEmitter.tryOnError(e);
                    }
                }));
    }

    @Override
    public Single<Boolean> sendMessage(Message message) {
        return Single.fromCallable(() -> firebaseDatabaseRepository.sendMessage(message));
    }

    @Override
    public Single<Boolean> sendRoomUpdate(UserFirebase userFirebase) {
        return Single.fromCallable(() -> firebaseDatabaseRepository.sendUserRoomUpdate(userFirebase));
    }

    @Override
    public Single<Boolean> sendRoomsUpdate(List<UserFirebase> users) {
        return Single.fromCallable(() -> firebaseDatabaseRepository.sendUsersRoomUpdate(users));
    }

    /**
     * The push to the receiver carries the sender's profile name.
     */
    @Override
    public Single<Object> sendChatAlert(String receiverUserId, String roomId, String message) {
        return api.sendChatAlert(receiverUserId, preferencesUtil.getProfileName(), roomId, message);
    }

    @Override
    public Single<Uri> uploadPhoto(Uri file, String storePath) {
        return Single.create(singleEmitter ->
                cloudRepository.uploadImage(file, storePath, new CloudStorageRepository.CloudStorageRepositoryCallback() {
                    @Override
                    public void onSuccess(Uri uri) {
                        singleEmitter.onSuccess(uri);
                    }

                    @Override
                    public void onError(Exception e) {
                        singleEmitter.tryOnError(e);
                    }
                }));
    }

    @Override
    public Single<Answer> getAnswers() {
        return api.getChatAnswer();
    }

    @Override
    public Single<Boolean> callBlockUser(String currentUserId, String otherUserId, String blockUnblock) {
        return api.callBlockUnblockUser(currentUserId, otherUserId, blockUnblock);
    }

    @Override
    public Observable<ProfileAllowed> profileAllowed(String uid, String email, String provider) {
        return api.profileAllowed(uid, email, provider);
    }
}
