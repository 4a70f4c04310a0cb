/*
 * Carries one coupon-list exchange: Request turns a user id and provider id into query parameters,
 * and Response holds one coupon as Gson reads it from JSON. CouponMyPresenter builds the Request,
 * and CouponsAdapter shows the Response fields as text.
 */
package service.didi.com.offerdunkan.coupons.domain.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.HashMap;
import java.util.Map;

public class Coupon {

    public static class Request {
        private static final String PARAM_UID = "uid";
        private static final String PARAM_PROVIDER_ID = "providerId";

        private String uid;
        private String providerId;

        public Request(String uid, String provider) {
            this.uid = uid;
            this.providerId = provider;
        }

        /**
         * A new map is built on each call, so callers may change it freely; a null uid or provider
         * goes in as a null value rather than being left out.
         */
        public Map<String, String> getQueryMap() {
            Map<String, String> data = new HashMap<>();
            data.put(PARAM_UID, uid);
            data.put(PARAM_PROVIDER_ID, providerId);
            return data;
        }
    }

    public static class Response {
        /**
         * Each field is filled from the snake_case JSON key named in its annotation, and every
         * value, points included, stays a String.
         */
        @SerializedName("coupon_id")
        @Expose
        private String couponId;
        @SerializedName("store_name")
        @Expose
        private String storeName;
        @SerializedName("points_needed")
        @Expose
        private String pointsNeeded;
        @SerializedName("address")
        @Expose
        private String address;
        @SerializedName("offer_expiry")
        @Expose
        private String offerExpiry;
        @SerializedName("offer_text")
        @Expose
        private String offer;

        public String getCouponId() {
            return couponId;
        }

        public String getStoreName() {
            return storeName;
        }

        public String getPointsNeeded() {
            return pointsNeeded;
        }

        public String getAddress() {
            return address;
        }

        public String getOfferExpiry() {
            return offerExpiry;
        }

        public String getOffer() {
            return offer;
        }

        /**
         * Only address, expiry and points can be replaced after parsing; the other fields keep
         * what the JSON held.
         */
        public void setAddress(String address) {
            this.address = address;
        }

        public void setOfferExpiry(String offerExpiry) {
            this.offerExpiry = offerExpiry;
        }

        public void setPointsNeeded(String pointsNeeded) {
            this.pointsNeeded = pointsNeeded;
        }
    }

}
