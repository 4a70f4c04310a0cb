/*
 * Another user's public profile as used by Chat: id, display name, photo URL and online state.
 */
package service.didi.com.offerdunkan.chats.domain.model;

public class UserFirebaseV2 {
    private String userId;
    private String profileName;
    private String photoUrl;
    /**
     * A primitive, so a profile made with the no-argument constructor reads as offline.
     */
    private boolean online;

    public String getPhotoUrl() {
        return photoUrl;
    }

    public String getProfileName() {
        return profileName;
    }

    public String getUserId() {
        return userId;
    }

    public UserFirebaseV2(String userId, String profileName, String photoUrl, boolean online) {
        this.userId = userId;
        this.profileName = profileName;
        this.photoUrl = photoUrl;
        this.online = online;
    }

    public UserFirebaseV2() {

    }

    public boolean isOnline() {
        return online;
    }

    public void setOnline(boolean online) {
        this.online = online;
    }
}
