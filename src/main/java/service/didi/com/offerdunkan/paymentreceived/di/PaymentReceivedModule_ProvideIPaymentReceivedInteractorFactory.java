/*
 * Dagger factory that produces the interactor. It asks its repository provider for a repository
 * and passes it to PaymentReceivedModule.provideIPaymentReceivedInteractor. get delegates to the
 * static provideInstance, which resolves the repository on every call, and the proxy method
 * rejects a null result.
 */
package service.didi.com.offerdunkan.paymentreceived.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import service.didi.com.offerdunkan.paymentreceived.data.IPaymentReceivedRepo;
import service.didi.com.offerdunkan.paymentreceived.domain.interactor.IPaymentReceivedInteractor;

public final class PaymentReceivedModule_ProvideIPaymentReceivedInteractorFactory implements Factory<IPaymentReceivedInteractor> {
    private final PaymentReceivedModule module;
    private final Provider<IPaymentReceivedRepo> paymentReceivedRepoProvider;

    public PaymentReceivedModule_ProvideIPaymentReceivedInteractorFactory(PaymentReceivedModule module, Provider<IPaymentReceivedRepo> paymentReceivedRepoProvider) {
        this.module = module;
        this.paymentReceivedRepoProvider = paymentReceivedRepoProvider;
    }

    @Override
    public IPaymentReceivedInteractor get() {
        // No caching happens here: each get call goes through provideInstance again.
        return provideInstance(this.module, this.paymentReceivedRepoProvider);
    }

    public static IPaymentReceivedInteractor provideInstance(PaymentReceivedModule module, Provider<IPaymentReceivedRepo> paymentReceivedRepoProvider) {
        return proxyProvideIPaymentReceivedInteractor(module, paymentReceivedRepoProvider.get());
    }

    /**
     * Static creator used to wire this factory. It stores both arguments without calling the
     * provider.
     */
    public static PaymentReceivedModule_ProvideIPaymentReceivedInteractorFactory create(PaymentReceivedModule module, Provider<IPaymentReceivedRepo> paymentReceivedRepoProvider) {
        return new PaymentReceivedModule_ProvideIPaymentReceivedInteractorFactory(module, paymentReceivedRepoProvider);
    }

    public static IPaymentReceivedInteractor proxyProvideIPaymentReceivedInteractor(PaymentReceivedModule instance, IPaymentReceivedRepo paymentReceivedRepo) {
        // Preconditions.checkNotNull throws a NullPointerException with this message if the module
        // method returns null, because the binding is not marked @Nullable.
        return Preconditions.checkNotNull(instance.provideIPaymentReceivedInteractor(paymentReceivedRepo), "Cannot return null from a non-@Nullable @Provides method");
    }
}
