/*
 * Writes ProductPresenter's three @Inject fields. injectMembers takes one instance from each
 * provider, in the order interactor, city repository, preferences, and assigns each through a
 * static inject method. Those methods set the presenter's fields directly, so the fields must stay
 * accessible from this package.
 */
package service.didi.com.offerdunkan.product.presentation;

import dagger.MembersInjector;

import javax.inject.Provider;

import service.didi.com.offerdunkan.db.city.repository.CityRepository;
import service.didi.com.offerdunkan.product.domain.interactor.ProductInteractor;
import service.didi.com.offerdunkan.utils.SharedPreferencesUtil;

public final class ProductPresenter_MembersInjector implements MembersInjector<ProductPresenter> {
  private final Provider<ProductInteractor> productInteractorProvider;

  private final Provider<CityRepository> cityRepositoryProvider;

  private final Provider<SharedPreferencesUtil> prefProvider;

  public ProductPresenter_MembersInjector(
      Provider<ProductInteractor> productInteractorProvider,
      Provider<CityRepository> cityRepositoryProvider,
      Provider<SharedPreferencesUtil> prefProvider) {
    this.productInteractorProvider = productInteractorProvider;
    this.cityRepositoryProvider = cityRepositoryProvider;
    this.prefProvider = prefProvider;
  }

  @Override
  public void injectMembers(ProductPresenter instance) {
    // Each provider is asked anew on every injectMembers call, so whether instances are shared
    // depends on the providers' scoping.
    injectProductInteractor(instance, productInteractorProvider.get());
    injectCityRepository(instance, cityRepositoryProvider.get());
    injectPref(instance, prefProvider.get());
  }

  public static MembersInjector<ProductPresenter> create(
      Provider<ProductInteractor> productInteractorProvider,
      Provider<CityRepository> cityRepositoryProvider,
      Provider<SharedPreferencesUtil> prefProvider) {
    return new ProductPresenter_MembersInjector(
        productInteractorProvider, cityRepositoryProvider, prefProvider);
  }

  /**
   * Static, so a field can be set without building an injector instance.
   */
  public static void injectProductInteractor(
      ProductPresenter instance, ProductInteractor productInteractor) {
    instance.productInteractor = productInteractor;
  }

  public static void injectCityRepository(
      ProductPresenter instance, CityRepository cityRepository) {
    instance.cityRepository = cityRepository;
  }

  public static void injectPref(ProductPresenter instance, SharedPreferencesUtil pref) {
    instance.pref = pref;
  }
}
