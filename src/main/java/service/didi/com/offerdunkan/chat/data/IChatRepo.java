package service.didi.com.offerdunkan.chat.data;

import android.net.Uri;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.List;

import service.didi.com.offerdunkan.chat.domain.model.Answer;
import service.didi.com.offerdunkan.chats.domain.model.Message;
import service.didi.com.offerdunkan.chats.domain.model.RoomActiveThread;
import service.didi.com.offerdunkan.chats.domain.model.User;
import service.didi.com.offerdunkan.chats.domain.model.UserFirebase;
import service.didi.com.offerdunkan.saletype.domain.model.ProfileAllowed;

/**
 * Chat screen data contract. A room row that does not exist is given as an empty
 * RoomActiveThread (null room id).
 */
public interface IChatRepo {
    Single<String> getCurrentUserId();

    /**
     * Sets the room whose pushes are not shown; "" when no chat is shown.
     */
    void setCurrentRoomId(String roomId);

    Single<User> getUserInfo(String currentUserId, String otherUserId);

    /**
     * Emits the room row now and on every change, until disposed.
     */
    Observable<RoomActiveThread> subscribeRoom(String userId, String roomId);

    /**
     * Emits the other user's online flag now and on every change, until disposed.
     */
    Observable<Boolean> subscribeOnline(String otherUserId);

    Single<RoomActiveThread> getRoom(String userId, String roomId);

    Single<List<Message>> getMessages(String roomId);

    Single<Boolean> sendMessage(Message message);

    Single<Boolean> sendRoomUpdate(UserFirebase userFirebase);

    Single<Boolean> sendRoomsUpdate(List<UserFirebase> users);

    Single<Object> sendChatAlert(String receiverUserId, String roomId, String message);

    Single<Uri> uploadPhoto(Uri file, String storePath);

    Single<Answer> getAnswers();

    Single<Boolean> callBlockUser(String currentUserId, String otherUserId, String blockUnblock);

    Observable<ProfileAllowed> profileAllowed(String uid, String email, String provider);
}
