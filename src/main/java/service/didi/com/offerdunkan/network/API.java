/*
 * Declares the app's HTTP endpoints as a Retrofit service interface. Each method names a path
 * relative to the base URL, an HTTP verb, and where each argument goes in the request. Nearly all
 * arguments travel as URL query parameters, even on POST. They arrive either as single @Query
 * values or through a @QueryMap, which adds each entry as its own parameter. The chat, block and
 * user-info calls return a Single, and every other call returns an Observable. Whatever converter
 * the Retrofit instance is built with turns each response into the named model type.
 */
package service.didi.com.offerdunkan.network;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;

import org.json.JSONObject;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

import service.didi.com.offerdunkan.chat.domain.model.Answer;
import service.didi.com.offerdunkan.chats.domain.model.User;
import service.didi.com.offerdunkan.chats.domain.model.UserBlockInfo;
import service.didi.com.offerdunkan.coupons.domain.model.Coupon;
import service.didi.com.offerdunkan.coupons.domain.model.CouponAdd;
import service.didi.com.offerdunkan.detail.domain.model.Book;
import service.didi.com.offerdunkan.detail.domain.model.ListBook;
import service.didi.com.offerdunkan.detail.domain.model.network.PoolinPay;
import service.didi.com.offerdunkan.login.domain.model.LoginResponse;
import service.didi.com.offerdunkan.login.domain.model.ProfileWatch;
import service.didi.com.offerdunkan.main.domain.model.CitiesResponse;
import service.didi.com.offerdunkan.main.domain.model.ProductResponse;
import service.didi.com.offerdunkan.payment.domain.model.PoolReq;
import service.didi.com.offerdunkan.payment.domain.model.PoolVerify;
import service.didi.com.offerdunkan.paymentmade.domain.model.PaymentMade;
import service.didi.com.offerdunkan.paymentreceived.domain.model.PaymentReceived;
import service.didi.com.offerdunkan.plan.domain.model.PaytmModel;
import service.didi.com.offerdunkan.plan.domain.model.PayuModel;
import service.didi.com.offerdunkan.plan.domain.model.PlansResponse;
import service.didi.com.offerdunkan.registration.moredetails.domain.model.EditProfileResponse;
import service.didi.com.offerdunkan.registration.moredetails.domain.model.OtpResponse;
import service.didi.com.offerdunkan.registration.moredetails.domain.model.OtpVerify;
import service.didi.com.offerdunkan.registration.moredetails.domain.model.ProductCategoryResponse;
import service.didi.com.offerdunkan.registration.userinfo.domain.model.ProfileUpdated;
import service.didi.com.offerdunkan.saletype.domain.model.ProfileAllowed;
import service.didi.com.offerdunkan.vpaupdate.domain.model.PoolinVerifyVPA;
import service.didi.com.offerdunkan.vpaupdate.domain.model.VpaMessages;

public interface API {

    @GET("getcities")
    Observable<CitiesResponse> getCities(@Query("api_key") String api_key);

    @GET("allcoupons")
    Observable<List<Coupon.Response>> allCoupons();

    /**
     * Every entry of options becomes one query parameter. Retrofit throws IllegalArgumentException
     * if the map, or any key or value in it, is null, so callers must drop absent fields before
     * building the map.
     */
    @GET("mycoupons")
    Observable<List<Coupon.Response>> myCoupons(@QueryMap Map<String, String> options);

    /**
     * Although this is a POST, the options go in the URL query string and the request body stays
     * empty.
     */
    @POST("couponadd")
    Observable<CouponAdd.Response> couponAdd(@QueryMap Map<String, String> options);

    /**
     * The result comes back as a raw String with no parsed model, so the caller must read the text
     * itself.
     */
    @POST("usecoupons")
    Observable<String> useCoupons(@QueryMap Map<String, String> options);

    @GET("addplan")
    Observable<PlansResponse> getPlans(@Query("api_key") String api_key);

    /**
     * Both checksum calls take an options map built by the caller and differ only in path and
     * response model.
     */
    @GET("payuchecksum")
    Observable<PayuModel> getPayumoney(@QueryMap Map<String, String> options);

    @GET("paytmchecksum")
    Observable<PaytmModel> getPaytm(@QueryMap Map<String, String> options);

    @POST("payuverify")
    Observable<String> payuVerify(@QueryMap Map<String, String> options);

    @GET("productcategories")
    Observable<ProductCategoryResponse> getProductCategories(@Query("api_key") String api_key);

    @GET("profile-exists")
    Observable<LoginResponse> profileExists(@QueryMap Map<String, String> options);

    @GET("paymentmade")
    Observable<List<PaymentMade.Response>> paymentMade(@QueryMap Map<String, String> options);

    @GET("paymentreceived")
    Observable<List<PaymentReceived.Response>> paymentReceived(@QueryMap Map<String, String> options);

