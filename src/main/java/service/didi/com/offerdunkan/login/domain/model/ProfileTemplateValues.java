/*
 * Gson model of a profile's template values: business and contact details, plan, points, follower
 * count and the books list, each field bound to its own JSON key. Fields are filled by
 * deserialization; points, profileType, totalFollowers, userId and vpa have getters but no
 * setters, so only Gson's reflective writes reach them.
 */
package service.didi.com.offerdunkan.login.domain.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ProfileTemplateValues {


    @SerializedName("business_name")
    @Expose
    private String businessName;
    @SerializedName("business_plan")
    @Expose
    private String businessPlan;
    /**
     * photo_url and profile_photoURL are separate JSON keys held in separate fields.
     */
    @SerializedName("photo_url")
    @Expose
    private String photoUrl;
    @SerializedName("points")
    @Expose
    private Long points;
    @SerializedName("profile_address")
    @Expose
    private String profileAddress;
    @SerializedName("profile_category")
    @Expose
    private String profileCategory;
    @SerializedName("profile_name")
    @Expose
    private String profileName;
    @SerializedName("profile_phone")
    @Expose
    private String profilePhone;
    @SerializedName("profile_photoURL")
    @Expose
    private String profilePhotoURL;
    @SerializedName("profile_type")
    @Expose
    private String profileType;
    @SerializedName("seller_type")
    @Expose
    private String sellerType;
    @SerializedName("total_followers")
    private int totalFollowers;
    @SerializedName("user_id")
    @Expose
    private String userId;
    @SerializedName("vpa")
    @Expose
    private String vpa;
    /**
     * Stays null rather than an empty list when the JSON has no books key, so callers must check
     * before iterating.
     */
    @SerializedName("books")
    @Expose
    private List<Book> books = null;

    public List<Book> getBooks() {
        return books;
    }

    public String getBusinessName() {
        return businessName;
    }

    public String getBusinessPlan() {
        return businessPlan;
    }

    public String getPhotoUrl() {
        return photoUrl;
    }

    public Long getPoints() {
        return points;
    }

    public String getProfileAddress() {
        return profileAddress;
    }

    public String getProfileCategory() {
        return profileCategory;
    }

    public String getProfileName() {
        return profileName;
    }

    public String getProfilePhone() {
        return profilePhone;
    }

    public String getProfilePhotoURL() {
        return profilePhotoURL;
    }

    public String getProfileType() {
        return profileType;
    }

    public String getSellerType() {
        return sellerType;
    }

    public int getTotalFollowers() {
        return totalFollowers;
    }

    public String getUserId() {
        return userId;
    }

    public String getVpa() {
        return vpa;
    }

    public void setBooks(List<Book> books) {
        this.books = books;
    }

    public void setBusinessName(String businessName) {
        this.businessName = businessName;
    }

    public void setBusinessPlan(String businessPlan) {
        this.businessPlan = businessPlan;
    }

    public void setPhotoUrl(String photoUrl) {
        this.photoUrl = photoUrl;
    }

    public void setProfileAddress(String profileAddress) {
        this.profileAddress = profileAddress;
    }

    public void setProfileCategory(String profileCategory) {
        this.profileCategory = profileCategory;
    }

    public void setProfileName(String profileName) {
        this.profileName = profileName;
    }

    public void setProfilePhone(String profilePhone) {
        this.profilePhone = profilePhone;
    }

    public void setProfilePhotoURL(String profilePhotoURL) {
        this.profilePhotoURL = profilePhotoURL;
    }

    public void setSellerType(String sellerType) {
        this.sellerType = sellerType;
    }
}
