/*
 * Sets the injected fields of a CityLoadService from Dagger providers. `injectMembers` pulls one
 * fresh value from each provider and writes it through the static setters, which can also be
 * called directly. The setters write the package-private fields, which is why this class shares
 * the service's package.
 */
package service.didi.com.offerdunkan.service;

import dagger.MembersInjector;

import javax.inject.Provider;

import service.didi.com.offerdunkan.db.city.repository.CityRepository;
import service.didi.com.offerdunkan.network.API;

public final class CityLoadService_MembersInjector implements MembersInjector<CityLoadService> {
  private final Provider<CityRepository> cityRepositoryProvider;

  private final Provider<API> mApiProvider;

  public CityLoadService_MembersInjector(
      Provider<CityRepository> cityRepositoryProvider, Provider<API> mApiProvider) {
    this.cityRepositoryProvider = cityRepositoryProvider;
    this.mApiProvider = mApiProvider;
  }

  public static MembersInjector<CityLoadService> create(
      Provider<CityRepository> cityRepositoryProvider, Provider<API> mApiProvider) {
    return new CityLoadService_MembersInjector(cityRepositoryProvider, mApiProvider);
  }

  @Override
  public void injectMembers(CityLoadService instance) {
    // The repository is set first and the API second. Each call to `get()` may return a new or a
    // shared instance, depending on how the provider is bound.
    injectCityRepository(instance, cityRepositoryProvider.get());
    injectMApi(instance, mApiProvider.get());
  }

  public static void injectCityRepository(CityLoadService instance, CityRepository cityRepository) {
    instance.cityRepository = cityRepository;
  }

  public static void injectMApi(CityLoadService instance, API mApi) {
    instance.mApi = mApi;
  }
}
