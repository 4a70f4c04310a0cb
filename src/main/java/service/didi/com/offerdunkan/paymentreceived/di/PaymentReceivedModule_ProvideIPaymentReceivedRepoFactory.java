/*
 * Dagger factory for the repository binding. Each get asks the API provider for an API instance
 * and hands it to PaymentReceivedModule.provideIPaymentReceivedRepo, failing fast if the module
 * returns null.
 */
package service.didi.com.offerdunkan.paymentreceived.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import service.didi.com.offerdunkan.network.API;
import service.didi.com.offerdunkan.paymentreceived.data.IPaymentReceivedRepo;

public final class PaymentReceivedModule_ProvideIPaymentReceivedRepoFactory implements Factory<IPaymentReceivedRepo> {
    private final PaymentReceivedModule module;
    private final Provider<API> apiProvider;

    public PaymentReceivedModule_ProvideIPaymentReceivedRepoFactory(PaymentReceivedModule module, Provider<API> apiProvider) {
        this.module = module;
        this.apiProvider = apiProvider;
    }

    @Override
    public IPaymentReceivedRepo get() {
        return provideInstance(this.module, this.apiProvider);
    }

    public static IPaymentReceivedRepo provideInstance(PaymentReceivedModule module, Provider<API> apiProvider) {
        // The API is fetched here, at call time, rather than when create builds the factory.
        return proxyProvideIPaymentReceivedRepo(module, apiProvider.get());
    }

    public static PaymentReceivedModule_ProvideIPaymentReceivedRepoFactory create(PaymentReceivedModule module, Provider<API> apiProvider) {
        return new PaymentReceivedModule_ProvideIPaymentReceivedRepoFactory(module, apiProvider);
    }

    public static IPaymentReceivedRepo proxyProvideIPaymentReceivedRepo(PaymentReceivedModule instance, API api) {
        // A null from the module method makes checkNotNull throw with this message instead of
        // passing null on.
        return Preconditions.checkNotNull(instance.provideIPaymentReceivedRepo(api), "Cannot return null from a non-@Nullable @Provides method");
    }
}
