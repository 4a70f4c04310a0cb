/*
 * Groups the request and response types for the pool-pay check behind a constructor that cannot be
 * called, so PoolinPay itself is never instantiated. Request turns six string arguments into the
 * query map that poolPayAllowed takes. Response holds what comes back through Gson: book, buyer
 * and seller details, popup text and two flags. It also has one local field, productPrice, which
 * the caller sets afterwards.
 */
package service.didi.com.offerdunkan.detail.domain.model.network;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.HashMap;
import java.util.Map;

public class PoolinPay {


    private PoolinPay(){}


    public static class Request {

        /**
         * All six are plain strings passed by position, so swapping two constructor arguments (for
         * example email and providerId) compiles and silently sends wrong values.
         */
        private String uid,email, providerId, reqSrc, apiKey, bookId;
        private static final String PARAM_UID = "uid";
        private static final String PARAM_EMAIL = "email";
        private static final String PARAM_PROVIDER_ID = "providerId";
        private static final String PARAM_REQ_SRC = "req_src";
        private static final String PARAM_API_KEY = "api_key";
        private static final String PARAM_BOOK_ID   ="book_id";

        public Request(String uid,String email, String providerId, String reqSrc, String apiKey,String bookId) {
            this.uid = uid;
            this.email = email;
            this.providerId = providerId;
            this.reqSrc = reqSrc;
            this.apiKey=apiKey;
            this.bookId=bookId;
        }

        /**
         * Builds a new HashMap on every call with exactly the six wire keys. A null argument is
         * still stored as a key with a null value, because HashMap permits null values.
         */
        public Map<String,String> getQueryMap(){
            Map<String,String> map= new HashMap<>();
                map.put(PARAM_UID, uid);
                map.put(PARAM_EMAIL, email);
                map.put(PARAM_PROVIDER_ID,providerId);
                map.put(PARAM_REQ_SRC,reqSrc);
                map.put(PARAM_API_KEY,apiKey);
                map.put(PARAM_BOOK_ID,bookId);
                return  map;
        }

    }
    public static class Response{


    @SerializedName("book_desc")
    @Expose
    private String bookDesc;

    @SerializedName("book_id")
    @Expose
    private String bookId;

    @SerializedName("buyer_id")
    @Expose
    private String buyerId;

        @SerializedName("screen_name")
        @Expose
        private String screenName;

    @SerializedName("buyer_name")
    @Expose
    private String buyerName;

    @SerializedName("buyer_pic")
    @Expose
    private String buyerPic;

    @SerializedName("button_deeplink")
    @Expose
    private String deeplink;

        /**
         * Boxed Boolean, so it stays null when the key is absent, and unboxing the result of
         * isDisplayPopup without a check would throw.
         */
        @SerializedName("display_popup")
        @Expose
        private Boolean displayPopup;

    @SerializedName("message_body")
    @Expose
    private String message;

        @SerializedName("message_title")
        @Expose
        private String title;

    @SerializedName("seller_id")
    @Expose
    private String sellerId;

    @SerializedName("seller_name")
    @Expose
    private String sellerName;

    @SerializedName("seller_pic")
    @Expose
    private String sellerPic;

        /**
         * Primitive boolean, so an absent key reads as false, the same as an explicit false;
         * userLogedIn behaves the same way.
         */
        @SerializedName("seller_vpa_registered")
        @Expose
        private boolean sellerVpaRegistered;

        @SerializedName("user_loggedin")
        @Expose
        private boolean userLogedIn;

    /**
     * Has no JSON mapping and starts as null; it holds a value only after setProductPrice is
     * called, so getProductPrice returns null until then.
     */
    private String productPrice = null;

        public String getBookDesc() {
            return bookDesc;
        }

        public String getBookId() {
            return bookId;
        }

        public String getBuyerId() {
            return buyerId;
        }

        public String getBuyerName() {
            return buyerName;
        }

        public String getBuyerPic() {
            return buyerPic;
        }

        public String getDeeplink() {
            return deeplink;
        }

        public String getMessage() {
            return message;
        }

        public String getProductPrice() {
            return productPrice;
        }

        public String getScreenName() {
            return screenName;
        }

        public String getSellerId() {
            return sellerId;
        }

        public String getSellerName() {
            return sellerName;
        }

        public String getSellerPic() {
            return sellerPic;
        }

        public String getTitle() {
            return title;
        }

        public Boolean isDisplayPopup() {
            return displayPopup;
        }

        public boolean isSellerVpaRegistered() {
            return sellerVpaRegistered;
        }

        public boolean isUserLogedIn() {
            return userLogedIn;
        }

        public void setProductPrice(String productPrice) {
            this.productPrice =  productPrice;
        }
    }
}
