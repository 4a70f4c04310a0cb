package service.didi.com.offerdunkan.chats.domain.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * The listblockunblockuser reply: the users the current user has blocked. Starts as an empty
 * list, so a reply without "blocked_users" gives no users rather than null.
 */
public class UserBlockInfo {

    @SerializedName("blocked_users")
    @Expose
    private List<UserBlocked> blockedUsers = new ArrayList<>();

    public List<UserBlocked> getBlockedUsers() {
        return blockedUsers;
    }

    public static class UserBlocked {

        @SerializedName("user_id")
        @Expose
        private String userId;
        @SerializedName("user_name")
        @Expose
        private String userName;
        @SerializedName("user_photo")
        @Expose
        private String userPhoto;

        public String getUserId() {
            return userId;
        }

        public String getUserName() {
            return userName;
        }

        public String getUserPhoto() {
            return userPhoto;
        }
    }
}
