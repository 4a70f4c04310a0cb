/*
 * Domain-layer contract that mirrors IMoreDetailsRepo method for method, so callers depend on the
 * interactor rather than on the repository directly.
 */
package service.didi.com.offerdunkan.registration.moredetails.domain.iteractor;

import io.reactivex.Observable;

import java.util.Map;

import service.didi.com.offerdunkan.registration.moredetails.domain.model.OtpResponse;
import service.didi.com.offerdunkan.registration.moredetails.domain.model.OtpVerify;
import service.didi.com.offerdunkan.registration.moredetails.domain.model.ProductCategoryResponse;

public interface IMoreDetailsInteractor {

    Observable<OtpVerify> verifyOtpCode(Map<String, String> map);

    Observable<OtpResponse> getOtpCode(Map<String, String> map);

    /**
     * The API key is passed as a plain argument, not inside a parameter map as in the OTP calls.
     */
    Observable<ProductCategoryResponse> getProductCategories(String apiKey);
}
