/*
 * Dagger factory producing the profile repository. get() takes an API from its provider, passes it
 * to ProfileModule.provideIProfileRepo and rejects a null result.
 */
package service.didi.com.offerdunkan.profile.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import service.didi.com.offerdunkan.network.API;
import service.didi.com.offerdunkan.profile.data.IProfileRepo;

public final class ProfileModule_ProvideIProfileRepoFactory implements Factory<IProfileRepo> {
  private final ProfileModule module;

  /**
   * Resolved lazily: the API is requested only when get() runs, not when the factory is created.
   */
  private final Provider<API> apiProvider;

  public ProfileModule_ProvideIProfileRepoFactory(ProfileModule module, Provider<API> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public IProfileRepo get() {
    return provideInstance(module, apiProvider);
  }

  public static IProfileRepo provideInstance(ProfileModule module, Provider<API> apiProvider) {
    return proxyProvideIProfileRepo(module, apiProvider.get());
  }

  public static ProfileModule_ProvideIProfileRepoFactory create(ProfileModule module,
                                                                Provider<API> apiProvider) {
    // Only stores the module and provider; nothing is built until get() is called.
    return new ProfileModule_ProvideIProfileRepoFactory(module, apiProvider);
  }

  public static IProfileRepo proxyProvideIProfileRepo(ProfileModule instance, API mApi) {
    // Throws a NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.provideIProfileRepo(mApi), "Cannot return null from a non-@Nullable @Provides method");
  }
}
