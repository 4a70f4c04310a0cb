/*
 * Sets the three injected fields of CouponAllPresenter from providers. injectMembers takes one
 * value from each provider in turn, the interactor, then the city repository, then the
 * preferences, and hands each to a static setter that writes a single field. The static setters
 * can also be called alone to set just one field, and create is a static factory that does the
 * same as the constructor.
 */
package service.didi.com.offerdunkan.coupons.presenter.my;

import dagger.MembersInjector;

import javax.inject.Provider;

import service.didi.com.offerdunkan.coupons.domain.iteractor.CouponInteractor;
import service.didi.com.offerdunkan.db.city.repository.CityRepository;
import service.didi.com.offerdunkan.utils.SharedPreferencesUtil;

public final class CouponAllPresenter_MembersInjector implements MembersInjector<CouponAllPresenter> {
  /**
   * Providers are kept rather than values, so every injectMembers call asks them afresh.
   */
  private final Provider<CouponInteractor> couponInteractorProvider;

  private final Provider<CityRepository> cityRepositoryProvider;

  private final Provider<SharedPreferencesUtil> preferencesUtilProvider;

  public CouponAllPresenter_MembersInjector(
      Provider<CouponInteractor> couponInteractorProvider,
      Provider<CityRepository> cityRepositoryProvider,
      Provider<SharedPreferencesUtil> preferencesUtilProvider) {
    this.couponInteractorProvider = couponInteractorProvider;
    this.cityRepositoryProvider = cityRepositoryProvider;
    this.preferencesUtilProvider = preferencesUtilProvider;
  }

  public static MembersInjector<CouponAllPresenter> create(
      Provider<CouponInteractor> couponInteractorProvider,
      Provider<CityRepository> cityRepositoryProvider,
      Provider<SharedPreferencesUtil> preferencesUtilProvider) {
    return new CouponAllPresenter_MembersInjector(
        couponInteractorProvider, cityRepositoryProvider, preferencesUtilProvider);
  }

  @Override
  public void injectMembers(CouponAllPresenter instance) {
    // Whether get returns a shared or a new instance depends on each provider's binding scope, not
    // on this class.
    injectCouponInteractor(instance, couponInteractorProvider.get());
    injectCityRepository(instance, cityRepositoryProvider.get());
    injectPreferencesUtil(instance, preferencesUtilProvider.get());
  }

  public static void injectCouponInteractor(
      CouponAllPresenter instance, CouponInteractor couponInteractor) {
    instance.couponInteractor = couponInteractor;
  }

  public static void injectCityRepository(
      CouponAllPresenter instance, CityRepository cityRepository) {
    instance.cityRepository = cityRepository;
  }

  public static void injectPreferencesUtil(
      CouponAllPresenter instance, SharedPreferencesUtil preferencesUtil) {
    instance.preferencesUtil = preferencesUtil;
  }
}
