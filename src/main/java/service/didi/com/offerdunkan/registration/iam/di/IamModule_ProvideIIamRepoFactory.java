/*
 * Dagger factory for IIamRepo: each get asks the API provider for an API and passes it to
 * IamModule.provideIIamRepo, keeping no instance of its own.
 */
package service.didi.com.offerdunkan.registration.iam.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import service.didi.com.offerdunkan.network.API;
import service.didi.com.offerdunkan.registration.iam.data.IIamRepo;

public final class IamModule_ProvideIIamRepoFactory implements Factory<IIamRepo> {
  private final IamModule module;

  private final Provider<API> apiProvider;

  public IamModule_ProvideIIamRepoFactory(IamModule module, Provider<API> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public IIamRepo get() {
    return provideInstance(module, apiProvider);
  }

  public static IIamRepo provideInstance(IamModule module, Provider<API> apiProvider) {
    return proxyProvideIIamRepo(module, apiProvider.get());
  }

  /**
   * create only stores the module and provider; nothing is built until get is called.
   */
  public static IamModule_ProvideIIamRepoFactory create(IamModule module, Provider<API> apiProvider) {
    return new IamModule_ProvideIIamRepoFactory(module, apiProvider);
  }

  public static IIamRepo proxyProvideIIamRepo(IamModule instance, API api) {
    // A null from provideIIamRepo raises NullPointerException with this message instead of being
    // returned.
    return Preconditions.checkNotNull(
        instance.provideIIamRepo(api), "Cannot return null from a non-@Nullable @Provides method");
  }
}
