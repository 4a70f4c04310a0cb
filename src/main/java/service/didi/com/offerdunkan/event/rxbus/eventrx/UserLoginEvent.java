/*
 * Carries a user id and an online flag through a nested UserOnline object created in the
 * constructor. The outer getters delegate to it, so callers never handle UserOnline directly.
 * UserOnline is a non-static inner class, so each instance is tied to an enclosing UserLoginEvent.
 */
package service.didi.com.offerdunkan.event.rxbus.eventrx;

public class UserLoginEvent {

    public class UserOnline {

        private String currentUserId;
        private boolean isOnline;

        public UserOnline(String currentUserId, boolean isOnline) {
            this.currentUserId = currentUserId;
            this.isOnline = isOnline;
        }

        public String getCurrentUserId() {
            return currentUserId;
        }

        public boolean isOnline() {
            return isOnline;
        }
    }

    /**
     * Never null after construction, since the only constructor always assigns it.
     */
    private UserOnline userOnline;

    public UserLoginEvent(String currentUserId, boolean isOnline) {
        this.userOnline = new UserOnline(currentUserId, isOnline);
    }


    public String getCurrentUserId() {
        return userOnline.getCurrentUserId();
    }

    public boolean isOnline() {
        return userOnline.isOnline();
    }
}
