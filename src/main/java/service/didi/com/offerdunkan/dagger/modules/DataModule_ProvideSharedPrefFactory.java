/*
 * Supplies SharedPreferences from a Context. get() resolves the Context through contextProvider at
 * call time, then passes it with the held module to provideSharedPref, which returns the default
 * preferences for that context. Resolving through a Provider lets the Context binding stay lazy
 * until preferences are first needed.
 */
package service.didi.com.offerdunkan.dagger.modules;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvideSharedPrefFactory implements Factory<SharedPreferences> {
  private final DataModule module;

  /**
   * Resolves to AppModule's provideContext binding when the graph is wired, since that is the
   * Context source here.
   */
  private final Provider<Context> contextProvider;

  public DataModule_ProvideSharedPrefFactory(DataModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    return provideInstance(module, contextProvider);
  }

  public static SharedPreferences provideInstance(DataModule module,
      Provider<Context> contextProvider) {
    return proxyProvideSharedPref(module, contextProvider.get());
  }

  public static DataModule_ProvideSharedPrefFactory create(DataModule module,
      Provider<Context> contextProvider) {
    return new DataModule_ProvideSharedPrefFactory(module, contextProvider);
  }

  /**
   * A null preferences object from the module stops here with a NullPointerException rather than
   * reaching SharedPreferencesUtil.
   */
  public static SharedPreferences proxyProvideSharedPref(DataModule instance, Context context) {
    return Preconditions.checkNotNull(instance.provideSharedPref(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
