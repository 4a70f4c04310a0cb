/*
 * Chat participant names and photos that Gson maps to and from the keys name1, photo1, name2 and
 * photo2. Fields 1 belong to the current user and fields 2 to the other user. id and online carry
 * no @Expose, so a Gson set to require @Expose skips them.
 */
package service.didi.com.offerdunkan.chats.domain.model;

import android.support.annotation.Nullable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class User {
    @Nullable
    private String id;

    // user id 1
    @Expose
    @SerializedName("name1")
    private String currentUserName;
    @Expose
    @SerializedName("photo1")
    private String currentUserPhoto;

    // user id 2
    @Expose
    @SerializedName("name2")
    private String otherUserName;
    @Expose
    @SerializedName("photo2")
    private String otherUserPhoto;

    /**
     * Boxed and never set by the constructors, so isOnline returns null until setOnline is called.
     */
    private Boolean online;

    public Boolean isOnline() {
        return online;
    }

    public void setOnline(boolean online) {
        this.online = online;
    }

    /**
     * online is not taken here and stays null.
     */
    public User(@Nullable String id, String currentUserName, String currentUserPhoto,
                String otherUserName, String otherUserPhoto) {
        this.id = id;
        this.currentUserName = currentUserName;
        this.currentUserPhoto = currentUserPhoto;
        this.otherUserName = otherUserName;
        this.otherUserPhoto = otherUserPhoto;
    }

    public User() {

    }

    public String getCurrentUserName() {
        return currentUserName;
    }

    public String getCurrentUserPhoto() {
        return currentUserPhoto;
    }

    @Nullable
    public String getId() {
        return id;
    }


    public String getOtherUserName() {
        return otherUserName;
    }

    public String getOtherUserPhoto() {
        return otherUserPhoto;
    }


}
