/*
 * Pairs a room thread with the other user's profile; either part may be absent.
 */
package service.didi.com.offerdunkan.chats.domain.model;

public class Chat {
    private RoomActiveThread room;
    private UserFirebaseV2 user;

    public RoomActiveThread getRoom() {
        return room;
    }

    public UserFirebaseV2 getUser() {
        return user;
    }

    public Chat(RoomActiveThread room, UserFirebaseV2 user) {
        this.room = room;
        this.user = user;
    }

    public Chat() {

    }

    /**
     * True only when both parts are null, as after the no-argument constructor; a chat with just
     * one part set is not empty.
     */
    public boolean isEmpty() {
        return room == null && user == null;
    }
}
