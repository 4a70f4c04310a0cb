/*
 * Carries the four merchant values returned by the pool-verify call (amount, key, name,
 * transaction id), all mapped from camel-case JSON keys. Every value is kept as a string,
 * including the amount, and nothing here checks or converts it.
 */
package service.didi.com.offerdunkan.detail.domain.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Mypool {

    /**
     * A missing JSON key leaves the matching field null, and each getter returns that null
     * unchanged.
     */
    @SerializedName("merchantAmount")
    @Expose
    private String merchantAmount;
    @SerializedName("merchantKey")
    @Expose
    private String merchantKey;
    @SerializedName("merchantName")
    @Expose
    private String merchantName;
    @SerializedName("merchantTxnId")
    @Expose
    private String merchantTxnId;



    public String getMerchantAmount() {
        return merchantAmount;
    }

    public String getMerchantKey() {
        return merchantKey;
    }

    public String getMerchantName() {
        return merchantName;
    }

    public String getMerchantTxnId() {
        return merchantTxnId;
    }

    public void setMerchantAmount(String merchantAmount) {
        this.merchantAmount = merchantAmount;
    }

    public void setMerchantKey(String merchantKey) {
        this.merchantKey = merchantKey;
    }

    public void setMerchantName(String merchantName) {
        this.merchantName = merchantName;
    }

    public void setMerchantTxnId(String merchantTxnId) {
        this.merchantTxnId = merchantTxnId;
    }
}
