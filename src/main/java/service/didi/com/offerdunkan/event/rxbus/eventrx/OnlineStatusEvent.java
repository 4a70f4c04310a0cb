/*
 * Immutable event holding a single online or offline flag, fixed at construction.
 */
package service.didi.com.offerdunkan.event.rxbus.eventrx;

public class OnlineStatusEvent {

    private boolean isOnline;

    public OnlineStatusEvent(boolean isOnline) {
        this.isOnline = isOnline;
    }

    public boolean isOnline() {
        return isOnline;
    }
}
