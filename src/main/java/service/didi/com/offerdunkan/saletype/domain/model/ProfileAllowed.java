/*
 * Gson data holder for the profile-permission response. It maps the snake_case JSON keys onto five
 * fields that have plain getters and setters. The flags are boxed Booleans, so a key missing from
 * the JSON leaves its field null rather than false, and unboxing such a value throws a
 * NullPointerException.
 */
package service.didi.com.offerdunkan.saletype.domain.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ProfileAllowed {

    @SerializedName("plan_expired")
    @Expose
    private Boolean planExpired;
    @SerializedName("business_plan")
    @Expose
    private String businessPlan;
    @SerializedName("post_allowed")
    @Expose
    private Boolean postAllowed;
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

    public Boolean getPostAllowed() {
        return postAllowed;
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

    public void setPostAllowed(Boolean postAllowed) {
        this.postAllowed = postAllowed;
    }

    public void setProfileExists(Boolean profileExists) {
        this.profileExists = profileExists;
    }

    public void setProfileUpdated(Boolean profileUpdated) {
        this.profileUpdated = profileUpdated;
    }
}
