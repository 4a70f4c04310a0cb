/*
 * Binds the payment interfaces to their concrete classes. The interactor is built on the
 * repository and the repository on API, and each is kept once per PaymentScope component.
 */
package service.didi.com.offerdunkan.payment.di;

import dagger.Module;
import dagger.Provides;

import service.didi.com.offerdunkan.dagger.scopes.PaymentScope;
import service.didi.com.offerdunkan.network.API;
import service.didi.com.offerdunkan.payment.data.IPaymentRepo;
import service.didi.com.offerdunkan.payment.data.PaymentRepo;
import service.didi.com.offerdunkan.payment.domain.interactor.IPaymentInteractor;
import service.didi.com.offerdunkan.payment.domain.interactor.PaymentInteractor;

@Module
public class PaymentModule {
    @PaymentScope
    @Provides
    public IPaymentInteractor provideIPaymentInteractor(IPaymentRepo repo) {
        return new PaymentInteractor(repo);
    }

    @PaymentScope
    @Provides
    public IPaymentRepo provideIPaymentRepo(API api) {
        return new PaymentRepo(api);
    }
}
