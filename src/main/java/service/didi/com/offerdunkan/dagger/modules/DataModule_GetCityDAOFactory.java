/*
 * Supplies the CityDAO binding. A DataModule and a Provider of MyDatabase are held. On get(),
 * provideInstance pulls the database from that provider and passes it to the module's getCityDAO.
 * The DAO is produced from whatever database instance the provider returns, so the database
 * singleton governs which DAO is shared.
 */
package service.didi.com.offerdunkan.dagger.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import service.didi.com.offerdunkan.db.MyDatabase;
import service.didi.com.offerdunkan.db.city.CityDAO;

public final class DataModule_GetCityDAOFactory implements Factory<CityDAO> {
  private final DataModule module;

  /**
   * A Provider rather than an instance, so the database is only built when a DAO is first asked
   * for.
   */
  private final Provider<MyDatabase> myDatabaseProvider;

  public DataModule_GetCityDAOFactory(DataModule module, Provider<MyDatabase> myDatabaseProvider) {
    this.module = module;
    this.myDatabaseProvider = myDatabaseProvider;
  }

  @Override
  public CityDAO get() {
    return provideInstance(module, myDatabaseProvider);
  }

  public static CityDAO provideInstance(DataModule module,
      Provider<MyDatabase> myDatabaseProvider) {
    // The database is fetched at call time, which may trigger Room's build through the upstream
    // factory.
    return proxyGetCityDAO(module, myDatabaseProvider.get());
  }

  public static DataModule_GetCityDAOFactory create(DataModule module,
      Provider<MyDatabase> myDatabaseProvider) {
    return new DataModule_GetCityDAOFactory(module, myDatabaseProvider);
  }

  public static CityDAO proxyGetCityDAO(DataModule instance, MyDatabase myDatabase) {
    return Preconditions.checkNotNull(instance.getCityDAO(myDatabase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
