/*
 * Pairs a user id with a list of room threads; ChatsInteractor sends one holding a single updated
 * room as a room update.
 */
package service.didi.com.offerdunkan.chats.domain.model;

import java.util.List;

public class UserFirebase {
    private String userId;
    private List<RoomActiveThread> rooms;

    /**
     * The list is stored as given, without a copy.
     */
    public UserFirebase(String userId, List<RoomActiveThread> rooms) {
        this.userId = userId;
        this.rooms = rooms;
    }

    public List<RoomActiveThread> getRooms() {
        return rooms;
    }

    public String getUserId() {
        return userId;
    }
}
