package service.didi.com.offerdunkan.chat.domain.interactor;

import android.net.Uri;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import service.didi.com.offerdunkan.chat.data.IChatRepo;
import service.didi.com.offerdunkan.chats.domain.model.Message;
import service.didi.com.offerdunkan.chats.domain.model.RoomActiveThread;
import service.didi.com.offerdunkan.chats.domain.model.UserEntity;
import service.didi.com.offerdunkan.chats.domain.model.UserFirebase;
import service.didi.com.offerdunkan.saletype.domain.model.ProfileAllowed;

/**
 * Each user has a row per room ("user/<id>/room/<room>"): last message, time, unread count and
 * whether this user blocks the other one. Sending writes the message, then both rows, then asks
 * the backend to push the message to the receiver.
 */
public class ChatInteractor implements IChatInteractor {
    private static final String PHOTO_PREVIEW = "Photo";

    private IChatRepo chatRepo;

    @Inject
    public ChatInteractor(IChatRepo chatRepo) {
        this.chatRepo = chatRepo;
    }

    /**
     * After the unread reset; the list goes on unchanged. The Boolean is the write's state when
     * setValue returned (see FirebaseDatabaseRepository), so it decides nothing.
     */
    static void onChatListSynced(List list, Boolean synced) {
    }

    /**
     * After both room rows are written; the list goes on unchanged, as in onChatListSynced.
     */
    static void onChatListUpdated(List list, Boolean updated) {
    }

    public static boolean isBlocked(RoomActiveThread room) {
        return Boolean.TRUE.equals(room.getBlockedOtherUser());
    }

    @Override
    public Observable<ProfileAllowed> profileAllowed(String uid, String email, String provider) {
        return chatRepo.profileAllowed(uid, email, provider);
    }

    @Override
    public Single<UserEntity> getOtherUserData(String otherUserId, String roomId) {
        return chatRepo.getCurrentUserId()
                .flatMap(currentUserId -> chatRepo.getUserInfo(currentUserId, otherUserId))
                .map(user -> new UserEntity(otherUserId,
                        user.getOtherUserName() != null ? user.getOtherUserName() : "",
                        user.getOtherUserPhoto(), roomId, false))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<RoomActiveThread> subscribeCurrentRoom(String roomId) {
        return chatRepo.getCurrentUserId()
                .flatMapObservable(currentUserId -> chatRepo.subscribeRoom(currentUserId, roomId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    @SuppressWarnings("unchecked")
    public Single<List<Message>> syncMessages(String roomId, RoomActiveThread currentRoom, boolean resetUnread) {
        return chatRepo.getMessages(roomId)
                .flatMap(messages -> {
                    Single<Boolean> reset = resetUnread ? resetUnread(currentRoom) : Single.just(true);
                    Single<List<Message>> synced = reset.map(new ChatListAfterSync(messages));
                    return synced;
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Writes the row back with no unread messages; a missing row or one with none stays as it is.
     */
    private Single<Boolean> resetUnread(RoomActiveThread room) {
        if (room.getRoomId() == null || room.getUnreadMessageCount() == 0) {
            return Single.just(true);
        }
        return chatRepo.getCurrentUserId()
                .flatMap(currentUserId -> chatRepo.sendRoomUpdate(new UserFirebase(currentUserId,
                        Collections.singletonList(new RoomActiveThread(room.getRoomId(), room.getMessage(),
                                room.getOtherUserId(), 0, room.getTimestamp(), isBlocked(room))))));
    }

    @Override
    public Observable<Boolean> subscribeOnline(String otherUserId) {
        return chatRepo.subscribeOnline(otherUserId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Single<Boolean> sendMessage(String otherUserId, String roomId, String text, String photoUrl) {
        return chatRepo.getCurrentUserId()
                .flatMap(currentUserId -> {
                    Message message = new Message(roomId, currentUserId, text, photoUrl, System.currentTimeMillis());
                    String preview = photoUrl == null ? text : PHOTO_PREVIEW;
                    return chatRepo.getRoom(currentUserId, roomId)
                            .zipWith(chatRepo.getRoom(otherUserId, roomId), (currentRoom, otherRoom) -> {
                                // Nothing goes out while either side blocks the other.
                                if (isBlocked(currentRoom) || isBlocked(otherRoom)) {
                                    return Collections.<UserFirebase>emptyList();
                                }
                                return Arrays.asList(
                                        new UserFirebase(currentUserId, Collections.singletonList(new RoomActiveThread(
                                                roomId, preview, otherUserId, 0, message.getTimestamp(), false))),
                                        new UserFirebase(otherUserId, Collections.singletonList(new RoomActiveThread(
                                                roomId, preview, currentUserId, otherRoom.getUnreadMessageCount() + 1,
                                                message.getTimestamp(), false))));
                            })
                            .flatMap(users -> users.isEmpty()
                                    ? Single.just(false)
                                    : send(message, users, otherUserId, preview));
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @SuppressWarnings("unchecked")
    private Single<Boolean> send(Message message, List<UserFirebase> users, String otherUserId, String preview) {
        Single<List<UserFirebase>> written = chatRepo.sendMessage(message)
                .flatMap(sent -> chatRepo.sendRoomsUpdate(users))
                .map(new ChatListAfterUpdate(users));
        // The message is stored by now, so a failed push request does not fail the sending.
        return written.flatMap(updated -> chatRepo.sendChatAlert(otherUserId, message.getRoom(), preview)
                .map(reply -> true)
                .onErrorReturnItem(true));
    }

    @Override
    public Single<Boolean> sendPhoto(String otherUserId, String roomId, Uri photo) {
        return chatRepo.uploadPhoto(photo, "chat/" + roomId + "/" + System.currentTimeMillis())
                .flatMap(uri -> sendMessage(otherUserId, roomId, null, uri.toString()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Single<List<String>> getAnswers() {
        return chatRepo.getAnswers()
                .<List<String>>map(answer -> answer.getAnswer() != null
                        ? new ArrayList<>(Arrays.asList(answer.getAnswer()))
                        : new ArrayList<String>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The backend keeps the block list; the current user's row keeps the flag, written even when
     * the two have never written to each other, so the chat list can unblock through it.
     */
    @Override
    public Single<Boolean> changeBlockStatus(String otherUserId, String roomId, boolean block) {
        return chatRepo.getCurrentUserId()
                .flatMap(currentUserId -> chatRepo.callBlockUser(currentUserId, otherUserId, block ? "block" : "unblock")
                        .flatMap(changed -> !changed
                                ? Single.just(false)
                                : chatRepo.getRoom(currentUserId, roomId)
                                .flatMap(room -> {
                                    if (room.getRoomId() == null) {
                                        room = new RoomActiveThread(roomId, "", otherUserId, 0, System.currentTimeMillis(), block);
                                    } else {
                                        room.setBlockedOtherUser(block);
                                    }
                                    return chatRepo.sendRoomUpdate(new UserFirebase(currentUserId, Collections.singletonList(room)));
                                })
                                .map(written -> true)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Single<Boolean> showRoom(String roomId) {
        chatRepo.setCurrentRoomId(roomId);
        return chatRepo.getCurrentUserId()
                .flatMap(currentUserId -> chatRepo.getRoom(currentUserId, roomId))
                .flatMap(this::resetUnread)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public void hideRoom() {
        chatRepo.setCurrentRoomId("");
    }
}
