/*
 * Binds the payment feature's interfaces to their implementations: the repository is built from an
 * API supplied by the enclosing component, and the interactor is built from that repository.
 */
package service.didi.com.offerdunkan.paymentmade.di;

import dagger.Module;
import dagger.Provides;

import service.didi.com.offerdunkan.dagger.scopes.PaymentMadeScope;
import service.didi.com.offerdunkan.network.API;
import service.didi.com.offerdunkan.paymentmade.data.IPaymentMadeRepo;
import service.didi.com.offerdunkan.paymentmade.data.PaymentMadeRepo;
import service.didi.com.offerdunkan.paymentmade.domain.interactor.IPaymentMadeInteractor;
import service.didi.com.offerdunkan.paymentmade.domain.interactor.PaymentMadeInteractor;

@Module
public class PaymentMadeModule {

    /**
     * Scoped, so one interactor instance is shared by everything injected through the same
     * PaymentMadeComponent.
     */
    @PaymentMadeScope
    @Provides
    public IPaymentMadeInteractor provideIPaymentMadeInteractor(IPaymentMadeRepo paymentMadeRepo){
        return new PaymentMadeInteractor(paymentMadeRepo);
    }

    /**
     * Also scoped, so the interactor above receives this same repository instance.
     */
    @PaymentMadeScope
    @Provides
    public IPaymentMadeRepo provideIPaymentMadeRepo(API api){
        return new PaymentMadeRepo(api);
    }

}
