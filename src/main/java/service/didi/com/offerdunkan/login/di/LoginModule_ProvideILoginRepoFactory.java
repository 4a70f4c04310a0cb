/*
 * Dagger factory for the login repository. get pulls an API from its provider and calls
 * LoginModule.provideILoginRepo with it. A null result is rejected at once. create only wraps the
 * module and provider; no API is requested until get runs.
 */
package service.didi.com.offerdunkan.login.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import service.didi.com.offerdunkan.login.data.ILoginRepo;
import service.didi.com.offerdunkan.network.API;

public final class LoginModule_ProvideILoginRepoFactory implements Factory<ILoginRepo> {
  private final LoginModule module;

  private final Provider<API> apiProvider;

  public LoginModule_ProvideILoginRepoFactory(
      LoginModule module, Provider<API> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public ILoginRepo get() {
    return provideInstance(module, apiProvider);
  }

  public static ILoginRepo provideInstance(
      LoginModule module, Provider<API> apiProvider) {
    // The API provider is queried on every call; caching, if any, lives in the provider passed in.
    return proxyProvideILoginRepo(module, apiProvider.get());
  }

  public static LoginModule_ProvideILoginRepoFactory create(
      LoginModule module, Provider<API> apiProvider) {
    return new LoginModule_ProvideILoginRepoFactory(module, apiProvider);
  }

  public static ILoginRepo proxyProvideILoginRepo(LoginModule instance, API api) {
    // A null repository from the module raises NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.provideILoginRepo(api),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
