/*
 * Gson-mapped model of one book entry, as listed under a profile's books. Each field is bound to a
 * snake_case JSON key, and getBookExpire turns the raw expiry value into display text.
 */
package service.didi.com.offerdunkan.login.domain.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import service.didi.com.offerdunkan.utils.TimeAndDistanceUtil;

public class Book {

    @SerializedName("doc_id")
    @Expose
    private String docId;
    @SerializedName("expired")
    @Expose
    private Boolean expired;
    @SerializedName("expiry")
    @Expose
    private Long expiry;
    @SerializedName("photo_url")
    @Expose
    private String photoUrl;
    @SerializedName("price")
    @Expose
    private String price;
    @SerializedName("times_seen")
    @Expose
    private Integer timesSeen;
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("user_id")
    @Expose
    private String userId;

    /**
     * Computed, not stored: formatting of the expiry value, including a null expiry, is left
     * entirely to TimeAndDistanceUtil.getBookExpire.
     */
    public String getBookExpire() {
        return TimeAndDistanceUtil.getBookExpire(expiry);
    }

    public String getDocId() {
        return docId;
    }

    public void setDocId(String docId) {
        this.docId = docId;
    }

    public Boolean getExpired() {
        return expired;
    }

    public void setExpired(Boolean expired) {
        this.expired = expired;
    }

    public Long getExpiry() {
        return expiry;
    }

    public void setExpiry(Long expiry) {
        this.expiry = expiry;
    }

    public String getPhotoUrl() {
        return photoUrl;
    }

    public void setPhotoUrl(String photoUrl) {
        this.photoUrl = photoUrl;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public Integer getTimesSeen() {
        return timesSeen;
    }

    public void setTimesSeen(Integer timesSeen) {
        this.timesSeen = timesSeen;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

}
