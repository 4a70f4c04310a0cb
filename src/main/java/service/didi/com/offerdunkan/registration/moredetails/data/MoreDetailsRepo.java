/*
 * Implements the repository by handing each call straight to the injected API object. It adds no
 * scheduling, mapping or error handling, and the Observable that API returns is passed back
 * unchanged.
 */
package service.didi.com.offerdunkan.registration.moredetails.data;

import io.reactivex.Observable;

import java.util.Map;

import service.didi.com.offerdunkan.network.API;
import service.didi.com.offerdunkan.registration.moredetails.domain.model.OtpResponse;
import service.didi.com.offerdunkan.registration.moredetails.domain.model.OtpVerify;
import service.didi.com.offerdunkan.registration.moredetails.domain.model.ProductCategoryResponse;

public class MoreDetailsRepo implements IMoreDetailsRepo {

    /**
     * Set once by the constructor. The repository keeps no other state, so every call depends only
     * on this object.
     */
    private API mApi;

    public MoreDetailsRepo(API api) {
        mApi = api;
    }

    @Override
    public Observable<OtpResponse> getOtpCode(Map<String, String> requestMap) {
        return mApi.getOtpCode(requestMap);
    }

    @Override
    public Observable<ProductCategoryResponse> getProductCategories(String apiKey) {
        return mApi.getProductCategories(apiKey);
    }

    @Override
    public Observable<OtpVerify> verifyOtpCode(Map<String, String> requestMap) {
        return mApi.verifyOtpCode(requestMap);
    }
}
