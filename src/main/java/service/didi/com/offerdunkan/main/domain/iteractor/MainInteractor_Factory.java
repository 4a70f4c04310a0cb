/*
 * Dagger Factory that builds a MainInteractor through its @Inject constructor, taking the
 * IMainRepo from mainRepoProvider on each get(). newMainInteractor skips the provider and wraps a
 * repo the caller already has. Neither path caches the instance it creates.
 */
package service.didi.com.offerdunkan.main.domain.iteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

import service.didi.com.offerdunkan.main.data.IMainRepo;

public final class MainInteractor_Factory implements Factory<MainInteractor> {
  private final Provider<IMainRepo> mainRepoProvider;

  public MainInteractor_Factory(Provider<IMainRepo> mainRepoProvider) {
    this.mainRepoProvider = mainRepoProvider;
  }

  @Override
  public MainInteractor get() {
    return provideInstance(mainRepoProvider);
  }

  public static MainInteractor provideInstance(Provider<IMainRepo> mainRepoProvider) {
    return new MainInteractor(mainRepoProvider.get());
  }

  public static MainInteractor_Factory create(Provider<IMainRepo> mainRepoProvider) {
    return new MainInteractor_Factory(mainRepoProvider);
  }

  public static MainInteractor newMainInteractor(IMainRepo iMainRepo) {
    return new MainInteractor(iMainRepo);
  }
}
