/*
 * Interactor that hands each call unchanged to the repository it receives, adding no validation,
 * mapping or scheduling. When it is built by MoreDetailsModule, a request travels from the caller
 * to this interactor, then to MoreDetailsRepo, then to API.
 */
package service.didi.com.offerdunkan.registration.moredetails.domain.iteractor;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

import service.didi.com.offerdunkan.registration.moredetails.data.IMoreDetailsRepo;
import service.didi.com.offerdunkan.registration.moredetails.domain.model.OtpResponse;
import service.didi.com.offerdunkan.registration.moredetails.domain.model.OtpVerify;
import service.didi.com.offerdunkan.registration.moredetails.domain.model.ProductCategoryResponse;

public class MoreDetailsInteractor implements IMoreDetailsInteractor {

    private IMoreDetailsRepo moreDetailsRepo;

    @Inject
    public MoreDetailsInteractor(IMoreDetailsRepo iMoreDetailsRepo) {
        this.moreDetailsRepo = iMoreDetailsRepo;
    }

    @Override
    public Observable<OtpResponse> getOtpCode(Map<String, String> map) {
        return moreDetailsRepo.getOtpCode(map);
    }

    @Override
    public Observable<ProductCategoryResponse> getProductCategories(String apiKey) {
        return moreDetailsRepo.getProductCategories(apiKey);
    }

    @Override
    public Observable<OtpVerify> verifyOtpCode(Map<String, String> map) {
        return moreDetailsRepo.verifyOtpCode(map);
    }
}
