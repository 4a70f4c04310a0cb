/*
 * Dagger Factory for IMainRepo backed by MainModule.provideIMainRepo. get() takes an API from
 * apiProvider through provideInstance and passes it to proxyProvideIMainRepo. Nothing is stored
 * between calls, so each get() yields a new MainRepo unless the caller keeps one.
 */
package service.didi.com.offerdunkan.main.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import service.didi.com.offerdunkan.main.data.IMainRepo;
import service.didi.com.offerdunkan.network.API;

public final class MainModule_ProvideIMainRepoFactory implements Factory<IMainRepo> {
  private final MainModule module;

  private final Provider<API> apiProvider;

  public MainModule_ProvideIMainRepoFactory(MainModule module, Provider<API> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public IMainRepo get() {
    return provideInstance(module, apiProvider);
  }

  public static IMainRepo provideInstance(MainModule module, Provider<API> apiProvider) {
    return proxyProvideIMainRepo(module, apiProvider.get());
  }

  public static MainModule_ProvideIMainRepoFactory create(
      MainModule module, Provider<API> apiProvider) {
    return new MainModule_ProvideIMainRepoFactory(module, apiProvider);
  }

  public static IMainRepo proxyProvideIMainRepo(MainModule instance, API api) {
    // A null from provideIMainRepo becomes a NullPointerException here instead of reaching the
    // code that uses IMainRepo.
    return Preconditions.checkNotNull(
        instance.provideIMainRepo(api), "Cannot return null from a non-@Nullable @Provides method");
  }
}
