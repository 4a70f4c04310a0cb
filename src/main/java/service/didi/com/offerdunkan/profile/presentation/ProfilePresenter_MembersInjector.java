/*
 * Fills ProfilePresenter's three @Inject fields from Dagger providers. injectMembers takes one
 * instance from each provider per call, in the order interactor, city repository, preferences. The
 * static inject methods assign the package-private fields directly, so single fields can also be
 * set on their own. ProfilePresenter's constructor needs this to finish before its methods use
 * those fields.
 */
package service.didi.com.offerdunkan.profile.presentation;

import dagger.MembersInjector;

import javax.inject.Provider;

import service.didi.com.offerdunkan.db.city.repository.CityRepository;
import service.didi.com.offerdunkan.profile.domain.iteractor.ProfileInteractor;
import service.didi.com.offerdunkan.utils.SharedPreferencesUtil;

public final class ProfilePresenter_MembersInjector implements MembersInjector<ProfilePresenter> {
  private final Provider<ProfileInteractor> profileInteractorProvider;

  private final Provider<CityRepository> cityRepositoryProvider;

  private final Provider<SharedPreferencesUtil> prefProvider;

  public ProfilePresenter_MembersInjector(
      Provider<ProfileInteractor> profileInteractorProvider,
      Provider<CityRepository> cityRepositoryProvider,
      Provider<SharedPreferencesUtil> prefProvider) {
    this.profileInteractorProvider = profileInteractorProvider;
    this.cityRepositoryProvider = cityRepositoryProvider;
    this.prefProvider = prefProvider;
  }

  /**
   * Factory that does the same as the constructor, keeping the providers for every later
   * injectMembers call.
   */
  public static MembersInjector<ProfilePresenter> create(
      Provider<ProfileInteractor> profileInteractorProvider,
      Provider<CityRepository> cityRepositoryProvider,
      Provider<SharedPreferencesUtil> prefProvider) {
    return new ProfilePresenter_MembersInjector(
        profileInteractorProvider, cityRepositoryProvider, prefProvider);
  }

  @Override
  public void injectMembers(ProfilePresenter instance) {
    // A new get() is made on every injection, so the provider's scope alone decides whether
    // different presenters share an instance.
    injectProfileInteractor(instance, profileInteractorProvider.get());
    injectCityRepository(instance, cityRepositoryProvider.get());
    injectPref(instance, prefProvider.get());
  }

  public static void injectProfileInteractor(
      ProfilePresenter instance, ProfileInteractor profileInteractor) {
    // Writes the field directly, which works only because this class is in the same package as
    // ProfilePresenter.
    instance.profileInteractor = profileInteractor;
  }

  public static void injectCityRepository(
      ProfilePresenter instance, CityRepository cityRepository) {
    instance.cityRepository = cityRepository;
  }

  public static void injectPref(ProfilePresenter instance, SharedPreferencesUtil pref) {
    instance.pref = pref;
  }
}
