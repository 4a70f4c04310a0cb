/*
 * Supplies the ICityRepository binding. Two providers are held, one for the CityDAO and one for
 * the Executor. On get(), provideInstance resolves both and hands them to the module's
 * provideICityRepository, which constructs a CityRepository. Resolving the DAO can open the Room
 * database, so the first repository request may carry that setup cost.
 */
package service.didi.com.offerdunkan.dagger.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.concurrent.Executor;

import javax.inject.Provider;

import service.didi.com.offerdunkan.db.city.CityDAO;
import service.didi.com.offerdunkan.db.city.repository.ICityRepository;

public final class DataModule_ProvideICityRepositoryFactory implements Factory<ICityRepository> {
  private final DataModule module;

  private final Provider<CityDAO> cityDAOProvider;

  /**
   * Gives the Executor passed on to the repository, bound in AppModule through getExecutor.
   */
  private final Provider<Executor> execProvider;

  public DataModule_ProvideICityRepositoryFactory(DataModule module,
      Provider<CityDAO> cityDAOProvider, Provider<Executor> execProvider) {
    this.module = module;
    this.cityDAOProvider = cityDAOProvider;
    this.execProvider = execProvider;
  }

  @Override
  public ICityRepository get() {
    return provideInstance(module, cityDAOProvider, execProvider);
  }

  public static ICityRepository provideInstance(DataModule module,
      Provider<CityDAO> cityDAOProvider, Provider<Executor> execProvider) {
    // Java evaluates arguments left to right, so the DAO, and with it the database, is resolved
    // before the Executor is requested.
    return proxyProvideICityRepository(module, cityDAOProvider.get(), execProvider.get());
  }

  public static DataModule_ProvideICityRepositoryFactory create(DataModule module,
      Provider<CityDAO> cityDAOProvider, Provider<Executor> execProvider) {
    return new DataModule_ProvideICityRepositoryFactory(module, cityDAOProvider, execProvider);
  }

  /**
   * Static so code holding a module and ready dependencies can build the repository without a
   * factory, still under the same null check.
   */
  public static ICityRepository proxyProvideICityRepository(DataModule instance, CityDAO cityDAO,
      Executor executor) {
    return Preconditions.checkNotNull(instance.provideICityRepository(cityDAO, executor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
