package service.didi.com.offerdunkan.saletype.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import service.didi.com.offerdunkan.network.API;
import service.didi.com.offerdunkan.saletype.data.ISaleTypeRepo;

/**
 * Dagger factory that produces the sale-type repo. get() pulls the API from its provider and
 * passes it to the module's provideISaleTypeRepo, rejecting a null result. create builds the
 * factory, and proxyProvideISaleTypeRepo serves callers that already hold an API.
 */
public final class SaleTypeModule_ProvideISaleTypeRepoFactory implements Factory<ISaleTypeRepo> {
  private final SaleTypeModule module;
  private final Provider<API> apiProvider;

  public SaleTypeModule_ProvideISaleTypeRepoFactory(SaleTypeModule module, Provider<API> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public ISaleTypeRepo get() {
    return provideInstance(module, apiProvider);
  }

  public static ISaleTypeRepo provideInstance(
      SaleTypeModule module,
      Provider<API> apiProvider) {
    // The API is fetched on each call, so this factory holds no instance between calls.
    return proxyProvideISaleTypeRepo(module, apiProvider.get());
  }

  public static SaleTypeModule_ProvideISaleTypeRepoFactory create(
      SaleTypeModule module,
      Provider<API> apiProvider) {
    return new SaleTypeModule_ProvideISaleTypeRepoFactory(module, apiProvider);
  }

  public static ISaleTypeRepo proxyProvideISaleTypeRepo(SaleTypeModule instance, API api) {
    // A null from the module method becomes a NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        instance.provideISaleTypeRepo(api),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
