/*
 * Factory that produces an IAboutRepo by calling AboutModule.provideIAboutRepo with an API client
 * taken from a Provider. Each get() fetches the client and calls the module method again, without
 * caching the result.
 */
package service.didi.com.offerdunkan.registration.about.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import service.didi.com.offerdunkan.network.API;
import service.didi.com.offerdunkan.registration.about.data.IAboutRepo;

public final class AboutModule_ProvideIAboutRepoFactory implements Factory<IAboutRepo> {
  private final AboutModule module;

  private final Provider<API> apiProvider;

  public AboutModule_ProvideIAboutRepoFactory(AboutModule module, Provider<API> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public IAboutRepo get() {
    return provideInstance(module, apiProvider);
  }

  public static AboutModule_ProvideIAboutRepoFactory create(AboutModule module,
      Provider<API> apiProvider) {
    return new AboutModule_ProvideIAboutRepoFactory(module, apiProvider);
  }

  public static IAboutRepo provideInstance(AboutModule module, Provider<API> apiProvider) {
    // The API client is fetched from the provider on each call, so the client's own scope decides
    // whether the instance is shared.
    return proxyProvideIAboutRepo(module, apiProvider.get());
  }

  public static IAboutRepo proxyProvideIAboutRepo(AboutModule instance, API api) {
    // A null repository from the module fails here with a NullPointerException that carries the
    // message.
    return Preconditions.checkNotNull(instance.provideIAboutRepo(api), "Cannot return null from a non-@Nullable @Provides method");
  }
}
