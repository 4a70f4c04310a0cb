/*
 * Gson-mapped holder for the payment fields returned by getPaytm. Each private String is bound to
 * an upper-case JSON key by @SerializedName and exposed through plain getters and setters. The
 * odd-cased Java names do not affect parsing; changing a @SerializedName string does.
 */
package service.didi.com.offerdunkan.plan.domain.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Has no explicit constructor, so Gson creates instances itself; any key missing from the JSON
 * leaves its field null, so every getter may return null.
 */
public class PaytmModel {

    @Expose
    @SerializedName("CALLBACK_URL")
    private String cALLBACKURL;
    @Expose
    @SerializedName("CHANNEL_ID")
    private String cHANNELID;
    /**
     * The checksum is stored exactly as received; nothing in this class computes or checks it.
     */
    @Expose
    @SerializedName("CHECKSUMHASH")
    private String cHECKSUMHASH;
    @Expose
    @SerializedName("CUST_ID")
    private String cUSTID;
    @Expose
    @SerializedName("INDUSTRY_TYPE_ID")
    private String iNDUSTRYTYPEID;
    @Expose
    @SerializedName("MID")
    private String mID;
    @Expose
    @SerializedName("ORDER_ID")
    private String oRDERID;
    /**
     * Kept as a String, so the amount text stays as sent, with no numeric parsing or rounding.
     * Gson also accepts a bare JSON number here and stores its text.
     */
    @Expose
    @SerializedName("TXN_AMOUNT")
    private String tXNAMOUNT;
    @Expose
    @SerializedName("WEBSITE")
    private String wEBSITE;

    public String getCALLBACKURL() {
        return cALLBACKURL;
    }

    public String getCHANNELID() {
        return cHANNELID;
    }

    public String getCHECKSUMHASH() {
        return cHECKSUMHASH;
    }

    public String getCUSTID() {
        return cUSTID;
    }

    public String getINDUSTRYTYPEID() {
        return iNDUSTRYTYPEID;
    }

    public String getMID() {
        return mID;
    }

    public String getORDERID() {
        return oRDERID;
    }

    public String getTXNAMOUNT() {
        return tXNAMOUNT;
    }

    public String getWEBSITE() {
        return wEBSITE;
    }

    public void setCALLBACKURL(String cALLBACKURL) {
        this.cALLBACKURL = cALLBACKURL;
    }

    public void setCHANNELID(String cHANNELID) {
        this.cHANNELID = cHANNELID;
    }

    public void setCHECKSUMHASH(String cHECKSUMHASH) {
        this.cHECKSUMHASH = cHECKSUMHASH;
    }

    public void setCUSTID(String cUSTID) {
        this.cUSTID = cUSTID;
    }

    public void setINDUSTRYTYPEID(String iNDUSTRYTYPEID) {
        this.iNDUSTRYTYPEID = iNDUSTRYTYPEID;
    }

    public void setMID(String mID) {
        this.mID = mID;
    }

    public void setORDERID(String oRDERID) {
        this.oRDERID = oRDERID;
    }

    public void setTXNAMOUNT(String tXNAMOUNT) {
        this.tXNAMOUNT = tXNAMOUNT;
    }

    public void setWEBSITE(String wEBSITE) {
        this.wEBSITE = wEBSITE;
    }

}
