/*
 * Immutable event carrying one user id as a string, set at construction.
 */
package service.didi.com.offerdunkan.event.rxbus.eventrx;

public class UnblockEvent {

    private String userId;


    public UnblockEvent(String userId) {
        this.userId = userId;
    }

    public String getUserId() {
        return userId;
    }



}
