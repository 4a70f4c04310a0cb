/*
 * Builds a PaymentRepo for Dagger from a Provider of API. It asks the provider on every get, so
 * each call yields a new repository unless the caller keeps it.
 */
package service.didi.com.offerdunkan.payment.data;

import dagger.internal.Factory;

import javax.inject.Provider;

import service.didi.com.offerdunkan.network.API;

public final class PaymentRepo_Factory implements Factory<PaymentRepo> {
  private final Provider<API> apiProvider;

  public PaymentRepo_Factory(Provider<API> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public PaymentRepo get() {
    return provideInstance(apiProvider);
  }

  public static PaymentRepo provideInstance(Provider<API> apiProvider) {
    return new PaymentRepo(apiProvider.get());
  }

  public static PaymentRepo_Factory create(Provider<API> apiProvider) {
    return new PaymentRepo_Factory(apiProvider);
  }

  /**
   * Skips the provider and wraps an API the caller already holds.
   */
  public static PaymentRepo newPaymentRepo(API api) {
    return new PaymentRepo(api);
  }
}
