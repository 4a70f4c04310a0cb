/*
 * Holds the wire models for the received-payments call. Request turns a user id and a provider id
 * into a query map, and Gson fills a Response from each JSON entry. The outer class has a private
 * constructor and only groups the two nested types.
 */
package service.didi.com.offerdunkan.paymentreceived.domain.model;

import com.google.gson.annotations.SerializedName;

import java.util.HashMap;
import java.util.Map;

public class PaymentReceived {

    private PaymentReceived() {

    }

    public static class Response {

        /**
         * Dates are expected as yyyy-MM-dd. The presenter parses them with that pattern and uses
         * their first seven characters as the month key.
         */
        @SerializedName("date")
        private String date;
        @SerializedName("amount")
        private Double amount;
        @SerializedName("prod_desc")
        private String productDescription;
        @SerializedName("buyer_pic")
        private String buyerPic;
        @SerializedName("status")
        private String status;

        public Response(String date, Double amount, String productDescription, String buyerPic, String status) {
            this.date = date;
            this.amount = amount;
            this.productDescription = productDescription;
            this.buyerPic = buyerPic;
            this.status = status;
        }

        public Double getAmount() {
            return amount;
        }

        public String getBuyerPic() {
            return buyerPic;
        }

        public String getDate() {
            return date;
        }

        public String getProductDescription() {
            return productDescription;
        }

        public String getStatus() {
            return status;
        }

        /**
         * Only the date is mutable; the presenter sets it on a copy to hold the display form.
         */
        public void setDate(String date) {
            this.date = date;
        }
    }

    public static class Request {

        private static final String PARAM_UID = "uid";
        private static final String PARAM_PROVIDER_ID = "providerId";

        private String uid;
        private String providerId;

        public Request(String uid, String providerId) {
            this.uid = uid;
            this.providerId = providerId;
        }

        public Map<String, String> getQueryMap() {
            // Builds a new map on each call. A null uid or providerId is stored as a null value,
            // which HashMap allows.
            Map<String, String> map = new HashMap<>();
            map.put(PARAM_UID, uid);
            map.put(PARAM_PROVIDER_ID, providerId);
            return map;
        }
    }
}
