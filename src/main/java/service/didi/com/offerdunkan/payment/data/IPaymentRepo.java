/*
 * Declares the payment data operations the payment feature depends on, so the interactor can be
 * given any implementation. PaymentRepo backs each method with one API call.
 */
package service.didi.com.offerdunkan.payment.data;

import io.reactivex.Observable;

import java.util.Map;

import service.didi.com.offerdunkan.payment.domain.model.PoolBody;
import service.didi.com.offerdunkan.payment.domain.model.PoolReq;
import service.didi.com.offerdunkan.payment.domain.model.PoolVerify;
import service.didi.com.offerdunkan.saletype.domain.model.ProfileAllowed;

public interface IPaymentRepo {
    Observable<ProfileAllowed> profileAllowed(String uid, String email, String provider);

    Observable<PoolReq.Response> poolReq(Map<String, String> options);

    Observable<PoolVerify.Response> poolVerify(Map<String, String> options, PoolBody.Response accountDetails);

}
