/*
 * A builder collects ten string inputs for a payment request through chained setters, and init
 * copies them into a PGMerchantInputDetails whose fields cannot be reassigned. The copy is a
 * one-time snapshot: later setter calls on the same builder do not reach an object that has
 * already been built. init also passes the builder itself, not the snapshot, to PgSDKSingleton. No
 * field is checked, so anything never set stays null.
 */
package com.ralnetor.pg.sdk.builder;

import com.ralnetor.pg.sdk.PgSDKSingleton;

public class PGMerchantInputDetails {
    /**
     * All ten fields are final and are assigned once in the constructor, so the getters below
     * always return the values the builder held when init ran.
     */
    private final String merchantName,merchantKey,merchantCallbackUrl,merchantAmount,merchantMessage;
    private final String merchnatTxnId,merchantPaymentOption,payerName,payerMobile,payerEmailId;

    /**
     * Reads the builder's private fields directly, which Java allows because the builder is nested
     * in this class; unset fields arrive as null with no error.
     */
    public PGMerchantInputDetails(PGMerchantInputDetailsBuilder pgMerchantInputDetailsBuilder)
    {
        this.merchantName = pgMerchantInputDetailsBuilder.merchantName;
        this.merchantKey = pgMerchantInputDetailsBuilder.merchantKey;
        this.merchantCallbackUrl = pgMerchantInputDetailsBuilder.merchantCallbackUrl;
        this.merchantAmount = pgMerchantInputDetailsBuilder.merchantAmount;
        this.merchantMessage = pgMerchantInputDetailsBuilder.merchantMessage;
        this.merchnatTxnId = pgMerchantInputDetailsBuilder.merchnatTxnId;
        this.merchantPaymentOption = pgMerchantInputDetailsBuilder.merchantPaymentOption;
        this.payerName = pgMerchantInputDetailsBuilder.payerName;
        this.payerMobile = pgMerchantInputDetailsBuilder.payerMobile;
        this.payerEmailId = pgMerchantInputDetailsBuilder.payerEmailId;

    }

    public String getMerchantAmount() {
        return merchantAmount;
    }

    public String getMerchantCallbackUrl() {
        return merchantCallbackUrl;
    }

    public String getMerchantKey() {
        return merchantKey;
    }

    public String getMerchantMessage() {
        return merchantMessage;
    }

    public String getMerchantName() {
        return merchantName;
    }

    public String getMerchantPaymentOption() {
        return merchantPaymentOption;
    }

    public String getMerchnatTxnId() {
        return merchnatTxnId;
    }

    public String getPayerEmailId() {
        return payerEmailId;
    }

    public String getPayerMobile() {
        return payerMobile;
    }

    public String getPayerName() {
        return payerName;
    }

    /**
     * The builder's fields are mutable, and each setter returns this so calls can be chained in
     * any order; calling a setter twice keeps only the last value.
     */
    public static class PGMerchantInputDetailsBuilder {
        private String merchantName,merchantKey,merchantCallbackUrl,merchantAmount,merchantMessage;
        private String merchnatTxnId,merchantPaymentOption,payerName,payerMobile,payerEmailId;

        /**
         * The snapshot is built before the builder is registered. Because the registration
         * receives the builder reference, later setter calls change what the singleton holds but
         * not the returned object. Calling init again makes a fresh snapshot and registers the
         * same builder again.
         */
        public PGMerchantInputDetails init(){
            final PGMerchantInputDetails pgMerchantInputDetails = new PGMerchantInputDetails(this);
            PgSDKSingleton.getInstance().setPgMerchantInputDetailsBuilder(this);
            return pgMerchantInputDetails;
        }


        public PGMerchantInputDetailsBuilder setMerchantAmount(String merchantAmount) {
            this.merchantAmount = merchantAmount;
            return this;
        }

        public PGMerchantInputDetailsBuilder setMerchantCallbackUrl(String merchantCallbackUrl) {
            this.merchantCallbackUrl = merchantCallbackUrl;
            return this;
        }

        public PGMerchantInputDetailsBuilder setMerchantKey(String merchantKey) {
            this.merchantKey = merchantKey;
            return this;
        }

        public PGMerchantInputDetailsBuilder setMerchantMessage(String merchantMessage) {
            this.merchantMessage = merchantMessage;
            return this;
        }

        public PGMerchantInputDetailsBuilder setMerchantName(String merchantName) {
            this.merchantName = merchantName;
            return this;
        }

        public PGMerchantInputDetailsBuilder setMerchantPaymentOption(String merchantPaymentOption) {
            this.merchantPaymentOption = merchantPaymentOption;
            return this;
        }

        public PGMerchantInputDetailsBuilder setMerchnatTxnId(String merchnatTxnId) {
            this.merchnatTxnId = merchnatTxnId;
            return this;
        }

        public PGMerchantInputDetailsBuilder setPayerEmailId(String payerEmailId) {
            this.payerEmailId = payerEmailId;
            return this;
        }

        public PGMerchantInputDetailsBuilder setPayerMobile(String payerMobile) {
            this.payerMobile = payerMobile;
            return this;
        }

        public PGMerchantInputDetailsBuilder setPayerName(String payerName) {
            this.payerName = payerName;
            return this;
        }

    }

}
