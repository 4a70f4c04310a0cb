/*
 * Lets the Dagger graph build SellInteractor instances: get() calls the repository provider each
 * time and wraps the result in a new interactor, so no interactor is cached here.
 */
package service.didi.com.offerdunkan.sell.domain.interactor;

import dagger.internal.Factory;

import javax.inject.Provider;

import service.didi.com.offerdunkan.sell.data.ISellRepo;

public final class SellInteractor_Factory implements Factory<SellInteractor> {
  private final Provider<ISellRepo> sellRepoProvider;

  public SellInteractor_Factory(Provider<ISellRepo> sellRepoProvider) {
    this.sellRepoProvider = sellRepoProvider;
  }

  @Override
  public SellInteractor get() {
    return provideInstance(sellRepoProvider);
  }

  public static SellInteractor provideInstance(Provider<ISellRepo> sellRepoProvider) {
    return new SellInteractor(sellRepoProvider.get());
  }

  public static SellInteractor_Factory create(Provider<ISellRepo> sellRepoProvider) {
    return new SellInteractor_Factory(sellRepoProvider);
  }

  /**
   * Builds an interactor from a repository already in hand, skipping the provider.
   */
  public static SellInteractor newSellInteractor(ISellRepo sellRepo) {
    return new SellInteractor(sellRepo);
  }
}
