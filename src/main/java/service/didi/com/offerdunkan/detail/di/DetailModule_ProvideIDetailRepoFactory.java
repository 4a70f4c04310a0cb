/*
 * Dagger factory that produces an IDetailRepo by passing an API from its provider to
 * DetailModule.provideIDetailRepo. The factory keeps no instance, so each get() yields a new
 * repository unless something outside this class caches it.
 */
package service.didi.com.offerdunkan.detail.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import service.didi.com.offerdunkan.detail.data.interactor.IDetailRepo;
import service.didi.com.offerdunkan.network.API;

public final class DetailModule_ProvideIDetailRepoFactory implements Factory<IDetailRepo> {
  private final DetailModule module;

  private final Provider<API> apiProvider;

  public DetailModule_ProvideIDetailRepoFactory(
      DetailModule module, Provider<API> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public IDetailRepo get() {
    return provideInstance(module, apiProvider);
  }

  public static IDetailRepo provideInstance(
      DetailModule module, Provider<API> apiProvider) {
    return proxyProvideIDetailRepo(module, apiProvider.get());
  }

  public static DetailModule_ProvideIDetailRepoFactory create(
      DetailModule module, Provider<API> apiProvider) {
    return new DetailModule_ProvideIDetailRepoFactory(module, apiProvider);
  }

  public static IDetailRepo proxyProvideIDetailRepo(DetailModule instance, API api) {
    // A null from the module method fails here with a NullPointerException instead of reaching the
    // interactor that is built from this repository.
    return Preconditions.checkNotNull(
        instance.provideIDetailRepo(api),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
