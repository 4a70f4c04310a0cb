package service.didi.com.offerdunkan.vpaupdate.domain.model;

import java.util.HashMap;
import java.util.Map;

public class DeleteVpa {

    public static class Request {

        private static final String PARAM_UID = "uid";
        private static final String PARAM_PROVIDER_ID = "providerId";

        private String uid;
        private String providerId;

        public Request(String uid, String providerId) {
            this.uid = uid;
            this.providerId = providerId;
        }

        /**
         * Builds a fresh map on each call with the keys uid and providerId. A null field is stored
         * as a null value, not left out.
         */
        public Map<String, String> getQueryMap() {
            Map<String, String> map = new HashMap<>();
            map.put(PARAM_UID, uid);
            map.put(PARAM_PROVIDER_ID, providerId);
            return map;
        }
    }
}
