/*
 * Dagger factory that builds a CityRepository from a CityDAO and an Executor taken from its
 * providers. It caches nothing itself, so any scoping happens outside this class.
 */
package service.didi.com.offerdunkan.db.city.repository;

import dagger.internal.Factory;

import java.util.concurrent.Executor;

import javax.inject.Provider;

import service.didi.com.offerdunkan.db.city.CityDAO;

public final class CityRepository_Factory implements Factory<CityRepository> {
  private final Provider<CityDAO> cityDAOProvider;

  private final Provider<Executor> execProvider;

  public CityRepository_Factory(Provider<CityDAO> cityDAOProvider, Provider<Executor> execProvider) {
    this.cityDAOProvider = cityDAOProvider;
    this.execProvider = execProvider;
  }

  @Override
  public CityRepository get() {
    return provideInstance(cityDAOProvider, execProvider);
  }

  public static CityRepository provideInstance(
      Provider<CityDAO> cityDAOProvider, Provider<Executor> execProvider) {
    // Both providers are asked again on every call, so each new repository gets whatever they
    // return at that moment.
    return new CityRepository(cityDAOProvider.get(), execProvider.get());
  }

  public static CityRepository_Factory create(
      Provider<CityDAO> cityDAOProvider, Provider<Executor> execProvider) {
    return new CityRepository_Factory(cityDAOProvider, execProvider);
  }

  /**
   * Builds a repository straight from dependencies that are already resolved, with no providers
   * involved.
   */
  public static CityRepository newCityRepository(CityDAO cityDAO, Executor exec) {
    return new CityRepository(cityDAO, exec);
  }
}
