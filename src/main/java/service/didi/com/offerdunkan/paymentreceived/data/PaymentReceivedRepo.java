/*
 * Implements the payments-received data source by passing each call straight to the network API.
 * The API comes in through the injected constructor. Arguments are forwarded unchanged and the
 * API's Observable is returned as is.
 */
package service.didi.com.offerdunkan.paymentreceived.data;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import service.didi.com.offerdunkan.network.API;
import service.didi.com.offerdunkan.paymentreceived.domain.model.PaymentReceived;
import service.didi.com.offerdunkan.saletype.domain.model.ProfileAllowed;

public class PaymentReceivedRepo implements IPaymentReceivedRepo {
    private API api;

    @Inject
    public PaymentReceivedRepo(API api) {
        this.api = api;
    }

    @Override
    public Observable<List<PaymentReceived.Response>> paymentReceived(Map<String, String> map) {
        // The map is handed to the API untouched, so the caller builds every request parameter.
        return api.paymentReceived(map);
    }

    @Override
    public Observable<ProfileAllowed> profileAllowed(String uid, String email, String provider) {
        // Argument order must match the API method: uid, email, then provider.
        return api.profileAllowed(uid,email,provider);
    }
}
