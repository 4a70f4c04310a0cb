package service.didi.com.offerdunkan.event.rxbus.eventrx;

/**
 * Carries the id of the user to open a chat with.
 */
public class RoomDataEvent {

    private String id;

    public RoomDataEvent(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }
}
