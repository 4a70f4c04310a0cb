/*
 * Sets the injected fields of a ProfileService from Dagger providers. `injectMembers` pulls one
 * value from each provider and writes it through static setters, which can also be called on their
 * own. The fields are package-private, so this class has to live in the service's package.
 */
package service.didi.com.offerdunkan.service;

import dagger.MembersInjector;

import javax.inject.Provider;

import service.didi.com.offerdunkan.network.API;
import service.didi.com.offerdunkan.utils.SharedPreferencesUtil;

public final class ProfileService_MembersInjector implements MembersInjector<ProfileService> {
  private final Provider<API> mApiProvider;

  private final Provider<SharedPreferencesUtil> prefProvider;

  public ProfileService_MembersInjector(
      Provider<API> mApiProvider, Provider<SharedPreferencesUtil> prefProvider) {
    this.mApiProvider = mApiProvider;
    this.prefProvider = prefProvider;
  }

  public static MembersInjector<ProfileService> create(
      Provider<API> mApiProvider, Provider<SharedPreferencesUtil> prefProvider) {
    return new ProfileService_MembersInjector(mApiProvider, prefProvider);
  }

  @Override
  public void injectMembers(ProfileService instance) {
    // The API is written first and the preferences helper second. Both are set in a single call,
    // with no null check on the provided values.
    injectMApi(instance, mApiProvider.get());
    injectPref(instance, prefProvider.get());
  }

  public static void injectMApi(ProfileService instance, API mApi) {
    instance.mApi = mApi;
  }

  public static void injectPref(ProfileService instance, SharedPreferencesUtil pref) {
    instance.pref = pref;
  }
}
