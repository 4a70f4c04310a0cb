/*
 * Dagger factory behind provideIPaymentMadeInteractor: get() takes a repository from its provider,
 * hands it to the module method, and throws a NullPointerException with the message below if that
 * method returns null. The factory keeps no instance itself, so reuse within PaymentMadeScope
 * depends on the component that wraps it.
 */
package service.didi.com.offerdunkan.paymentmade.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import service.didi.com.offerdunkan.paymentmade.data.IPaymentMadeRepo;
import service.didi.com.offerdunkan.paymentmade.domain.interactor.IPaymentMadeInteractor;

public final class PaymentMadeModule_ProvideIPaymentMadeInteractorFactory implements Factory<IPaymentMadeInteractor> {
  private final PaymentMadeModule module;

  private final Provider<IPaymentMadeRepo> paymentMadeRepoProvider;

  public PaymentMadeModule_ProvideIPaymentMadeInteractorFactory(PaymentMadeModule module, Provider<IPaymentMadeRepo> paymentMadeRepoProvider) {
    this.module = module;
    this.paymentMadeRepoProvider = paymentMadeRepoProvider;
  }

  @Override
  public IPaymentMadeInteractor get() {
    return provideInstance(module, paymentMadeRepoProvider);
  }

  public static PaymentMadeModule_ProvideIPaymentMadeInteractorFactory create(PaymentMadeModule module, Provider<IPaymentMadeRepo> paymentMadeRepoProvider) {
    return new PaymentMadeModule_ProvideIPaymentMadeInteractorFactory(module, paymentMadeRepoProvider);
  }

  /**
   * Resolves the repository first, so a failure while building it surfaces before the module
   * method runs.
   */
  public static IPaymentMadeInteractor provideInstance(PaymentMadeModule module, Provider<IPaymentMadeRepo> paymentMadeRepoProvider) {
    return proxyProvideIPaymentMadeInteractor(module, paymentMadeRepoProvider.get());
  }

  /**
   * Entry point for when a repository is already at hand; the null check on the module's result
   * applies here too.
   */
  public static IPaymentMadeInteractor proxyProvideIPaymentMadeInteractor(PaymentMadeModule instance, IPaymentMadeRepo paymentMadeRepo) {
    return Preconditions.checkNotNull(
        instance.provideIPaymentMadeInteractor(paymentMadeRepo), "Cannot return null from a non-@Nullable @Provides method");
  }
}
