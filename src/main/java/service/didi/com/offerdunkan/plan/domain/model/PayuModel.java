/*
 * Gson-mapped holder for the payment fields returned by getPayumoney. Each field is bound to a
 * lower-case JSON key, except MID, and exposed through getters and setters. Keys absent from the
 * response leave their fields null.
 */
package service.didi.com.offerdunkan.plan.domain.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PayuModel {

    @Expose
    @SerializedName("action")
    private String action;
    /**
     * The only non-String field: a JSON number such as 499 or 499.0 becomes a Double. A missing
     * key leaves it null, so unboxing getAmount() into a double would throw NullPointerException.
     */
    @Expose
    @SerializedName("amount")
    private Double amount;
    @Expose
    @SerializedName("email")
    private String email;
    @Expose
    @SerializedName("firstname")
    private String firstname;
    @Expose
    @SerializedName("furl")
    private String furl;
    /**
     * hash and hash_string are kept as two separate values; nothing here checks that one matches
     * the other.
     */
    @Expose
    @SerializedName("hash")
    private String hash;
    @Expose
    @SerializedName("hash_string")
    private String hashString;
    @Expose
    @SerializedName("key")
    private String key;
    @Expose
    @SerializedName("phone")
    private String phone;
    @Expose
    @SerializedName("productinfo")
    private String productinfo;
    @Expose
    @SerializedName("service_provider")
    private String serviceProvider;
    @Expose
    @SerializedName("surl")
    private String surl;
    @Expose
    @SerializedName("txnid")
    private String txnid;
    /**
     * Has a getter but no setter, unlike every other field. Gson still fills it by reflection, so
     * it is read-only only for Java callers.
     */
    @Expose
    @SerializedName("MID")
    private String mID;

    public String getAction() {
        return action;
    }

    public Double getAmount() {
        return amount;
    }

    public String getEmail() {
        return email;
    }

    public String getFirstname() {
        return firstname;
    }

    public String getFurl() {
        return furl;
    }

    public String getHash() {
        return hash;
    }

    public String getHashString() {
        return hashString;
    }

    public String getKey() {
        return key;
    }

    public String getPhone() {
        return phone;
    }

    public String getProductinfo() {
        return productinfo;
    }

    public String getServiceProvider() {
        return serviceProvider;
    }

    public String getSurl() {
        return surl;
    }

    public String getTxnid() {
        return txnid;
    }

    public String getmID() {
        return mID;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public void setAmount(Double amount) {
        this.amount = amount;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setFirstname(String firstname) {
        this.firstname = firstname;
    }

    public void setFurl(String furl) {
        this.furl = furl;
    }

    public void setHash(String hash) {
        this.hash = hash;
    }

    public void setHashString(String hashString) {
        this.hashString = hashString;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setProductinfo(String productinfo) {
        this.productinfo = productinfo;
    }

    public void setServiceProvider(String serviceProvider) {
        this.serviceProvider = serviceProvider;
    }

    public void setSurl(String surl) {
        this.surl = surl;
    }

    public void setTxnid(String txnid) {
        this.txnid = txnid;
    }

}
