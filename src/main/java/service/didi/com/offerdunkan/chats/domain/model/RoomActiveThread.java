/*
 * Holds one chat room as listed for the current user: the other user's id, the room id, the last
 * message, the unread count, a timestamp and whether the other user is blocked.
 */
package service.didi.com.offerdunkan.chats.domain.model;

public class RoomActiveThread {
    private String otherUserId;
    private String roomId;
    private String message;
    private int unreadMessageCount;
    private long timestamp;
    /**
     * Boxed, so a thread made with the no-argument constructor reports null here, while the full
     * constructor always stores true or false.
     */
    private Boolean isBlockedOtherUser;

    public Boolean getBlockedOtherUser() {
        return isBlockedOtherUser;
    }

    public String getMessage() {
        return message;
    }

    public String getOtherUserId() {
        return otherUserId;
    }

    public String getRoomId() {
        return roomId;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public int getUnreadMessageCount() {
        return unreadMessageCount;
    }

    /**
     * UnblockThreadFunction calls this with false before a room update is sent.
     */
    public void setBlockedOtherUser(Boolean blockedOtherUser) {
        isBlockedOtherUser = blockedOtherUser;
    }

    public RoomActiveThread(String roomId, String message, String otherUserId, int unreadMessageCount, long timestamp, boolean isBlockedOtherUser) {
        this.roomId = roomId;
        this.message = message;
        this.unreadMessageCount = unreadMessageCount;
        this.timestamp = timestamp;
        this.otherUserId = otherUserId;
        this.isBlockedOtherUser = isBlockedOtherUser;
    }

    public RoomActiveThread() {
    }
}
