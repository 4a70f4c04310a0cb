/*
 * Supplies SharedPreferencesUtil, the wrapper around SharedPreferences. get() resolves the
 * preferences from prefsProvider, which in turn resolves a Context, and then calls
 * provideSharedPreferencesUtil on the held module. The chain runs Context, then SharedPreferences,
 * then SharedPreferencesUtil, so a missing Context binding surfaces here too.
 */
package service.didi.com.offerdunkan.dagger.modules;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import service.didi.com.offerdunkan.utils.SharedPreferencesUtil;

public final class DataModule_ProvideSharedPreferencesUtilFactory implements Factory<SharedPreferencesUtil> {
  private final DataModule module;

  /**
   * Held as a Provider so the preferences are fetched only when the utility is requested.
   */
  private final Provider<SharedPreferences> prefsProvider;

  public DataModule_ProvideSharedPreferencesUtilFactory(DataModule module,
      Provider<SharedPreferences> prefsProvider) {
    this.module = module;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public SharedPreferencesUtil get() {
    return provideInstance(module, prefsProvider);
  }

  public static SharedPreferencesUtil provideInstance(DataModule module,
      Provider<SharedPreferences> prefsProvider) {
    // The preferences are resolved on each call, and the wrapper is built around whatever instance
    // the provider gives back.
    return proxyProvideSharedPreferencesUtil(module, prefsProvider.get());
  }

  public static DataModule_ProvideSharedPreferencesUtilFactory create(DataModule module,
      Provider<SharedPreferences> prefsProvider) {
    return new DataModule_ProvideSharedPreferencesUtilFactory(module, prefsProvider);
  }

  /**
   * Static entry that performs the same null check, for callers that already hold a
   * SharedPreferences instance.
   */
  public static SharedPreferencesUtil proxyProvideSharedPreferencesUtil(DataModule instance,
      SharedPreferences prefs) {
    return Preconditions.checkNotNull(instance.provideSharedPreferencesUtil(prefs), "Cannot return null from a non-@Nullable @Provides method");
  }
}
