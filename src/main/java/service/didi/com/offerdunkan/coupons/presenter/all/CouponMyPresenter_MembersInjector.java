/*
 * Fills the three @Inject fields of a CouponMyPresenter from Providers: injectMembers asks each
 * Provider for a value and passes it to the matching static setter, which assigns the field
 * directly. The setters write package-private fields, so this class has to stay in the presenter's
 * package.
 */
package service.didi.com.offerdunkan.coupons.presenter.all;

import dagger.MembersInjector;

import javax.inject.Provider;

import service.didi.com.offerdunkan.coupons.domain.iteractor.CouponInteractor;
import service.didi.com.offerdunkan.db.city.repository.CityRepository;
import service.didi.com.offerdunkan.utils.SharedPreferencesUtil;

public final class CouponMyPresenter_MembersInjector implements MembersInjector<CouponMyPresenter> {
  /**
   * Providers are held instead of values, so each injectMembers call uses whatever the Provider
   * returns at that moment.
   */
  private final Provider<CouponInteractor> couponInteractorProvider;

  private final Provider<CityRepository> cityRepositoryProvider;

  private final Provider<SharedPreferencesUtil> preferencesUtilProvider;

  public CouponMyPresenter_MembersInjector(
      Provider<CouponInteractor> couponInteractorProvider,
      Provider<CityRepository> cityRepositoryProvider,
      Provider<SharedPreferencesUtil> preferencesUtilProvider) {
    this.couponInteractorProvider = couponInteractorProvider;
    this.cityRepositoryProvider = cityRepositoryProvider;
    this.preferencesUtilProvider = preferencesUtilProvider;
  }

  public static MembersInjector<CouponMyPresenter> create(
      Provider<CouponInteractor> couponInteractorProvider,
      Provider<CityRepository> cityRepositoryProvider,
      Provider<SharedPreferencesUtil> preferencesUtilProvider) {
    return new CouponMyPresenter_MembersInjector(
        couponInteractorProvider, cityRepositoryProvider, preferencesUtilProvider);
  }

  @Override
  public void injectMembers(CouponMyPresenter instance) {
    // Fields are set in declaration order: the interactor, then the city repository, then the
    // preferences.
    injectCouponInteractor(instance, couponInteractorProvider.get());
    injectCityRepository(instance, cityRepositoryProvider.get());
    injectPreferencesUtil(instance, preferencesUtilProvider.get());
  }

  /**
   * Public and static, so a caller can set one field without building the injector.
   */
  public static void injectCouponInteractor(
      CouponMyPresenter instance, CouponInteractor couponInteractor) {
    instance.couponInteractor = couponInteractor;
  }

  public static void injectCityRepository(
      CouponMyPresenter instance, CityRepository cityRepository) {
    instance.cityRepository = cityRepository;
  }

  public static void injectPreferencesUtil(
      CouponMyPresenter instance, SharedPreferencesUtil preferencesUtil) {
    instance.preferencesUtil = preferencesUtil;
  }
}
