/*
 * Implements IPaymentRepo by passing each call straight to the injected API, with no caching,
 * retries or threading of its own. The returned Observables therefore behave just as the API's do.
 */
package service.didi.com.offerdunkan.payment.data;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

import service.didi.com.offerdunkan.network.API;
import service.didi.com.offerdunkan.payment.domain.model.PoolBody;
import service.didi.com.offerdunkan.payment.domain.model.PoolReq;
import service.didi.com.offerdunkan.payment.domain.model.PoolVerify;
import service.didi.com.offerdunkan.saletype.domain.model.ProfileAllowed;

public class PaymentRepo implements IPaymentRepo {
    private API api;

    @Inject
    public PaymentRepo(API api) {
        this.api = api;
    }

    @Override
    public Observable<PoolReq.Response> poolReq(Map<String, String> options) {
        return api.pay(options);
    }

    @Override
    public Observable<PoolVerify.Response> poolVerify(Map<String, String> options, PoolBody.Response accountDetails) {
        // accountDetails must not be null, because getJSONObject is called on it right away,
        // before any request exists.
        return api.myPoolVerify(options, accountDetails.getJSONObject());
    }

    @Override
    public Observable<ProfileAllowed> profileAllowed(String uid, String email, String provider) {
        return api.profileAllowed(uid, email, provider);
    }
}
