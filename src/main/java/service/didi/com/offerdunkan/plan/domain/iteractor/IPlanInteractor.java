/*
 * Declares the use-case layer for plans, matching the five IPlanRepo calls one to one and
 * extending BaseInteractorMenu.
 */
package service.didi.com.offerdunkan.plan.domain.iteractor;

import io.reactivex.Observable;

import java.util.Map;

import service.didi.com.offerdunkan.base.BaseInteractorMenu;
import service.didi.com.offerdunkan.plan.domain.model.PaytmModel;
import service.didi.com.offerdunkan.plan.domain.model.PayuModel;
import service.didi.com.offerdunkan.plan.domain.model.PlansResponse;
import service.didi.com.offerdunkan.saletype.domain.model.ProfileAllowed;

public interface IPlanInteractor extends BaseInteractorMenu {

    Observable<PlansResponse> getPlans(String apiKey);

    Observable<PaytmModel> getPaytm(Map<String, String> params);

    Observable<PayuModel> getPayumoney(Map<String, String> params);

    Observable<String> payuVerify(Map<String, String> map);

    @Override
    Observable<ProfileAllowed> profileAllowed(String uid, String email, String provider);
}
