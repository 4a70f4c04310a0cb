/*
 * Dagger factory that builds a PaymentInteractor. Each get call asks the provider for a repository
 * and wraps it in a new interactor, so each get yields a fresh instance unless the provider caches
 * the repository.
 */
package service.didi.com.offerdunkan.payment.domain.interactor;

import dagger.internal.Factory;

import javax.inject.Provider;

import service.didi.com.offerdunkan.payment.data.IPaymentRepo;

public final class PaymentInteractor_Factory implements Factory<PaymentInteractor> {
  private final Provider<IPaymentRepo> paymentRepoProvider;

  public PaymentInteractor_Factory(Provider<IPaymentRepo> paymentRepoProvider) {
    this.paymentRepoProvider = paymentRepoProvider;
  }

  @Override
  public PaymentInteractor get() {
    return provideInstance(paymentRepoProvider);
  }

  public static PaymentInteractor_Factory create(Provider<IPaymentRepo> paymentRepoProvider) {
    return new PaymentInteractor_Factory(paymentRepoProvider);
  }

  /**
   * Resolves the repository through the provider, then wraps it.
   */
  public static PaymentInteractor provideInstance(Provider<IPaymentRepo> paymentRepoProvider) {
    return new PaymentInteractor(paymentRepoProvider.get());
  }

  /**
   * Builds an interactor from a repository the caller has already resolved, without going through
   * a provider.
   */
  public static PaymentInteractor newPaymentInteractor(IPaymentRepo paymentRepo) {
    return new PaymentInteractor(paymentRepo);
  }
}