    /**
     * ralneTorVerifyVPA and ralneTorPayAllowed are named differently from their paths,
     * mypoolinverifyVPA and mypoolinpayallowed, so search by path when tracing what the server
     * does.
     */
    @GET("mypoolinverifyVPA")
    Observable<PoolinVerifyVPA.Response> ralneTorVerifyVPA(@QueryMap Map<String, String> options);

    @GET("mypoolinpayallowed")
    Observable<PoolinPay.Response> ralneTorPayAllowed(@QueryMap Map<String, String> options);

    /**
     * This is the only call with a request body. accountDetails goes through the converter as the
     * body while options stay in the query string, so any change must match where the server reads
     * each value.
     */
    @POST("mypoolverify")
    Observable<PoolVerify.Response> myPoolVerify(@QueryMap Map<String, String> options, @Body JSONObject accountDetails);

    /**
     * Despite its name, pay issues a GET of mypoolreq, and PaymentRepo.poolReq reaches the server
     * through this method.
     */
    @GET("mypoolreq")
    Observable<PoolReq.Response> pay(@QueryMap Map<String, String> options);

    @POST("deletevpa")
    Observable<String> deleteVpa(@QueryMap Map<String, String> options);

    @GET("vpamessages")
    Observable<VpaMessages> vpaMessages(@Query("uid") String uid, @Query("provider") String provider);

    /**
     * This multipart POST sends one part per element of images, and a null array adds no parts.
     * The options stay URL query parameters rather than form fields.
     */
    @POST("account/sell")
    @Multipart
    Observable<String> sell(@Part MultipartBody.Part[] images, @QueryMap Map<String, String> options);

    @POST("search")
    Observable<ProductResponse> searchProducts(@QueryMap Map<String, String> options);

    @POST("category")
    Observable<ProductResponse> categoryProducts(@QueryMap Map<String, String> options);

    @POST("featured")
    Observable<ProductResponse> loadProducts(@QueryMap Map<String, String> options);

    @GET("watchprofile")
    Observable<ProfileWatch> profileWatch(@Query("uid") String uid, @Query("email") String email, @Query("provider") String provider);

    @GET("postallowed")
    Observable<ProfileAllowed> profileAllowed(@Query("uid") String uid, @Query("email") String email, @Query("provider") String provider);

    @POST("book")
    Observable<Book> loadBook(@QueryMap Map<String, String> options);

    @POST("incbookview")
    Observable<Boolean> incBookview(@Query("book_id") String book_id);

    /**
     * All four values, the message text included, are URL-encoded into the query string. The
     * Single<Object> result is not mapped to any model.
     */
    @POST("sendchatalert")
    Single<Object> sendChatAlert(@Query("receiver_user_id") String receiver_user_id, @Query("from_name") String from_name, @Query("room") String room, @Query("message") String message);

    @POST("registerFBtoken")
    Observable<String> registerFBtoken(@Query("fbase_token") String fbase_token, @Query("api_key") String api_key, @Query("status") String status);

    @POST("deviceinfo")
    Observable<Object> sendDeviceInfo(@Query("fcm_token") String fcm_token, @Query("device_info") String device_info);

    @POST("verify_textOTP")
    Observable<OtpVerify> verifyOtpCode(@QueryMap Map<String, String> options);

    @POST("send_textOTP")
    Observable<OtpResponse> getOtpCode(@QueryMap Map<String, String> options);

    /**
     * This call uses providerId as the query name, where the other profile calls use provider.
     */
    @GET("editprofile")
    Observable<EditProfileResponse> getEditProfile(@Query("uid") String uid, @Query("email") String email, @Query("providerId") String providerId, @Query("api_key") String api_key);

    /**
     * This is the same path as getEditProfile, but as a multipart POST. Retrofit skips a null
     * image part, so the fields in options can be sent without a new picture.
     */
    @Multipart
    @POST("editprofile")
    Observable<ProfileUpdated> updateProfile(@Part MultipartBody.Part image, @QueryMap Map<String, String> options);

    /**
     * Six separate query values, and any that is null is dropped from the URL rather than failing
     * the call.
     */
    @POST("delete-book")
    Observable<String> deleteProduct(@Query("book_id") String book_id, @Query("uid") String uid, @Query("req_src") String req_src, @Query("api_key") String api_key, @Query("email") String email, @Query("provider") String provider);

    @GET("listblockunblockuser")
    Single<UserBlockInfo> getBlockedList(@Query("user_id") String user_id);

    @GET("uinfo")
    Single<User> getUserInfoById(@Query("user_id_1") String user_id_1, @Query("user_id_2") String user_id_2);

    @GET("chatanswer")
    Single<Answer> getChatAnswer();

    @POST("blockunblockuser")
    Single<Boolean> callBlockUnblockUser(@Query("acting_uid") String acting_uid, @Query("target_uid") String target_uid, @Query("block_unblock") String block_unblock);

    @GET("allbooks")
    Observable<ListBook> allBooks(@QueryMap Map<String, String> options);

    @POST("followunfollow")
    Observable<Boolean> followUnfollow(@QueryMap Map<String, String> options);
}
