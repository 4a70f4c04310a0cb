/*
 * Fills the four injected fields of MainPresenter for Dagger: interactor, shared preferences
 * helper, city repository and permission manager. injectMembers pulls one instance from each
 * provider and assigns it through a static setter. The setters can also be called alone with a
 * ready object. MainActivity relies on the manager and sharedPref fields being set before it uses
 * the presenter.
 */
package service.didi.com.offerdunkan.main.presentation;

import dagger.MembersInjector;

import javax.inject.Provider;

import service.didi.com.offerdunkan.db.city.repository.CityRepository;
import service.didi.com.offerdunkan.main.domain.iteractor.MainInteractor;
import service.didi.com.offerdunkan.runtime.RPManager;
import service.didi.com.offerdunkan.utils.SharedPreferencesUtil;

public final class MainPresenter_MembersInjector
    implements MembersInjector<MainPresenter> {
  /**
   * Each provider is asked for a value on every injectMembers call, so whether a new object is
   * made each time depends on how the provider is scoped.
   */
  private final Provider<MainInteractor> mainInteractorProvider;

  private final Provider<SharedPreferencesUtil> sharedPrefProvider;

  private final Provider<CityRepository> cityRepositoryProvider;

  private final Provider<RPManager> managerProvider;

  public MainPresenter_MembersInjector(
      Provider<MainInteractor> mainInteractorProvider,
      Provider<SharedPreferencesUtil> sharedPrefProvider,
      Provider<CityRepository> cityRepositoryProvider,
      Provider<RPManager> managerProvider) {
    this.mainInteractorProvider = mainInteractorProvider;
    this.sharedPrefProvider = sharedPrefProvider;
    this.cityRepositoryProvider = cityRepositoryProvider;
    this.managerProvider = managerProvider;
  }

  public static MembersInjector<MainPresenter> create(
      Provider<MainInteractor> mainInteractorProvider,
      Provider<SharedPreferencesUtil> sharedPrefProvider,
      Provider<CityRepository> cityRepositoryProvider,
      Provider<RPManager> managerProvider) {
    // Keeps the four providers in the order they are given. Nothing is read from them until
    // injectMembers runs.
    return new MainPresenter_MembersInjector(
        mainInteractorProvider, sharedPrefProvider, cityRepositoryProvider, managerProvider);
  }

  @Override
  public void injectMembers(MainPresenter instance) {
    // Fields are filled in declaration order. If a provider throws, the fields after it stay
    // unset.
    injectMainInteractor(instance, mainInteractorProvider.get());
    injectSharedPref(instance, sharedPrefProvider.get());
    injectCityRepository(instance, cityRepositoryProvider.get());
    injectManager(instance, managerProvider.get());
  }

  /**
   * Writes the field directly, so it must be reachable from this package. A null argument is
   * stored as null.
   */
  public static void injectMainInteractor(
      MainPresenter instance, MainInteractor mainInteractor) {
    instance.mainInteractor = mainInteractor;
  }

  public static void injectSharedPref(
      MainPresenter instance, SharedPreferencesUtil sharedPref) {
    instance.sharedPref = sharedPref;
  }

  public static void injectCityRepository(
      MainPresenter instance, CityRepository cityRepository) {
    instance.cityRepository = cityRepository;
  }

  public static void injectManager(
      MainPresenter instance, RPManager manager) {
    // Sets the permission manager that MainActivity uses for its location permission checks.
    instance.manager = manager;
  }
}
