/*
 * Dagger members injector for SaleTypePresenter that sets the presenter's interactor and city
 * repository fields. It can assign them directly because those fields are package-visible rather
 * than private.
 */
package service.didi.com.offerdunkan.saletype.presentation;

import dagger.MembersInjector;

import javax.inject.Provider;

import service.didi.com.offerdunkan.db.city.repository.CityRepository;
import service.didi.com.offerdunkan.saletype.domain.interactor.SaleTypeInteractor;

public final class SaleTypePresenter_MembersInjector implements MembersInjector<SaleTypePresenter> {
  private final Provider<SaleTypeInteractor> saleTypeInteractorProvider;

  private final Provider<CityRepository> cityRepositoryProvider;

  public SaleTypePresenter_MembersInjector(
      Provider<SaleTypeInteractor> saleTypeInteractorProvider,
      Provider<CityRepository> cityRepositoryProvider) {
    this.saleTypeInteractorProvider = saleTypeInteractorProvider;
    this.cityRepositoryProvider = cityRepositoryProvider;
  }

  public static MembersInjector<SaleTypePresenter> create(
      Provider<SaleTypeInteractor> saleTypeInteractorProvider,
      Provider<CityRepository> cityRepositoryProvider) {
    return new SaleTypePresenter_MembersInjector(saleTypeInteractorProvider, cityRepositoryProvider);
  }

  @Override
  public void injectMembers(SaleTypePresenter instance) {
    // Fresh values are taken from each provider on every injection, and the interactor is assigned
    // before the repository.
    injectSaleTypeInteractor(instance, saleTypeInteractorProvider.get());
    injectCityRepository(instance, cityRepositoryProvider.get());
  }

  public static void injectSaleTypeInteractor(
      SaleTypePresenter instance, SaleTypeInteractor saleTypeInteractor) {
    // A plain field write with no null check, so whatever the provider returned is stored as is.
    instance.saleTypeInteractor = saleTypeInteractor;
  }

  public static void injectCityRepository(SaleTypePresenter instance,
      CityRepository cityRepository) {
    instance.cityRepository = cityRepository;
  }
}
