/*
 * Works like the interactor factory but for IPaymentRepo. It pulls an API from its provider and
 * lets PaymentModule.provideIPaymentRepo build the repository, failing at once on null.
 */
package service.didi.com.offerdunkan.payment.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import service.didi.com.offerdunkan.network.API;
import service.didi.com.offerdunkan.payment.data.IPaymentRepo;

public final class PaymentModule_ProvideIPaymentRepoFactory implements Factory<IPaymentRepo> {
  private final PaymentModule module;

  private final Provider<API> apiProvider;

  public PaymentModule_ProvideIPaymentRepoFactory(PaymentModule module, Provider<API> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public IPaymentRepo get() {
    return provideInstance(module, apiProvider);
  }

  /**
   * Calls apiProvider.get on every use, so this static path makes a fresh PaymentRepo each time it
   * runs.
   */
  public static IPaymentRepo provideInstance(PaymentModule module, Provider<API> apiProvider) {
    return proxyProvideIPaymentRepo(module, apiProvider.get());
  }

  public static PaymentModule_ProvideIPaymentRepoFactory create(
      PaymentModule module, Provider<API> apiProvider) {
    return new PaymentModule_ProvideIPaymentRepoFactory(module, apiProvider);
  }

  /**
   * A null from provideIPaymentRepo becomes a NullPointerException here instead of reaching the
   * interactor.
   */
  public static IPaymentRepo proxyProvideIPaymentRepo(PaymentModule instance, API api) {
    return Preconditions.checkNotNull(
        instance.provideIPaymentRepo(api),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
