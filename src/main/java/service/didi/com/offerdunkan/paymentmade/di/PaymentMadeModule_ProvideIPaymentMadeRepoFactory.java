/*
 * Dagger factory behind provideIPaymentMadeRepo: each get() reads an API from its provider, passes
 * it to the module method, and throws a NullPointerException if that method returns null. It holds
 * no cached repository of its own.
 */
package service.didi.com.offerdunkan.paymentmade.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import service.didi.com.offerdunkan.network.API;
import service.didi.com.offerdunkan.paymentmade.data.IPaymentMadeRepo;

public final class PaymentMadeModule_ProvideIPaymentMadeRepoFactory implements Factory<IPaymentMadeRepo> {
  private final PaymentMadeModule module;

  private final Provider<API> apiProvider;

  public PaymentMadeModule_ProvideIPaymentMadeRepoFactory(PaymentMadeModule module, Provider<API> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public IPaymentMadeRepo get() {
    return provideInstance(module, apiProvider);
  }

  public static PaymentMadeModule_ProvideIPaymentMadeRepoFactory create(PaymentMadeModule module, Provider<API> apiProvider) {
    return new PaymentMadeModule_ProvideIPaymentMadeRepoFactory(module, apiProvider);
  }

  /**
   * Fetches the API through the provider on every call, before invoking the module method.
   */
  public static IPaymentMadeRepo provideInstance(PaymentMadeModule module, Provider<API> apiProvider) {
    return proxyProvideIPaymentMadeRepo(module, apiProvider.get());
  }

  /**
   * Direct entry point taking a ready API; the repository the module returns is checked for null
   * before it is handed back.
   */
  public static IPaymentMadeRepo proxyProvideIPaymentMadeRepo(PaymentMadeModule instance, API api) {
    return Preconditions.checkNotNull(
        instance.provideIPaymentMadeRepo(api), "Cannot return null from a non-@Nullable @Provides method");
  }
}
