/*
 * Builds DetailInteractor instances for Dagger by resolving the repository from a Provider at the
 * moment each instance is requested.
 */
package service.didi.com.offerdunkan.detail.domain.iteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

import service.didi.com.offerdunkan.detail.data.interactor.IDetailRepo;

public final class DetailInteractor_Factory implements Factory<DetailInteractor> {
  private final Provider<IDetailRepo> detailRepoProvider;

  public DetailInteractor_Factory(Provider<IDetailRepo> detailRepoProvider) {
    this.detailRepoProvider = detailRepoProvider;
  }

  @Override
  public DetailInteractor get() {
    // get() makes a new DetailInteractor on every call and asks the provider for a repository each
    // time, so any scoping comes from the provider.
    return provideInstance(detailRepoProvider);
  }

  public static DetailInteractor provideInstance(Provider<IDetailRepo> detailRepoProvider) {
    return new DetailInteractor(detailRepoProvider.get());
  }

  public static DetailInteractor_Factory create(Provider<IDetailRepo> detailRepoProvider) {
    return new DetailInteractor_Factory(detailRepoProvider);
  }

  /**
   * Skips the provider entirely, for callers that already hold a repository instance.
   */
  public static DetailInteractor newDetailInteractor(IDetailRepo detailRepo) {
    return new DetailInteractor(detailRepo);
  }
}
