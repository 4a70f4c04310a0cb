/*
 * Gson model of the update reply, mapping the JSON key profile_updated onto a nullable Boolean
 * that stays null when the key is absent.
 */
package service.didi.com.offerdunkan.registration.userinfo.domain.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ProfileUpdated {

    @SerializedName("profile_updated")
    @Expose
    private Boolean profileUpdated;

    public Boolean getProfileUpdated() {
        return profileUpdated;
    }

    public void setProfileUpdated(Boolean profileUpdated) {
        this.profileUpdated = profileUpdated;
    }

}
