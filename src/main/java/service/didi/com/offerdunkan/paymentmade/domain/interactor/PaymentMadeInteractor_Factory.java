/*
 * Dagger factory for PaymentMadeInteractor's @Inject constructor: get() asks the provider for a
 * repository and constructs a fresh interactor each time, without caching. The module's scoped
 * @Provides method is a separate way to obtain an interactor.
 */
package service.didi.com.offerdunkan.paymentmade.domain.interactor;

import dagger.internal.Factory;

import javax.inject.Provider;

import service.didi.com.offerdunkan.paymentmade.data.IPaymentMadeRepo;

public final class PaymentMadeInteractor_Factory implements Factory<PaymentMadeInteractor> {
  private final Provider<IPaymentMadeRepo> paymentMadeRepoProvider;

  public PaymentMadeInteractor_Factory(Provider<IPaymentMadeRepo> paymentMadeRepoProvider) {
    this.paymentMadeRepoProvider = paymentMadeRepoProvider;
  }

  @Override
  public PaymentMadeInteractor get() {
    return provideInstance(paymentMadeRepoProvider);
  }

  public static PaymentMadeInteractor_Factory create(Provider<IPaymentMadeRepo> paymentMadeRepoProvider) {
    return new PaymentMadeInteractor_Factory(paymentMadeRepoProvider);
  }

  public static PaymentMadeInteractor provideInstance(Provider<IPaymentMadeRepo> paymentMadeRepoProvider) {
    return new PaymentMadeInteractor(paymentMadeRepoProvider.get());
  }

  /**
   * Constructs an interactor directly from a repository already in hand, with no provider lookup.
   */
  public static PaymentMadeInteractor newPaymentMadeInteractor(IPaymentMadeRepo paymentMadeRepo) {
    return new PaymentMadeInteractor(paymentMadeRepo);
  }
}
