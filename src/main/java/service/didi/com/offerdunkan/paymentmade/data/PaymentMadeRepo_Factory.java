/*
 * Dagger factory for PaymentMadeRepo's @Inject constructor: get() pulls an API from the provider
 * and builds a new repository on every call, so any reuse of one instance depends on the component
 * around it.
 */
package service.didi.com.offerdunkan.paymentmade.data;

import dagger.internal.Factory;

import javax.inject.Provider;

import service.didi.com.offerdunkan.network.API;

public final class PaymentMadeRepo_Factory implements Factory<PaymentMadeRepo> {
  private final Provider<API> apiProvider;

  public PaymentMadeRepo_Factory(Provider<API> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public PaymentMadeRepo get() {
    return provideInstance(apiProvider);
  }

  public static PaymentMadeRepo_Factory create(Provider<API> apiProvider) {
    return new PaymentMadeRepo_Factory(apiProvider);
  }

  public static PaymentMadeRepo provideInstance(Provider<API> apiProvider) {
    return new PaymentMadeRepo(apiProvider.get());
  }

  /**
   * Builds a repository from an API already in hand, with no provider lookup.
   */
  public static PaymentMadeRepo newPaymentMadeRepo(API api) {
    return new PaymentMadeRepo(api);
  }
}
