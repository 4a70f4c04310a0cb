/*
 * Implements IPlanRepo by passing each of the five calls unchanged to the API object given to its
 * constructor. It returns that object's Observable directly, with no caching, mapping, threading
 * or error handling added here.
 */
package service.didi.com.offerdunkan.plan.data;

import io.reactivex.Observable;

import java.util.Map;

import service.didi.com.offerdunkan.network.API;
import service.didi.com.offerdunkan.plan.domain.model.PaytmModel;
import service.didi.com.offerdunkan.plan.domain.model.PayuModel;
import service.didi.com.offerdunkan.plan.domain.model.PlansResponse;
import service.didi.com.offerdunkan.saletype.domain.model.ProfileAllowed;

public class PlanRepo implements IPlanRepo {

    /**
     * Set once in the constructor and read by every method, so a null API only shows up as a
     * NullPointerException on the first call, not at construction.
     */
    private API mApi;

    public PlanRepo(API api){
        this.mApi = api;
    }

    @Override
    public Observable<PaytmModel> getPaytm(Map<String, String> params) {
        return mApi.getPaytm(params);
    }

    @Override
    public Observable<PayuModel> getPayumoney(Map<String, String> params) {
        return mApi.getPayumoney(params);
    }

    @Override
    public Observable<PlansResponse> getPlans(String apiKey) {
        return mApi.getPlans(apiKey);
    }

    @Override
    public Observable<String> payuVerify(Map<String, String> params) {
        return mApi.payuVerify(params);
    }

    @Override
    public Observable<ProfileAllowed> profileAllowed(String uid, String email, String provider) {
        return mApi.profileAllowed(uid, email, provider);
    }
}
