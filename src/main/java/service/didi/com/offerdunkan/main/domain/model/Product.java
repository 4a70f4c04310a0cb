/*
 * Gson model for one offer item in a product response. The fields map one-to-one onto JSON keys
 * through @SerializedName. @Expose only matters if the Gson instance is built to exclude fields
 * without that annotation. Most values are kept as raw strings, and getMyExpiry derives a display
 * value from the expiry string through TimeAndDistanceUtil. The setters let code build or adjust
 * an item after parsing.
 */
package service.didi.com.offerdunkan.main.domain.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import service.didi.com.offerdunkan.utils.TimeAndDistanceUtil;

public class Product {

    /**
     * Discount and the two mrp prices arrive as strings, so any arithmetic or comparison on them
     * needs parsing first. A missing key leaves the field null.
     */
    @SerializedName("discount")
    @Expose
    private java.lang.String discount;
    /**
     * This is the only numeric field. It is a boxed Integer that stays null when "distance" is
     * absent, so auto-unboxing it into an int would throw NullPointerException.
     */
    @SerializedName("distance")
    @Expose
    private java.lang.Integer distance;
    @SerializedName("doc_id")
    @Expose
    private java.lang.String docId;
    /**
     * Raw expiry text exactly as sent by the server. getMyExpiry converts it on demand, and this
     * field is never overwritten with the converted value.
     */
    @SerializedName("expiry")
    @Expose
    private java.lang.String expiry;
    /**
     * Both photo URL fields are stored as plain strings and are not checked here, so a null or
     * empty value reaches whatever image loader uses them.
     */
    @SerializedName("item_photoURL")
    @Expose
    private java.lang.String itemPhotoURL;
    @SerializedName("mrp1")
    @Expose
    private java.lang.String mrp1;
    @SerializedName("mrp2")
    @Expose
    private java.lang.String mrp2;
    /**
     * The profile_* keys describe the seller or profile behind the item and are copied as-is, with
     * no trimming or validation.
     */
    @SerializedName("profile_address")
    @Expose
    private java.lang.String profileAddress;
    @SerializedName("profile_description")
    @Expose
    private java.lang.String profileDescription;
    @SerializedName("profile_email")
    @Expose
    private java.lang.String profileEmail;
    @SerializedName("profile_landmark")
    @Expose
    private java.lang.String profileLandmark;
    @SerializedName("profile_name")
    @Expose
    private java.lang.String profileName;
    @SerializedName("profile_phone")
    @Expose
    private java.lang.String profilePhone;
    @SerializedName("profile_porb")
    @Expose
    private java.lang.String profilePorb;
    @SerializedName("title")
    @Expose
    private java.lang.String title;
    @SerializedName("total")
    @Expose
    private java.lang.String total;
    /**
     * userId and docId are plain strings. Nothing in this class enforces that they are unique or
     * present.
     */
    @SerializedName("user_id")
    @Expose
    private java.lang.String userId;
    @SerializedName("user_photoURL")
    @Expose
    private java.lang.String userPhotoURL;


    public java.lang.String getDiscount() {
        return discount;
    }

    public java.lang.Integer getDistance() {
        return distance;
    }

    public java.lang.String getDocId() {
        return docId;
    }

    public java.lang.String getExpiry() {
        return expiry;
    }

    public java.lang.String getItemPhotoURL() {
        return itemPhotoURL;
    }

    public java.lang.String getMrp1() {
        return mrp1;
    }

    public java.lang.String getMrp2() {
        return mrp2;
    }

    /**
     * Has no backing field. Each call passes the current expiry string to
     * TimeAndDistanceUtil.getBookExpire, so the result follows the latest setExpiry. Gson
     * serializes fields, not getters, so this value is never written back to JSON.
     */
    public String getMyExpiry() {
        return TimeAndDistanceUtil.getBookExpire(expiry);
    }

    public java.lang.String getProfileAddress() {
        return profileAddress;
    }

    public java.lang.String getProfileDescription() {
        return profileDescription;
    }

    public java.lang.String getProfileEmail() {
        return profileEmail;
    }

    public java.lang.String getProfileLandmark() {
        return profileLandmark;
    }

    public java.lang.String getProfileName() {
        return profileName;
    }

    public java.lang.String getProfilePhone() {
        return profilePhone;
    }

    public java.lang.String getProfilePorb() {
        return profilePorb;
    }

    public java.lang.String getTitle() {
        return title;
    }

    public java.lang.String getTotal() {
        return total;
    }

    public java.lang.String getUserId() {
        return userId;
    }

    public java.lang.String getUserPhotoURL() {
        return userPhotoURL;
    }

    /**
     * The setters assign values with no conversion or checks, so a value set here must already be
     * in the same raw form the server sends.
     */
    public void setDiscount(java.lang.String discount) {
        this.discount = discount;
    }

    public void setDistance(java.lang.Integer distance) {
        this.distance = distance;
    }

    public void setDocId(java.lang.String docId) {
        this.docId = docId;
    }

    public void setExpiry(java.lang.String expiry) {
        this.expiry = expiry;
    }

    public void setItemPhotoURL(java.lang.String itemPhotoURL) {
        this.itemPhotoURL = itemPhotoURL;
    }

    public void setMrp1(java.lang.String mrp1) {
        this.mrp1 = mrp1;
    }

    public void setMrp2(java.lang.String mrp2) {
        this.mrp2 = mrp2;
    }

    public void setProfileAddress(java.lang.String profileAddress) {
        this.profileAddress = profileAddress;
    }

    public void setProfileDescription(java.lang.String profileDescription) {
        this.profileDescription = profileDescription;
    }

    public void setProfileEmail(java.lang.String profileEmail) {
        this.profileEmail = profileEmail;
    }

    public void setProfileLandmark(java.lang.String profileLandmark) {
        this.profileLandmark = profileLandmark;
    }

    public void setProfileName(java.lang.String profileName) {
        this.profileName = profileName;
    }

    public void setProfilePhone(java.lang.String profilePhone) {
        this.profilePhone = profilePhone;
    }

    public void setProfilePorb(java.lang.String profilePorb) {
        this.profilePorb = profilePorb;
    }

    public void setTitle(java.lang.String title) {
        this.title = title;
    }

    public void setTotal(java.lang.String total) {
        this.total = total;
    }

    public void setUserId(java.lang.String userId) {
        this.userId = userId;
    }

    public void setUserPhotoURL(java.lang.String userPhotoURL) {
        this.userPhotoURL = userPhotoURL;
    }


}
