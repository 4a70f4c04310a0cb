/*
 * Assigns VpaUpdatePresenter's three package-private @Inject fields from Dagger providers.
 * injectMembers calls get() on each provider once per call and passes the result to a static
 * setter. The setters can also be called on their own with ready objects. They write the fields
 * directly, so the class must sit in the presenter's package.
 */
package service.didi.com.offerdunkan.vpaupdate.presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import service.didi.com.offerdunkan.db.city.repository.CityRepository;
import service.didi.com.offerdunkan.utils.SharedPreferencesUtil;
import service.didi.com.offerdunkan.vpaupdate.domain.interactor.VpaUpdateInteractor;

public final class VpaUpdatePresenter_MembersInjector implements MembersInjector<VpaUpdatePresenter> {
  /**
   * Kept for the injector's lifetime; nothing is fetched from it until injectMembers runs.
   */
  private final Provider<VpaUpdateInteractor> vpaUpdateInteractorProvider;

  private final Provider<CityRepository> cityRepositoryProvider;

  private final Provider<SharedPreferencesUtil> preferencesUtilProvider;

  public VpaUpdatePresenter_MembersInjector(
      Provider<VpaUpdateInteractor> vpaUpdateInteractorProvider,
      Provider<CityRepository> cityRepositoryProvider,
      Provider<SharedPreferencesUtil> preferencesUtilProvider) {
    this.vpaUpdateInteractorProvider = vpaUpdateInteractorProvider;
    this.cityRepositoryProvider = cityRepositoryProvider;
    this.preferencesUtilProvider = preferencesUtilProvider;
  }

  /**
   * Static factory that has the same effect as the constructor.
   */
  public static MembersInjector<VpaUpdatePresenter> create(
      Provider<VpaUpdateInteractor> vpaUpdateInteractorProvider,
      Provider<CityRepository> cityRepositoryProvider,
      Provider<SharedPreferencesUtil> preferencesUtilProvider) {
    return new VpaUpdatePresenter_MembersInjector(
        vpaUpdateInteractorProvider, cityRepositoryProvider, preferencesUtilProvider);
  }

  /**
   * Fills the interactor, the city repository and then the preferences. Whether a fresh or shared
   * object comes back depends on each provider's binding, so nothing is cached here.
   */
  @Override
  public void injectMembers(VpaUpdatePresenter instance) {
    injectVpaUpdateInteractor(instance, vpaUpdateInteractorProvider.get());
    injectCityRepository(instance, cityRepositoryProvider.get());
    injectPreferencesUtil(instance, preferencesUtilProvider.get());
  }

  public static void injectVpaUpdateInteractor(
      VpaUpdatePresenter instance, VpaUpdateInteractor vpaUpdateInteractor) {
    instance.vpaUpdateInteractor = vpaUpdateInteractor;
  }

  public static void injectCityRepository(
      VpaUpdatePresenter instance, CityRepository cityRepository) {
    instance.cityRepository = cityRepository;
  }

  public static void injectPreferencesUtil(
      VpaUpdatePresenter instance, SharedPreferencesUtil preferencesUtil) {
    instance.preferencesUtil = preferencesUtil;
  }
}
