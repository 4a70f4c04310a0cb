/*
 * Supplies the MyDatabase binding. get() reads a Context from contextProvider and passes it, with
 * the held DataModule, to getMyDatabase, which builds the Room database. The factory does not
 * cache, so repeated get() calls build a new database unless a scoped wrapper sits in front of it.
 */
package service.didi.com.offerdunkan.dagger.modules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import service.didi.com.offerdunkan.db.MyDatabase;

public final class DataModule_GetMyDatabaseFactory implements Factory<MyDatabase> {
  private final DataModule module;

  private final Provider<Context> contextProvider;

  public DataModule_GetMyDatabaseFactory(DataModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public MyDatabase get() {
    return provideInstance(module, contextProvider);
  }

  public static MyDatabase provideInstance(DataModule module,
      Provider<Context> contextProvider) {
    return proxyGetMyDatabase(module, contextProvider.get());
  }

  public static DataModule_GetMyDatabaseFactory create(DataModule module,
      Provider<Context> contextProvider) {
    return new DataModule_GetMyDatabaseFactory(module, contextProvider);
  }

  /**
   * Wraps the module call in checkNotNull, so a null database fails here with a clear message.
   */
  public static MyDatabase proxyGetMyDatabase(DataModule instance, Context context) {
    return Preconditions.checkNotNull(instance.getMyDatabase(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
