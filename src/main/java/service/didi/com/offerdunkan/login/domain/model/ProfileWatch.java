/*
 * Gson model that pairs the same plan_expired, profile_exists and profile_updated flags as
 * LoginResponse with a nested ProfileTemplateValues object; unlike LoginResponse it has no
 * business_plan field.
 */
package service.didi.com.offerdunkan.login.domain.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ProfileWatch {

    @SerializedName("plan_expired")
    @Expose
    private Boolean planExpired;
    @SerializedName("profile_exists")
    @Expose
    private Boolean profileExists;
    /**
     * Null when the JSON omits profile_template_values; otherwise Gson builds the nested object
     * from that key's sub-object.
     */
    @SerializedName("profile_template_values")
    @Expose
    private ProfileTemplateValues profileTemplateValues;
    @SerializedName("profile_updated")
    @Expose
    private Boolean profileUpdated;

    public Boolean getPlanExpired() {
        return planExpired;
    }

    public Boolean getProfileExists() {
        return profileExists;
    }

    public ProfileTemplateValues getProfileTemplateValues() {
        return profileTemplateValues;
    }

    public Boolean getProfileUpdated() {
        return profileUpdated;
    }

    public void setPlanExpired(Boolean planExpired) {
        this.planExpired = planExpired;
    }

    public void setProfileExists(Boolean profileExists) {
        this.profileExists = profileExists;
    }

    public void setProfileTemplateValues(ProfileTemplateValues profileTemplateValues) {
        this.profileTemplateValues = profileTemplateValues;
    }

    public void setProfileUpdated(Boolean profileUpdated) {
        this.profileUpdated = profileUpdated;
    }

}
