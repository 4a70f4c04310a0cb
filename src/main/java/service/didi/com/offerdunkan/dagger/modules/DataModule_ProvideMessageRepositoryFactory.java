/*
 * Supplies the FirebaseDatabaseRepository binding. It needs no dependencies: get() goes through
 * provideInstance to proxyProvideMessageRepository, which calls the module's
 * provideMessageRepository, and that returns a new repository. This class does not cache, so any
 * sharing depends on the @Singleton scope declared on the module method.
 */
package service.didi.com.offerdunkan.dagger.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import service.didi.com.offerdunkan.thirdparty.data.firebase.database.FirebaseDatabaseRepository;

public final class DataModule_ProvideMessageRepositoryFactory implements Factory<FirebaseDatabaseRepository> {
  private final DataModule module;

  public DataModule_ProvideMessageRepositoryFactory(DataModule module) {
    this.module = module;
  }

  @Override
  public FirebaseDatabaseRepository get() {
    return provideInstance(module);
  }

  public static FirebaseDatabaseRepository provideInstance(DataModule module) {
    return proxyProvideMessageRepository(module);
  }

  public static DataModule_ProvideMessageRepositoryFactory create(DataModule module) {
    return new DataModule_ProvideMessageRepositoryFactory(module);
  }

  /**
   * checkNotNull guarantees injection sites never receive null, raising a NullPointerException
   * carrying this message instead.
   */
  public static FirebaseDatabaseRepository proxyProvideMessageRepository(DataModule instance) {
    return Preconditions.checkNotNull(instance.provideMessageRepository(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
