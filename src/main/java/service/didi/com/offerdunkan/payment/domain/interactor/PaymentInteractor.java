/*
 * Implements the payment use case by passing every call straight to the injected repository.
 * Threading, mapping and errors are therefore whatever the repository's Observables produce.
 */
package service.didi.com.offerdunkan.payment.domain.interactor;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

import service.didi.com.offerdunkan.payment.data.IPaymentRepo;
import service.didi.com.offerdunkan.payment.domain.model.PoolBody;
import service.didi.com.offerdunkan.payment.domain.model.PoolReq;
import service.didi.com.offerdunkan.payment.domain.model.PoolVerify;
import service.didi.com.offerdunkan.saletype.domain.model.ProfileAllowed;

public class PaymentInteractor implements IPaymentInteractor {

    /**
     * Set once by the injected constructor and used by every method, with no null check, so a null
     * repository fails on the first call.
     */
    private IPaymentRepo paymentRepo;


    @Inject
    public PaymentInteractor(IPaymentRepo paymentRepo) {
        this.paymentRepo = paymentRepo;
    }

    @Override
    public Observable<PoolReq.Response> poolReq(Map<String, String> poolReqBody) {
        return paymentRepo.poolReq(poolReqBody);
    }

    @Override
    public Observable<PoolVerify.Response> poolVerify(Map<String, String> poolVerifyBody, PoolBody.Response poolBody) {
        return paymentRepo.poolVerify(poolVerifyBody, poolBody);
    }

    @Override
    public Observable<ProfileAllowed> profileAllowed(String uid, String email, String provider) {
        return paymentRepo.profileAllowed(uid, email, provider);
    }

}
