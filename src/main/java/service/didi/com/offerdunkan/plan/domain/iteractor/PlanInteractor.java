/*
 * Implements IPlanInteractor as a pass-through: every method forwards its arguments to the
 * IPlanRepo given at construction and returns the repo's Observable untouched. No threading,
 * mapping or error handling happens in this class.
 */
package service.didi.com.offerdunkan.plan.domain.iteractor;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

import service.didi.com.offerdunkan.plan.data.IPlanRepo;
import service.didi.com.offerdunkan.plan.domain.model.PaytmModel;
import service.didi.com.offerdunkan.plan.domain.model.PayuModel;
import service.didi.com.offerdunkan.plan.domain.model.PlansResponse;
import service.didi.com.offerdunkan.saletype.domain.model.ProfileAllowed;

public class PlanInteractor implements IPlanInteractor {

    private IPlanRepo planRepo;

    @Inject
    public PlanInteractor(IPlanRepo planRepo){
        this.planRepo = planRepo;
    }

    @Override
    public Observable<PaytmModel> getPaytm(Map<String, String> params) {
        return planRepo.getPaytm(params);
    }

    @Override
    public Observable<PayuModel> getPayumoney(Map<String, String> params) {
        return planRepo.getPayumoney(params);
    }

    @Override
    public Observable<PlansResponse> getPlans(String apiKey) {
        return planRepo.getPlans(apiKey);
    }

    /**
     * Named map here but params in IPlanRepo; it is the same request map, passed on as is.
     */
    @Override
    public Observable<String> payuVerify(Map<String, String> map) {
        return planRepo.payuVerify(map);
    }

    @Override
    public Observable<ProfileAllowed> profileAllowed(String uid, String email, String provider) {
        return planRepo.profileAllowed(uid, email, provider);
    }
}
