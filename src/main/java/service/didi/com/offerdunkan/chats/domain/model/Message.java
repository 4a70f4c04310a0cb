package service.didi.com.offerdunkan.chats.domain.model;

/**
 * One chat message as stored under "message/<room>" in the Realtime Database. A text message has
 * photoUrl null; a photo message carries the uploaded photo's URL. The timestamp (milliseconds)
 * also identifies the message in MessageDiffCallback.
 */
public class Message {
    private String room;
    private String senderId;
    private String message;
    private String photoUrl;
    private long timestamp;

    public Message(String room, String senderId, String message, String photoUrl, long timestamp) {
        this.room = room;
        this.senderId = senderId;
        this.message = message;
        this.photoUrl = photoUrl;
        this.timestamp = timestamp;
    }

    /**
     * Needed by the database to rebuild a message from a snapshot.
     */
    public Message() {
    }

    public String getRoom() {
        return room;
    }

    public void setRoom(String room) {
        this.room = room;
    }

    public String getSenderId() {
        return senderId;
    }

    public void setSenderId(String senderId) {
        this.senderId = senderId;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getPhotoUrl() {
        return photoUrl;
    }

    public void setPhotoUrl(String photoUrl) {
        this.photoUrl = photoUrl;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }
}
