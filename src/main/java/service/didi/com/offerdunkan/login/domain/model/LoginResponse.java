/*
 * Gson model of the profile-check reply; LoginActivity.success reads profileExists and
 * profileUpdated to choose between the main screen and IamActivity.
 */
package service.didi.com.offerdunkan.login.domain.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LoginResponse {

    @SerializedName("business_plan")
    @Expose
    private String businessPlan;
    @SerializedName("plan_expired")
    @Expose
    private Boolean planExpired;
    /**
     * Boxed Boolean that is null when the key is missing, which makes the unboxing in
     * LoginActivity.success throw NullPointerException.
     */
    @SerializedName("profile_exists")
    @Expose
    private Boolean profileExists;
    @SerializedName("profile_updated")
    @Expose
    private Boolean profileUpdated;

    public String getBusinessPlan() {
        return businessPlan;
    }

    public Boolean getPlanExpired() {
        return planExpired;
    }

    public Boolean getProfileExists() {
        return profileExists;
    }

    public Boolean getProfileUpdated() {
        return profileUpdated;
    }

    public void setBusinessPlan(String businessPlan) {
        this.businessPlan = businessPlan;
    }

    public void setPlanExpired(Boolean planExpired) {
        this.planExpired = planExpired;
    }

    public void setProfileExists(Boolean profileExists) {
        this.profileExists = profileExists;
    }

    public void setProfileUpdated(Boolean profileUpdated) {
        this.profileUpdated = profileUpdated;
    }

}
