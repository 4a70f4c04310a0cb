/*
 * Holds the request and response shapes for verifying a VPA. Request turns a user id, provider id
 * and VPA into a query map. Gson fills Response from JSON whose message_title, message_body and
 * vpa_updated keys map to its fields.
 */
package service.didi.com.offerdunkan.vpaupdate.domain.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.HashMap;
import java.util.Map;

public class PoolinVerifyVPA {

    public static class Response{

        @SerializedName("message_body")
        @Expose
        private String text;
        @SerializedName("message_title")
        @Expose
        private String title;
        @SerializedName("vpa_updated")
        @Expose
        private Boolean vpaUpdate;

        public String getText() {
            return text;
        }

        public String getTitle() {
            return title;
        }

        public Boolean getVpaUpdate() {
            return vpaUpdate;
        }
    }

    public static class Request {

        private static final String PARAM_UID = "uid";
        private static final String PARAM_PROVIDER_ID = "providerId";
        private static final String PARAM_VPA = "vpa";


        private String uid;
        private String providerId;
        private String vpa;

        public Request(String uid, String providerId, String vpa) {
            this.uid = uid;
            this.providerId = providerId;
            this.vpa = vpa;
        }


        /**
         * Builds a new HashMap on each call with exactly three keys, and null fields are stored as
         * null values. For example, Request("u1", "p1", "v1") yields {uid=u1, providerId=p1,
         * vpa=v1}.
         */
        public Map<String, String> getQueryMap() {
            Map<String, String> map = new HashMap<>();
            map.put(PARAM_UID, uid);
            map.put(PARAM_PROVIDER_ID, providerId);
            map.put(PARAM_VPA, vpa);
            return map;
        }
    }
}
