/*
 * Models the call that starts a payment. Request gathers the user identity, amount, source, key
 * and book data and flattens them into the string map the interactor passes on. Response is filled
 * by Gson from the reply, keyed by the SerializedName values. The activity reads the four merchant
 * fields of the response to build the gateway intent. The screen, message, popup and deeplink
 * fields match those in the verify response. The private constructor leaves the outer class as a
 * namespace for the two nested types.
 */
package service.didi.com.offerdunkan.payment.domain.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.HashMap;
import java.util.Map;

public class PoolReq {

    private PoolReq() {
    }

    /**
     * Gson sets the private fields by reflection, so there are no constructors or setters. A key
     * missing from the reply leaves its field null, or false for status.
     */
    public static class Response {

        @SerializedName("book_id")
        private String bookId;
        @SerializedName("buyer_id")
        private String buyerId;
        @SerializedName("description")
        private String description;
        @SerializedName("seller_id")
        private String sellerId;
        @SerializedName("merchantName")
        private String merchantName;
        @SerializedName("merchantAmount")
        private String merchantAmount;
        @SerializedName("merchantTxnId")
        private String merchantTxnId;
        @SerializedName("merchantKey")
        private String merchantKey;
        @Expose
        @SerializedName("screen_name")
        private String screenName;
        @SerializedName("message_title")
        private String messageTitle;
        @SerializedName("message_body")
        private String messageBody;
        /**
         * Boxed, so an absent display_popup stays null; unboxing the getter result directly would
         * then throw.
         */
        @Expose
        @SerializedName("display_popup")
        private Boolean displayPopup;
        @Expose
        @SerializedName("button_deeplink")
        private String deeplink;
        /**
         * Primitive, so a missing or null status reads as false.
         */
        @SerializedName("status")
        private boolean status;

        public String getBookId() {
            return bookId;
        }

        public String getBuyerId() {
            return buyerId;
        }

        public String getDescription() {
            return description;
        }

        public String getSellerId() {
            return sellerId;
        }

        public String getMerchantName() {
            return merchantName;
        }

        public String getMerchantAmount() {
            return merchantAmount;
        }

        public String getMerchantTxnId() {
            return merchantTxnId;
        }

        public String getMerchantKey() {
            return merchantKey;
        }

        public String getScreenName() {
            return screenName;
        }

        public String getMessageTitle() {
            return messageTitle;
        }

        public String getMessageBody() {
            return messageBody;
        }

        public Boolean isDisplayPopup() {
            return displayPopup;
        }

        public String getDeeplink() {
            return deeplink;
        }

        public boolean isStatus() {
            return status;
        }
    }

    /**
     * Built by the caller with all ten values. None is checked, so empty or null strings pass
     * through unchanged.
     */
    public static class Request {
        private static final String PARAM_UID = "uid";
        private static final String PARAM_EMAIL = "email";
        private static final String PARAM_PROVIDER_ID = "providerId";
        private static final String PARAM_TX_AMOUNT = "tx_amount";
        private static final String PARAM_REQ_SRC = "req_src";
        private static final String PARAM_API_KEY = "api_key";
        private static final String PARAM_BOOK_DESC = "book_desc";
        private static final String PARAM_BOOK_ID = "book_id";
        private static final String PARAM_SELLER_ID = "seller_id";
        private static final String PARAM_BUYER_ID = "buyer_id";

        private String uid;
        private String email;
        private String providerId;
        private String txAmount;
        private String reqSrc;
        private String apiKey;
        private String bookDesc;
        private String bookId;
        private String sellerId;
        private String buyerId;

        public Request(String uid,
                       String email,
                       String providerId,
                       String txAmount,
                       String reqSrc,
                       String apiKey,
                       String bookDesc,
                       String bookId,
                       String sellerId,
                       String buyerId) {
            this.uid = uid;
            this.email = email;
            this.providerId = providerId;
            this.txAmount = txAmount;
            this.reqSrc = reqSrc;
            this.apiKey = apiKey;
            this.bookDesc = bookDesc;
            this.bookId = bookId;
            this.sellerId = sellerId;
            this.buyerId = buyerId;
        }

        /**
         * Returns a new HashMap on each call, so callers may change it freely. Null fields are
         * kept as null values because HashMap accepts them, and key order is not preserved.
         */
        public Map<String, String> getQueryMap() {
            Map<String, String> queryMap = new HashMap<>();
            queryMap.put(PARAM_UID, uid);
            queryMap.put(PARAM_EMAIL, email);
            queryMap.put(PARAM_PROVIDER_ID, providerId);
            queryMap.put(PARAM_TX_AMOUNT, txAmount);
            queryMap.put(PARAM_REQ_SRC, reqSrc);
            queryMap.put(PARAM_API_KEY, apiKey);
            queryMap.put(PARAM_BOOK_DESC, bookDesc);
            queryMap.put(PARAM_BOOK_ID, bookId);
            queryMap.put(PARAM_SELLER_ID, sellerId);
            queryMap.put(PARAM_BUYER_ID, buyerId);
            return queryMap;
        }
    }

}
