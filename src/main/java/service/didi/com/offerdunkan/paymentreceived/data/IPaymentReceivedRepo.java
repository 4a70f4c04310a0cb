/*
 * Defines how the payments-received feature gets its data as RxJava Observables. One call fetches
 * the received payments for a map of request parameters, and the other checks whether a profile is
 * allowed.
 */
package service.didi.com.offerdunkan.paymentreceived.data;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import service.didi.com.offerdunkan.paymentreceived.domain.model.PaymentReceived;
import service.didi.com.offerdunkan.saletype.domain.model.ProfileAllowed;

public interface IPaymentReceivedRepo {
    Observable<List<PaymentReceived.Response>> paymentReceived(Map<String, String> map);

    Observable<ProfileAllowed> profileAllowed(String uid, String email, String provider);
}
