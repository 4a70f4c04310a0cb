/*
 * Carries the use-coupon exchange: Request turns user, provider and coupon ids into a query map in
 * the same way as CouponAdd.Request, and Response declares no fields.
 */
package service.didi.com.offerdunkan.coupons.domain.model;

import java.util.HashMap;
import java.util.Map;

public class CouponUse {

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
         * A fresh three-entry map is returned on each call, and null ids go in as null values.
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

    }

}
