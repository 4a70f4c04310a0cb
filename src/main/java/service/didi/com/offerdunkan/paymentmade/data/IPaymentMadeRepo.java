/*
 * Declares the data-access contract for the payment history and the profile-permission check, each
 * delivered as an RxJava Observable.
 */
package service.didi.com.offerdunkan.paymentmade.data;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import service.didi.com.offerdunkan.paymentmade.domain.model.PaymentMade;
import service.didi.com.offerdunkan.saletype.domain.model.ProfileAllowed;

public interface IPaymentMadeRepo {
    Observable<List<PaymentMade.Response>> paymentMade(Map<String, String> query);
    Observable<ProfileAllowed> profileAllowed(String uid, String email, String provider);
}
