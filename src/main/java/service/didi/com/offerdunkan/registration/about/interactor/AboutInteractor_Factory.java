/*
 * Factory that creates a new AboutInteractor on every get(), taking the repository from a
 * Provider; it keeps no instance of its own.
 */
package service.didi.com.offerdunkan.registration.about.interactor;

import dagger.internal.Factory;

import javax.inject.Provider;

import service.didi.com.offerdunkan.registration.about.data.IAboutRepo;

public final class AboutInteractor_Factory implements Factory<AboutInteractor> {
  private final Provider<IAboutRepo> aboutRepoProvider;

  public AboutInteractor_Factory(Provider<IAboutRepo> aboutRepoProvider) {
    this.aboutRepoProvider = aboutRepoProvider;
  }

  @Override
  public AboutInteractor get() {
    return provideInstance(aboutRepoProvider);
  }

  public static AboutInteractor_Factory create(Provider<IAboutRepo> aboutRepoProvider) {
    return new AboutInteractor_Factory(aboutRepoProvider);
  }

  /**
   * Called by get(); the repository is fetched once for each call.
   */
  public static AboutInteractor provideInstance(Provider<IAboutRepo> aboutRepoProvider) {
    return new AboutInteractor(aboutRepoProvider.get());
  }

  /**
   * Builds an interactor from a repository that has already been resolved, bypassing the Provider.
   */
  public static AboutInteractor newAboutInteractor(IAboutRepo aboutRepo) {
    return new AboutInteractor(aboutRepo);
  }
}
