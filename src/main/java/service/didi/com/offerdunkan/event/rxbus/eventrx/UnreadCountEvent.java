/*
 * Immutable event holding one unread count; no range is checked.
 */
package service.didi.com.offerdunkan.event.rxbus.eventrx;

public class UnreadCountEvent {

    private int count;

    public UnreadCountEvent(int count) {
        this.count = count;
    }

    public int getCount() {
        return count;
    }
}
