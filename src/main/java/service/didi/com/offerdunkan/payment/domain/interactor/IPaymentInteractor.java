/*
 * Declares the payment use case the screen calls: one call starts a payment from a request map,
 * the other verifies a finished payment together with the gateway result. Both return RxJava
 * Observables of the parsed reply.
 */
package service.didi.com.offerdunkan.payment.domain.interactor;

import io.reactivex.Observable;

import java.util.Map;

import service.didi.com.offerdunkan.base.BaseInteractorMenu;
import service.didi.com.offerdunkan.payment.domain.model.PoolBody;
import service.didi.com.offerdunkan.payment.domain.model.PoolReq;
import service.didi.com.offerdunkan.payment.domain.model.PoolVerify;

public interface IPaymentInteractor extends BaseInteractorMenu {

    Observable<PoolReq.Response> poolReq(Map<String, String> poolReqBody);

    Observable<PoolVerify.Response> poolVerify(Map<String, String> poolVerifyBody, PoolBody.Response poolBody);
}
