/*
 * Sets the two injected fields of MyFirebaseMessagingService from Dagger providers. injectMembers
 * takes one value from each provider on every call, and the static inject methods set a single
 * field. They write the package-private fields directly, which is why this class sits in the same
 * package.
 */
package service.didi.com.offerdunkan.msg;

import dagger.MembersInjector;

import javax.inject.Provider;

import service.didi.com.offerdunkan.network.API;
import service.didi.com.offerdunkan.utils.SharedPreferencesUtil;

public final class MyFirebaseMessagingService_MembersInjector implements MembersInjector<MyFirebaseMessagingService> {
  private final Provider<SharedPreferencesUtil> prefProvider;

  private final Provider<API> mApiProvider;

  public MyFirebaseMessagingService_MembersInjector(
      Provider<SharedPreferencesUtil> prefProvider, Provider<API> mApiProvider) {
    this.prefProvider = prefProvider;
    this.mApiProvider = mApiProvider;
  }

  public static MembersInjector<MyFirebaseMessagingService> create(
      Provider<SharedPreferencesUtil> prefProvider, Provider<API> mApiProvider) {
    return new MyFirebaseMessagingService_MembersInjector(prefProvider, mApiProvider);
  }

  @Override
  public void injectMembers(MyFirebaseMessagingService instance) {
    // Each call asks the provider again, so the provider's scope decides whether instances are
    // shared.
    injectPref(instance, prefProvider.get());
    injectMApi(instance, mApiProvider.get());
  }

  public static void injectPref(
      MyFirebaseMessagingService instance, SharedPreferencesUtil pref) {
    instance.pref = pref;
  }

  public static void injectMApi(MyFirebaseMessagingService instance, API mApi) {
    instance.mApi = mApi;
  }
}
