/*
 * Dagger factory for SaleTypeInteractor that calls the @Inject constructor with a repo taken from
 * its provider. It offers both a provider-based path and a direct path for a caller that already
 * holds a repo.
 */
package service.didi.com.offerdunkan.saletype.domain.interactor;

import dagger.internal.Factory;

import javax.inject.Provider;

import service.didi.com.offerdunkan.saletype.data.ISaleTypeRepo;

public final class SaleTypeInteractor_Factory implements Factory<SaleTypeInteractor> {
  private final Provider<ISaleTypeRepo> saleTypeRepoProvider;

  public SaleTypeInteractor_Factory(Provider<ISaleTypeRepo> saleTypeRepoProvider) {
    this.saleTypeRepoProvider = saleTypeRepoProvider;
  }

  @Override
  public SaleTypeInteractor get() {
    return provideInstance(saleTypeRepoProvider);
  }

  public static SaleTypeInteractor provideInstance(Provider<ISaleTypeRepo> saleTypeRepoProvider) {
    // A new interactor is built on every call, because nothing in this factory caches the result.
    return new SaleTypeInteractor(saleTypeRepoProvider.get());
  }

  public static SaleTypeInteractor_Factory create(
      Provider<ISaleTypeRepo> saleTypeRepoProvider) {
    return new SaleTypeInteractor_Factory(saleTypeRepoProvider);
  }

  /**
   * Skips the provider and builds the interactor from a repo the caller supplies.
   */
  public static SaleTypeInteractor newSaleTypeInteractor(ISaleTypeRepo saleTypeRepo) {
    return new SaleTypeInteractor(saleTypeRepo);
  }
}
