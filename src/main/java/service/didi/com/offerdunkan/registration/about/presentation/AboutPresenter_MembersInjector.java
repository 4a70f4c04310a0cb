/*
 * Dagger members injector that assigns AboutPresenter's three @Inject fields from providers.
 * injectMembers takes one instance from each provider in the order interactor, preferences, city
 * repository, and writes each straight into its field. The static inject methods set a single
 * field from a value that has already been resolved.
 */
package service.didi.com.offerdunkan.registration.about.presentation;

import dagger.MembersInjector;

import javax.inject.Provider;

import service.didi.com.offerdunkan.db.city.repository.CityRepository;
import service.didi.com.offerdunkan.registration.about.interactor.AboutInteractor;
import service.didi.com.offerdunkan.utils.SharedPreferencesUtil;

public final class AboutPresenter_MembersInjector implements MembersInjector<AboutPresenter> {
  private final Provider<AboutInteractor> aboutInteractorProvider;

  private final Provider<SharedPreferencesUtil> prefProvider;

  private final Provider<CityRepository> cityRepositoryProvider;

  public AboutPresenter_MembersInjector(Provider<AboutInteractor> aboutInteractorProvider,
      Provider<SharedPreferencesUtil> prefProvider,
      Provider<CityRepository> cityRepositoryProvider) {
    this.aboutInteractorProvider = aboutInteractorProvider;
    this.prefProvider = prefProvider;
    this.cityRepositoryProvider = cityRepositoryProvider;
  }

  public static MembersInjector<AboutPresenter> create(
      Provider<AboutInteractor> aboutInteractorProvider,
      Provider<SharedPreferencesUtil> prefProvider,
      Provider<CityRepository> cityRepositoryProvider) {
    return new AboutPresenter_MembersInjector(aboutInteractorProvider, prefProvider, cityRepositoryProvider);
  }

  @Override
  public void injectMembers(AboutPresenter instance) {
    // get() is called on every injection, so an unscoped provider gives each presenter a fresh
    // instance.
    injectAboutInteractor(instance, aboutInteractorProvider.get());
    injectPref(instance, prefProvider.get());
    injectCityRepository(instance, cityRepositoryProvider.get());
  }

  public static void injectAboutInteractor(AboutPresenter instance,
      AboutInteractor aboutInteractor) {
    // Assigns the field directly, which requires it to stay non-private and in this package.
    instance.aboutInteractor = aboutInteractor;
  }

  public static void injectPref(AboutPresenter instance, SharedPreferencesUtil pref) {
    instance.pref = pref;
  }

  public static void injectCityRepository(AboutPresenter instance,
      CityRepository cityRepository) {
    instance.cityRepository = cityRepository;
  }
}
