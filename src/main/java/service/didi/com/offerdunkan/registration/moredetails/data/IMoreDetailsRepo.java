/*
 * Declares three data-layer calls, each returning an RxJava Observable of its response model:
 * request an OTP, verify an OTP, and fetch product categories.
 */
package service.didi.com.offerdunkan.registration.moredetails.data;

import io.reactivex.Observable;

import java.util.Map;

import service.didi.com.offerdunkan.registration.moredetails.domain.model.OtpResponse;
import service.didi.com.offerdunkan.registration.moredetails.domain.model.OtpVerify;
import service.didi.com.offerdunkan.registration.moredetails.domain.model.ProductCategoryResponse;

public interface IMoreDetailsRepo {
    /**
     * The map carries the request's key-value parameters; this interface fixes no particular keys.
     */
    Observable<OtpVerify> verifyOtpCode(Map<String, String> map);

    Observable<OtpResponse> getOtpCode(Map<String, String> map);

    Observable<ProductCategoryResponse> getProductCategories(String apiKey);
}
