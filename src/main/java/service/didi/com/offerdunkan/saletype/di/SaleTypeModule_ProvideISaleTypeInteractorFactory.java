/*
 * Dagger factory that produces the sale-type interactor. get() takes a repo from the provider,
 * passes it to the module's provideISaleTypeInteractor and rejects a null result. The static
 * helpers let a caller build the factory from providers, or get an instance directly from an
 * already-resolved repo.
 */
package service.didi.com.offerdunkan.saletype.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import service.didi.com.offerdunkan.saletype.data.ISaleTypeRepo;
import service.didi.com.offerdunkan.saletype.domain.interactor.ISaleTypeInteractor;

public final class SaleTypeModule_ProvideISaleTypeInteractorFactory implements Factory<ISaleTypeInteractor> {
  private final SaleTypeModule module;
  private final Provider<ISaleTypeRepo> saleTypeRepoProvider;

  public SaleTypeModule_ProvideISaleTypeInteractorFactory(
      SaleTypeModule module,
      Provider<ISaleTypeRepo> saleTypeRepoProvider) {
    this.module = module;
    this.saleTypeRepoProvider = saleTypeRepoProvider;
  }

  @Override
  public ISaleTypeInteractor get() {
    return provideInstance(module, saleTypeRepoProvider);
  }

  public static ISaleTypeInteractor provideInstance(
      SaleTypeModule module,
      Provider<ISaleTypeRepo> saleTypeRepoProvider) {
    // The repo is resolved on every call, so whether the same repo comes back each time depends on
    // the provider passed in.
    return proxyProvideISaleTypeInteractor(module, saleTypeRepoProvider.get());
  }

  public static SaleTypeModule_ProvideISaleTypeInteractorFactory create(
      SaleTypeModule module,
      Provider<ISaleTypeRepo> saleTypeRepoProvider) {
    return new SaleTypeModule_ProvideISaleTypeInteractorFactory(module, saleTypeRepoProvider);
  }

  public static ISaleTypeInteractor proxyProvideISaleTypeInteractor(
      SaleTypeModule instance,
      ISaleTypeRepo repo) {
    // Throws NullPointerException with this message if the module method returns null, because the
    // binding is not marked @Nullable.
    return Preconditions.checkNotNull(
        instance.provideISaleTypeInteractor(repo),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
