/*
 * Dagger factory that builds PaymentReceivedInteractor through its @Inject constructor, resolving
 * the repository provider on each get.
 */
package service.didi.com.offerdunkan.paymentreceived.domain.interactor;

import dagger.internal.Factory;

import javax.inject.Provider;

import service.didi.com.offerdunkan.paymentreceived.data.IPaymentReceivedRepo;

public final class PaymentReceivedInteractor_Factory implements Factory<PaymentReceivedInteractor> {
    private final Provider<IPaymentReceivedRepo> paymentReceivedRepoProvider;

    public PaymentReceivedInteractor_Factory(Provider<IPaymentReceivedRepo> paymentReceivedRepoProvider) {
        this.paymentReceivedRepoProvider = paymentReceivedRepoProvider;
    }

    @Override
    public PaymentReceivedInteractor get() {
        return provideInstance(this.paymentReceivedRepoProvider);
    }

    public static PaymentReceivedInteractor provideInstance(Provider<IPaymentReceivedRepo> paymentReceivedRepoProvider) {
        // A new interactor is built on every call; this factory keeps no instance.
        return new PaymentReceivedInteractor(paymentReceivedRepoProvider.get());
    }

    /**
     * Keeps the provider without calling it; the repository is resolved only when get runs.
     */
    public static PaymentReceivedInteractor_Factory create(Provider<IPaymentReceivedRepo> paymentReceivedRepoProvider) {
        return new PaymentReceivedInteractor_Factory(paymentReceivedRepoProvider);
    }

    /**
     * Builds an interactor directly from a repository already in hand, skipping the Provider.
     */
    public static PaymentReceivedInteractor newPaymentReceivedInteractor(IPaymentReceivedRepo paymentReceivedRepo) {
        return new PaymentReceivedInteractor(paymentReceivedRepo);
    }
}
