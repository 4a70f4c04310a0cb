/*
 * Holds the request and response shapes for the payment-history call: Request turns a user id and
 * a provider id into the query map the repository forwards to the API, and Response is the
 * Gson-mapped record for each returned payment. The private constructor means PaymentMade itself
 * is never instantiated and only groups the two.
 */
package service.didi.com.offerdunkan.paymentmade.domain.model;

import com.google.gson.annotations.SerializedName;

import java.util.HashMap;
import java.util.Map;

public class PaymentMade {

    private PaymentMade(){}

    public static class Request {

        private String uid;
        private String providerId;
        /**
         * These are the key names written into the query map; changing them changes the parameter
         * names passed to the API.
         */
        private static final String PARAM_UID = "uid";
        private static final String PARAM_PROVIDER_ID = "providerId";

        public Request(String uid , String providerId){
            this.uid = uid;
            this.providerId = providerId;
        }

        /**
         * Builds a new HashMap on each call; for example, Request("u1", "p1") gives {uid=u1,
         * providerId=p1}. Null values are stored as they are, because HashMap accepts them.
         */
        public Map<String, String> getQueryMap() {
            Map<String, String> queryMap = new HashMap<>();
            queryMap.put(PARAM_UID, uid);
            queryMap.put(PARAM_PROVIDER_ID, providerId);
            return queryMap;
        }
    }

    public static class Response {

        @SerializedName("date")
        private String date;
        @SerializedName("amount")
        private Double amount;
        @SerializedName("prod_desc")
        private String productDescription;
        @SerializedName("seller_pic")
        private String sellerPic;
        @SerializedName("seller_name")
        private String sellerName;

        public Response(String date, Double amount, String productDescription, String sellerPic, String sellerName){
            this.date = date;
            this.amount = amount;
            this.productDescription = productDescription;
            this.sellerPic = sellerPic;
            this.sellerName = sellerName;
        }

        public Double getAmount() {
            return amount;
        }

        public String getDate() {
            return date;
        }

        public String getProductDescription() {
            return productDescription;
        }

        public String getSellerName() {
            return sellerName;
        }

        public String getSellerPic() {
            return sellerPic;
        }

        public void setAmount(Double amount) {
            this.amount = amount;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public void setProductDescription(String productDescription) {
            this.productDescription = productDescription;
        }

        public void setSellerName(String sellerName) {
            this.sellerName = sellerName;
        }

        public void setSellerPic(String sellerPic) {
            this.sellerPic = sellerPic;
        }
    }
}
