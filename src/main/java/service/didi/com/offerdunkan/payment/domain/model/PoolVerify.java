/*
 * Models the payment verification call. Request flattens the user identity and seller id into a
 * string map. Response is read by Gson and carries a status plus the screen, message, popup and
 * deeplink data for a dialog. The verify call sends this map together with the gateway result held
 * in a PoolBody.Response.
 */
package service.didi.com.offerdunkan.payment.domain.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.HashMap;
import java.util.Map;

public class PoolVerify {

    private PoolVerify() {
    }

    public static class Response {

        @Expose
        @SerializedName("screen_name")
        private String screenName;
        @Expose
        @SerializedName("message_title")
        private String messageTitle;
        @Expose
        @SerializedName("message_body")
        private String messageBody;
        /**
         * Boxed, so an absent key gives null, whereas the primitive status below gives false.
         */
        @Expose
        @SerializedName("display_popup")
        private Boolean displayPopup;
        @Expose
        @SerializedName("button_deeplink")
        private String deeplink;
        @Expose
        @SerializedName("status")
        private boolean status;

        public String getDeeplink() {
            return deeplink;
        }

        public String getMessageBody() {
            return messageBody;
        }

        public String getMessageTitle() {
            return messageTitle;
        }

        public String getScreenName() {
            return screenName;
        }

        public Boolean isDisplayPopup() {
            return displayPopup;
        }

        public boolean isStatus() {
            return status;
        }
    }

    public static class Request {
        private static final String PARAM_UID = "uid";
        private static final String PARAM_EMAIL = "email";
        private static final String PARAM_PROVIDER_ID = "providerId";
        private static final String PARAM_SELLER_ID = "seller_id";

        private String uid;
        private String email;
        private String providerId;
        private String sellerId;

        public Request(String uid,
                       String email,
                       String providerId,
                       String sellerId) {
            this.uid = uid;
            this.email = email;
            this.providerId = providerId;
            this.sellerId = sellerId;
        }

        /**
         * New map per call; a null field is stored as a null value under its key.
         */
        public Map<String, String> getQueryMap() {
            Map<String, String> queryMap = new HashMap<>();
            queryMap.put(PARAM_UID, uid);
            queryMap.put(PARAM_EMAIL, email);
            queryMap.put(PARAM_PROVIDER_ID, providerId);
            queryMap.put(PARAM_SELLER_ID, sellerId);
            return queryMap;
        }
    }

}
