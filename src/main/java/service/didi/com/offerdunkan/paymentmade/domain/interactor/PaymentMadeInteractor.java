/*
 * Domain layer between the presenter and the repository: both methods return the repository's
 * Observable unchanged, so threading, subscription and error handling are left to the caller.
 */
package service.didi.com.offerdunkan.paymentmade.domain.interactor;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import service.didi.com.offerdunkan.paymentmade.data.IPaymentMadeRepo;
import service.didi.com.offerdunkan.paymentmade.domain.model.PaymentMade;
import service.didi.com.offerdunkan.saletype.domain.model.ProfileAllowed;

public class PaymentMadeInteractor implements IPaymentMadeInteractor {

    /**
     * Set once by the constructor; a null repository here fails only when one of the methods is
     * first called.
     */
    private IPaymentMadeRepo paymentMadeRepo;

    @Inject
    public PaymentMadeInteractor(IPaymentMadeRepo paymentMadeRepo) {
        this.paymentMadeRepo = paymentMadeRepo;
    }

    @Override
    public Observable<List<PaymentMade.Response>> paymentMade(Map<String, String> query) {
        return paymentMadeRepo.paymentMade(query);
    }

    @Override
    public Observable<ProfileAllowed> profileAllowed(String uid, String email, String provider) {
        return paymentMadeRepo.profileAllowed(uid, email, provider);
    }
}
