/*
 * Builds an ISellRepo for Dagger by taking an API from its provider and passing it to
 * SellModule.provideISellRepo, rejecting a null result.
 */
package service.didi.com.offerdunkan.sell.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import service.didi.com.offerdunkan.network.API;
import service.didi.com.offerdunkan.sell.data.ISellRepo;

public final class SellModule_ProvideISellRepoFactory implements Factory<ISellRepo> {
  private final SellModule module;

  private final Provider<API> apiProvider;

  public SellModule_ProvideISellRepoFactory(SellModule module, Provider<API> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public ISellRepo get() {
    return provideInstance(module, apiProvider);
  }

  public static SellModule_ProvideISellRepoFactory create(
      SellModule module, Provider<API> apiProvider) {
    return new SellModule_ProvideISellRepoFactory(module, apiProvider);
  }

  public static ISellRepo provideInstance(SellModule module, Provider<API> apiProvider) {
    // The API is fetched at the moment of each call, so every get resolves it again from the
    // provider.
    return proxyProvideISellRepo(module, apiProvider.get());
  }

  /**
   * Can be called directly with an API that is already resolved, skipping the provider, and it
   * still fails on a null repository.
   */
  public static ISellRepo proxyProvideISellRepo(SellModule instance, API api) {
    return Preconditions.checkNotNull(
        instance.provideISellRepo(api),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
