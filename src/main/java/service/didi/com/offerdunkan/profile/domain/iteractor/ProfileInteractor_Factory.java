/*
 * Dagger factory for ProfileInteractor through its injectable constructor, separate from the
 * ProfileModule route. get() and provideInstance pull a repo from the provider, while
 * newProfileInteractor builds one from a repo passed in directly.
 */
package service.didi.com.offerdunkan.profile.domain.iteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

import service.didi.com.offerdunkan.profile.data.IProfileRepo;

public final class ProfileInteractor_Factory implements Factory<ProfileInteractor> {
  private final Provider<IProfileRepo> profileRepoProvider;

  public ProfileInteractor_Factory(Provider<IProfileRepo> profileRepoProvider) {
    this.profileRepoProvider = profileRepoProvider;
  }

  @Override
  public ProfileInteractor get() {  
    return provideInstance(profileRepoProvider);
  }

  public static ProfileInteractor provideInstance(Provider<IProfileRepo> profileRepoProvider) {
    // Asks the provider again on each call and constructs a new interactor.
    return new ProfileInteractor(profileRepoProvider.get());
  }

  public static ProfileInteractor_Factory create(Provider<IProfileRepo> profileRepoProvider) {
    return new ProfileInteractor_Factory(profileRepoProvider);
  }

  public static ProfileInteractor newProfileInteractor(IProfileRepo profileRepo) {
    return new ProfileInteractor(profileRepo);
  }
}
