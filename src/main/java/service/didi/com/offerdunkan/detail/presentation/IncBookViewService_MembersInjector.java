/*
 * Fills IncBookViewService's mApi field. injectMembers takes a fresh value from the provider on
 * each call, and injectMApi assigns it straight to the field, so that field must be visible within
 * the package.
 */
package service.didi.com.offerdunkan.detail.presentation;

import dagger.MembersInjector;

import javax.inject.Provider;

import service.didi.com.offerdunkan.network.API;

public final class IncBookViewService_MembersInjector implements MembersInjector<IncBookViewService> {
  private final Provider<API> mApiProvider;

  public IncBookViewService_MembersInjector(Provider<API> mApiProvider) {
    this.mApiProvider = mApiProvider;
  }

  public static MembersInjector<IncBookViewService> create(Provider<API> mApiProvider) {
    return new IncBookViewService_MembersInjector(mApiProvider);
  }

  @Override
  public void injectMembers(IncBookViewService instance) {
    injectMApi(instance, mApiProvider.get());
  }

  /**
   * Can also set mApi directly from a value already at hand, without a provider.
   */
  public static void injectMApi(IncBookViewService instance, API mApi) {
    instance.mApi = mApi;
  }
}
