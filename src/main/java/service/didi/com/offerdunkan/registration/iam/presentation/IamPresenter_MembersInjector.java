/*
 * Dagger members injector for IamPresenter. It holds one provider per injected field, and
 * injectMembers pulls a value from each and writes it straight into the presenter's
 * package-visible fields.
 */
package service.didi.com.offerdunkan.registration.iam.presentation;

import dagger.MembersInjector;

import javax.inject.Provider;

import service.didi.com.offerdunkan.db.city.repository.CityRepository;
import service.didi.com.offerdunkan.registration.iam.interactor.IamInteractor;
import service.didi.com.offerdunkan.utils.SharedPreferencesUtil;

public final class IamPresenter_MembersInjector implements MembersInjector<IamPresenter> {
  private final Provider<IamInteractor> iamInteractorProvider;

  private final Provider<CityRepository> cityRepositoryProvider;

  private final Provider<SharedPreferencesUtil> prefProvider;

  /**
   * Providers are stored unresolved, so each injectMembers call asks them afresh.
   */
  public IamPresenter_MembersInjector(
      Provider<IamInteractor> iamInteractorProvider,
      Provider<CityRepository> cityRepositoryProvider,
      Provider<SharedPreferencesUtil> prefProvider) {
    this.iamInteractorProvider = iamInteractorProvider;
    this.cityRepositoryProvider = cityRepositoryProvider;
    this.prefProvider = prefProvider;
  }

  /**
   * Static factory equivalent to calling the constructor.
   */
  public static MembersInjector<IamPresenter> create(
      Provider<IamInteractor> iamInteractorProvider,
      Provider<CityRepository> cityRepositoryProvider,
      Provider<SharedPreferencesUtil> prefProvider) {
    return new IamPresenter_MembersInjector(
        iamInteractorProvider, cityRepositoryProvider, prefProvider);
  }

  @Override
  public void injectMembers(IamPresenter instance) {
    // Fields are filled in the order interactor, repository, preferences; if a provider throws,
    // the later fields stay unset.
    injectIamInteractor(instance, iamInteractorProvider.get());
    injectCityRepository(instance, cityRepositoryProvider.get());
    injectPref(instance, prefProvider.get());
  }

  /**
   * These static setters let a caller inject a single field without building the whole injector.
   */
  public static void injectIamInteractor(IamPresenter instance, IamInteractor iamInteractor) {
    instance.iamInteractor = iamInteractor;
  }

  public static void injectCityRepository(IamPresenter instance, CityRepository cityRepository) {
    instance.cityRepository = cityRepository;
  }

  public static void injectPref(IamPresenter instance, SharedPreferencesUtil pref) {
    instance.pref = pref;
  }
}
