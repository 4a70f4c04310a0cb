/*
 * A plain mutable holder for ten string values of a payment response, each with a getter and a
 * setter. Every field starts null, and nothing here validates the values or relates one to
 * another.
 */
package com.ralnetor.pg.sdk.pojo;

public class PojoPaymentResponse {
    /**
     * The fields are package-private, so classes in this package can read or write them without
     * going through the accessors.
     */
    String merchantName;
    String orderId;
    String merchantTxnId;
    String status;
    String paymentMode;
    String merchantCallBackUrl;
    /**
     * The checksum is kept exactly as set; this class never computes or compares it.
     */
    String checksum;
    /**
     * The amount is held as text, so no number parsing or rounding happens here.
     */
    String amount;
    String commision;
    String channel;


    public String getAmount() {
        return amount;
    }

    public String getChannel() {
        return channel;
    }

    public String getChecksum() {
        return checksum;
    }

    public String getCommision() {
        return commision;
    }

    public String getMerchantCallBackUrl() {
        return merchantCallBackUrl;
    }

    public String getMerchantName() {
        return merchantName;
    }

    public String getMerchantTxnId() {
        return merchantTxnId;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getPaymentMode() {
        return paymentMode;
    }

    public String getStatus() {
        return status;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setChecksum(String checksum) {
        this.checksum = checksum;
    }

    public void setCommision(String commision) {
        this.commision = commision;
    }

    public void setMerchantCallBackUrl(String merchantCallBackUrl) {
        this.merchantCallBackUrl = merchantCallBackUrl;
    }

    public void setMerchantName(String merchantName) {
        this.merchantName = merchantName;
    }

    public void setMerchantTxnId(String merchantTxnId) {
        this.merchantTxnId = merchantTxnId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setPaymentMode(String paymentMode) {
        this.paymentMode = paymentMode;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
