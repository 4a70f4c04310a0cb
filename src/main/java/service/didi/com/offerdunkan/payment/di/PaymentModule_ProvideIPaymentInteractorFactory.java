/*
 * Supplies an IPaymentInteractor by fetching a repository from its provider and passing it to
 * PaymentModule.provideIPaymentInteractor, then rejecting a null result. get, provideInstance and
 * create are the instance and static entry points Dagger uses. None of them caches, so reuse
 * depends on the provider handed to create.
 */
package service.didi.com.offerdunkan.payment.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import service.didi.com.offerdunkan.payment.data.IPaymentRepo;
import service.didi.com.offerdunkan.payment.domain.interactor.IPaymentInteractor;

public final class PaymentModule_ProvideIPaymentInteractorFactory implements Factory<IPaymentInteractor> {
  private final PaymentModule module;

  private final Provider<IPaymentRepo> paymentRepoProvider;

  public PaymentModule_ProvideIPaymentInteractorFactory(
      PaymentModule module, Provider<IPaymentRepo> paymentRepoProvider) {
    this.module = module;
    this.paymentRepoProvider = paymentRepoProvider;
  }

  @Override
  public IPaymentInteractor get() {
    return provideInstance(module, paymentRepoProvider);
  }

  public static IPaymentInteractor provideInstance(
      PaymentModule module, Provider<IPaymentRepo> paymentRepoProvider) {
    return proxyProvideIPaymentInteractor(module, paymentRepoProvider.get());
  }

  public static PaymentModule_ProvideIPaymentInteractorFactory create(
      PaymentModule module, Provider<IPaymentRepo> paymentRepoProvider) {
    return new PaymentModule_ProvideIPaymentInteractorFactory(module, paymentRepoProvider);
  }

  public static IPaymentInteractor proxyProvideIPaymentInteractor(
      PaymentModule instance, IPaymentRepo repo) {
    return Preconditions.checkNotNull(
        instance.provideIPaymentInteractor(repo),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
