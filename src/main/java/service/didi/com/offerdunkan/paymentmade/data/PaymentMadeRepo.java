/*
 * Implements the repository by passing each call straight to the injected API object, adding no
 * caching, mapping or threading of its own, so callers get exactly the Observables the API builds.
 */
package service.didi.com.offerdunkan.paymentmade.data;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import service.didi.com.offerdunkan.network.API;
import service.didi.com.offerdunkan.paymentmade.domain.model.PaymentMade;
import service.didi.com.offerdunkan.saletype.domain.model.ProfileAllowed;

public class PaymentMadeRepo implements IPaymentMadeRepo {

    private API api;

    @Inject
    public PaymentMadeRepo(API api){
        this.api = api;
    }

    /**
     * The query map is forwarded unchanged, so its keys must already be the ones the API expects,
     * such as those built by PaymentMade.Request.getQueryMap.
     */
    @Override
    public Observable<List<PaymentMade.Response>> paymentMade(Map<String, String> query) {
        return api.paymentMade(query);
    }

    @Override
    public Observable<ProfileAllowed> profileAllowed(String uid, String email, String provider) {
        return api.profileAllowed(uid, email, provider);
    }
}
