/*
 * Thin interactor that forwards payment-list queries and profile-allowed checks unchanged to the
 * injected repository. It adds no threading, mapping or caching of its own.
 */
package service.didi.com.offerdunkan.paymentreceived.domain.interactor;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import service.didi.com.offerdunkan.paymentreceived.data.IPaymentReceivedRepo;
import service.didi.com.offerdunkan.paymentreceived.domain.model.PaymentReceived;
import service.didi.com.offerdunkan.saletype.domain.model.ProfileAllowed;

public class PaymentReceivedInteractor implements IPaymentReceivedInteractor {

    private IPaymentReceivedRepo paymentReceivedRepo;

    @Inject
    public PaymentReceivedInteractor(IPaymentReceivedRepo paymentReceivedRepo) {
        this.paymentReceivedRepo = paymentReceivedRepo;
    }

    @Override
    public Observable<List<PaymentReceived.Response>> paymentReceived(Map<String, String> query) {
        // The query map is passed through as is; in the presenter it comes from
        // PaymentReceived.Request.getQueryMap.
        return paymentReceivedRepo.paymentReceived(query);
    }

    @Override
    public Observable<ProfileAllowed> profileAllowed(String uid, String email, String provider) {
        return paymentReceivedRepo.profileAllowed(uid, email, provider);
    }
}
