/*
 * Supplies IProductRepo for Dagger by calling ProductModule.provideIProductRepo with an API taken
 * from apiProvider. get delegates to provideInstance, which delegates to proxyProvideIProductRepo;
 * create builds the factory itself.
 */
package service.didi.com.offerdunkan.product.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import service.didi.com.offerdunkan.network.API;
import service.didi.com.offerdunkan.product.data.IProductRepo;

public final class ProductModule_ProvideIProductRepoFactory implements Factory<IProductRepo> {
  private final ProductModule module;

  private final Provider<API> apiProvider;

  public ProductModule_ProvideIProductRepoFactory(
      ProductModule module, Provider<API> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public IProductRepo get() {
    return provideInstance(module, apiProvider);
  }

  public static IProductRepo provideInstance(ProductModule module, Provider<API> apiProvider) {
    return proxyProvideIProductRepo(module, apiProvider.get());
  }

  public static ProductModule_ProvideIProductRepoFactory create(
      ProductModule module, Provider<API> apiProvider) {
    return new ProductModule_ProvideIProductRepoFactory(module, apiProvider);
  }

  /**
   * A null from the module method throws a NullPointerException here with the message below,
   * instead of passing null on to the interactor.
   */
  public static IProductRepo proxyProvideIProductRepo(ProductModule module, API api) {
    return Preconditions.checkNotNull(
        module.provideIProductRepo(api), "Cannot return null from a non-@Nullable @Provides method");
  }
}
