/*
 * Carries the add-coupon exchange: Request turns user, provider and coupon ids into a query map,
 * and Response holds the server's reply, including whether to show a popup and the title, body,
 * screen name and deep link for it.
 */
package service.didi.com.offerdunkan.coupons.domain.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.HashMap;
import java.util.Map;

public class CouponAdd {

    public static class Request {
        private static final String PARAM_UID = "uid";
        private static final String PARAM_COUPON_ID = "coupon_id";
        private static final String PARAM_PROVIDER_ID = "providerId";

        private String uid;
        private String providerId;
        private String couponId;

        public Request(String uid, String provider, String couponId) {
            this.uid = uid;
            this.providerId = provider;
            this.couponId = couponId;
        }

        /**
         * Key spellings are mixed as they stand: coupon_id is snake_case while uid and providerId
         * are not, and the server receives exactly these keys.
         */
        public Map<String, String> getQueryMap() {
            Map<String, String> data = new HashMap<>();
            data.put(PARAM_UID, uid);
            data.put(PARAM_PROVIDER_ID, providerId);
            data.put(PARAM_COUPON_ID, couponId);
            return data;
        }
    }

    public static class Response {
        @SerializedName("added")
        @Expose
        private String added;
        @SerializedName("display_popup")
        @Expose
        private Boolean displayPopup;
        @SerializedName("screen_name")
        @Expose
        private String screenName;
        @SerializedName("button_deeplink")
        @Expose
        private String deeplink;
        @SerializedName("message_title")
        @Expose
        private String title;
        @SerializedName("message_body")
        @Expose
        private String message;

        public String getAdded() {
            return added;
        }

        /**
         * Returns the boxed value, which is null when the JSON lacks display_popup; unboxing it
         * straight into a boolean would then throw.
         */
        public Boolean isDisplayPopup() {
            return displayPopup;
        }

        public String getScreenName() {
            return screenName;
        }

        public String getDeeplink() {
            return deeplink;
        }

        public String getTitle() {
            return title;
        }

        public String getMessage() {
            return message;
        }
    }
}
