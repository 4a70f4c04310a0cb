/*
 * Supplies IProductInteractor for Dagger by calling ProductModule.provideIProductInteractor. get
 * runs provideInstance, which fetches the repository from productRepoProvider and passes it to
 * proxyProvideIProductInteractor. create is the static way to build the factory itself.
 */
package service.didi.com.offerdunkan.product.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import service.didi.com.offerdunkan.product.data.IProductRepo;
import service.didi.com.offerdunkan.product.domain.interactor.IProductInteractor;

public final class ProductModule_ProvideIProductInteractorFactory implements Factory<IProductInteractor> {
  private final ProductModule module;

  private final Provider<IProductRepo> productRepoProvider;

  public ProductModule_ProvideIProductInteractorFactory(
      ProductModule module, Provider<IProductRepo> productRepoProvider) {
    this.module = module;
    this.productRepoProvider = productRepoProvider;
  }

  @Override
  public IProductInteractor get() {
    return provideInstance(module, productRepoProvider);
  }

  public static IProductInteractor provideInstance(
      ProductModule module, Provider<IProductRepo> productRepoProvider) {
    // productRepoProvider.get is asked on every call, so whether the repository is shared depends
    // on how that provider is scoped.
    return proxyProvideIProductInteractor(module, productRepoProvider.get());
  }

  public static ProductModule_ProvideIProductInteractorFactory create(
      ProductModule module, Provider<IProductRepo> productRepoProvider) {
    return new ProductModule_ProvideIProductInteractorFactory(module, productRepoProvider);
  }

  /**
   * Wraps the module call in checkNotNull, so a null result fails at once with a
   * NullPointerException carrying the message below. Without it, the failure would surface later
   * at whatever code used the interactor.
   */
  public static IProductInteractor proxyProvideIProductInteractor(
      ProductModule module, IProductRepo productRepo) {
    return Preconditions.checkNotNull(
        module.provideIProductInteractor(productRepo), "Cannot return null from a non-@Nullable @Provides method");
  }
}
