/*
 * Describes one chat participant: id, name, photo, the room it belongs to, and whether it is the
 * current user. The room and the current-user flag can be changed after construction.
 */
package service.didi.com.offerdunkan.chats.domain.model;

import android.support.annotation.NonNull;

public class UserEntity {
    private String id;
    private String photo;
    private String name;
    private String roomId;
    private boolean isCurrentUser;

    /**
     * Only name is marked non-null; id, photo and roomId may be null.
     */
    public UserEntity(String id, @NonNull String name, String photo, String roomId, boolean isCurrentUser) {
        this.id = id;
        this.name = name;
        this.photo = photo;
        this.roomId = roomId;
        this.isCurrentUser = isCurrentUser;
    }

    public String getId() {
        return id;
    }

    public boolean getIsCurrentUser() {
        return isCurrentUser;
    }

    public String getName() {
        return name;
    }

    public String getPhoto() {
        return photo;
    }

    public String getRoomId() {
        return roomId;
    }

    public void setIsCurrentUser(boolean currentUser) {
        isCurrentUser = currentUser;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

}
