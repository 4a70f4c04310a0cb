/*
 * Supplies the payment-received repository and interactor under PaymentReceivedScope. The
 * repository is built from the API object, and the interactor is built from that repository, so
 * the two share one repository within a single component.
 */
package service.didi.com.offerdunkan.paymentreceived.di;

import dagger.Module;
import dagger.Provides;

import service.didi.com.offerdunkan.dagger.scopes.PaymentReceivedScope;
import service.didi.com.offerdunkan.network.API;
import service.didi.com.offerdunkan.paymentreceived.data.IPaymentReceivedRepo;
import service.didi.com.offerdunkan.paymentreceived.data.PaymentReceivedRepo;
import service.didi.com.offerdunkan.paymentreceived.domain.interactor.IPaymentReceivedInteractor;
import service.didi.com.offerdunkan.paymentreceived.domain.interactor.PaymentReceivedInteractor;

@Module
public class PaymentReceivedModule {

    /**
     * Because this binding is scoped, one component returns the same interactor each time it is
     * asked for one.
     */
    @PaymentReceivedScope
    @Provides
    public IPaymentReceivedInteractor provideIPaymentReceivedInteractor(IPaymentReceivedRepo paymentReceivedRepo) {
        return new PaymentReceivedInteractor(paymentReceivedRepo);
    }

    @PaymentReceivedScope
    @Provides
    public IPaymentReceivedRepo provideIPaymentReceivedRepo(API api) {
        return new PaymentReceivedRepo(api);
    }
}
