/*
 * Supplies PaymentReceivedRepo instances to Dagger. Each get() asks the API provider for a value
 * and builds a new repo, so nothing is cached at this level. The static methods give the same
 * construction with a Provider or with an API value already at hand.
 */
package service.didi.com.offerdunkan.paymentreceived.data;

import dagger.internal.Factory;

import javax.inject.Provider;

import service.didi.com.offerdunkan.network.API;

public final class PaymentReceivedRepo_Factory implements Factory<PaymentReceivedRepo> {
  private final Provider<API> apiProvider;

  public PaymentReceivedRepo_Factory(Provider<API> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public PaymentReceivedRepo get() {
    return provideInstance(apiProvider);
  }

  public static PaymentReceivedRepo provideInstance(Provider<API> apiProvider) {
    // apiProvider.get() is called on every request, so the API's scope decides whether repos share
    // one API instance.
    return new PaymentReceivedRepo(apiProvider.get());
  }

  public static PaymentReceivedRepo_Factory create(Provider<API> apiProvider) {
    return new PaymentReceivedRepo_Factory(apiProvider);
  }

  public static PaymentReceivedRepo newPaymentReceivedRepo(API api) {
    return new PaymentReceivedRepo(api);
  }
}
