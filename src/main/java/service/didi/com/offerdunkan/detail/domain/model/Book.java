/*
 * Holds one book listing as read from JSON through Gson's @SerializedName mapping: expiry,
 * coordinates, prices, seller profile and follow state. Two values are computed rather than
 * parsed: a formatted expiry from getBookExpire and a distance from setDistance. Prices and the
 * total stay as raw strings, and the class is Serializable, so a whole Book can go through Java
 * object serialization.
 */
package service.didi.com.offerdunkan.detail.domain.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import service.didi.com.offerdunkan.utils.TimeAndDistanceUtil;

public class Book implements Serializable {

    @SerializedName("book_expiry")
    @Expose
    private String bookExpiry;
    @SerializedName("book_id")
    @Expose
    private String bookId;
    /**
     * Boxed Double, so it stays null when the JSON omits the key; setDistance reads it together
     * with bookLng.
     */
    @SerializedName("book_lat")
    @Expose
    private Double bookLat;
    @SerializedName("book_lng")
    @Expose
    private Double bookLng;
    @SerializedName("book_mode")
    @Expose
    private String bookMode;
    @SerializedName("cashback")
    @Expose
    private String cashback;
    /**
     * Kept as text exactly as received; any arithmetic or comparison on mrp1, mrp2, cashback or
     * total needs the caller to parse first.
     */
    @SerializedName("mrp1")
    @Expose
    private String mrp1;
    @SerializedName("mrp2")
    @Expose
    private String mrp2;
    @SerializedName("photo_url")
    @Expose
    private String photoUrl;
    @SerializedName("profile_address")
    @Expose
    private String profileAddress;
    @SerializedName("profile_name")
    @Expose
    private String profileName;
    @SerializedName("profile_phone")
    @Expose
    private String profilePhone;
    @SerializedName("profile_photoURL")
    @Expose
    private String profilePhotoURL;
    @SerializedName("product_details")
    @Expose
    private String productDetails;
    @SerializedName("seller_id")
    @Expose
    private String sellerId;
    @SerializedName("share_link")
    @Expose
    private String shareLink;
    @SerializedName("total")
    @Expose
    private String total;
    /**
     * Boxed Boolean, so it has three states (true, false, or null when absent) that callers must
     * handle before unboxing.
     */
    @SerializedName("user_following_seller")
    @Expose
    private Boolean userFollowingSeller;
    /**
     * Carries no Gson annotations; it is filled by setDistance from coordinates, and getDistance
     * returns null until that has run.
     */
    private String distance;

    /**
     * Not the same as getBookExpiry: this passes the raw bookExpiry through
     * TimeAndDistanceUtil.getBookExpire on every call and returns the formatted result.
     */
    public String getBookExpire(){
      return TimeAndDistanceUtil.getBookExpire(bookExpiry);
    }

    public String getBookExpiry() {
        return bookExpiry;
    }

    public String getBookId() {
        return bookId;
    }

    public Double getBookLat() {
        return bookLat;
    }

    public Double getBookLng() {
        return bookLng;
    }

    public String getBookMode() {
        return bookMode;
    }

    public String getCashback() {
        return cashback;
    }

    public String getDistance() {
        return distance;
    }

    public String getMrp1() {
        return mrp1;
    }

    public String getMrp2() {
        return mrp2;
    }

    public String getPhotoUrl() {
        return photoUrl;
    }

    public String getProductDetails() {
        return productDetails;
    }

    public String getProfileAddress() {
        return profileAddress;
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

    public String getSellerId() {
        return sellerId;
    }

    public String getShareLink() {
        return shareLink;
    }

    public String getTotal() {
        return total;
    }

    public Boolean getUserFollowingSeller() {
        return userFollowingSeller;
    }

    public void setBookExpiry(String bookExpiry) {
        this.bookExpiry = bookExpiry;
    }

    public void setBookId(String bookId) {
        this.bookId = bookId;
    }

    public void setBookLat(Double bookLat) {
        this.bookLat = bookLat;
    }

    public void setBookLng(Double bookLng) {
        this.bookLng = bookLng;
    }

    public void setBookMode(String bookMode) {
        this.bookMode = bookMode;
    }

    /**
     * Call it only after bookLat and bookLng hold values, since it reads them at call time. The
     * result is a stored snapshot, so changing either coordinate or the user's position later does
     * not refresh it until this runs again. No plain setter exists for distance.
     */
    public void setDistance(double lat, double lng) {
        this.distance = TimeAndDistanceUtil.getDistance(this.bookLat, this.bookLng, lat, lng);
    }

    public void setMrp1(String mrp1) {
        this.mrp1 = mrp1;
    }

    public void setMrp2(String mrp2) {
        this.mrp2 = mrp2;
    }

    public void setPhotoUrl(String photoUrl) {
        this.photoUrl = photoUrl;
    }

    public void setProfileAddress(String profileAddress) {
        this.profileAddress = profileAddress;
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

    public void setSellerId(String sellerId) {
        this.sellerId = sellerId;
    }

    /**
     * No setters exist for cashback, productDetails, shareLink or total, so outside of JSON
     * mapping those fields keep their parsed values.
     */
    public void setUserFollowingSeller(Boolean userFollowingSeller) {
        this.userFollowingSeller = userFollowingSeller;
    }
}
