/*
 * Declares the data-access contract for the plan feature: five calls, each returning an RxJava
 * Observable. They fetch plans by key, submit two payment-parameter maps, run a verification that
 * yields a String, and check whether a profile is allowed.
 */
package service.didi.com.offerdunkan.plan.data;

import io.reactivex.Observable;

import java.util.Map;

import service.didi.com.offerdunkan.plan.domain.model.PaytmModel;
import service.didi.com.offerdunkan.plan.domain.model.PayuModel;
import service.didi.com.offerdunkan.plan.domain.model.PlansResponse;
import service.didi.com.offerdunkan.saletype.domain.model.ProfileAllowed;

public interface IPlanRepo {

    Observable<PlansResponse> getPlans(String apiKey);

    Observable<PaytmModel> getPaytm(Map<String, String> params);

    Observable<PayuModel> getPayumoney(Map<String, String> params);

    Observable<String> payuVerify(Map<String, String> params);

    Observable<ProfileAllowed> profileAllowed(String uid, String email, String provider);

}
