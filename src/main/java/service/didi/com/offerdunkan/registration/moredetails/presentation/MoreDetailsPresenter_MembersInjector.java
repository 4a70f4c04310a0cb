/*
 * Fills the four injected fields of the presenter from providers. injectMembers takes one instance
 * from each provider, in the order interactor, preferences, manager, API, and assigns each with a
 * static setter. The static setters also let a caller set a single field directly. The presenter's
 * fields are package-private, which is why this class lives in the same package.
 */
package service.didi.com.offerdunkan.registration.moredetails.presentation;

import dagger.MembersInjector;

import javax.inject.Provider;

import service.didi.com.offerdunkan.network.API;
import service.didi.com.offerdunkan.registration.moredetails.domain.iteractor.MoreDetailsInteractor;
import service.didi.com.offerdunkan.runtime.RPManager;
import service.didi.com.offerdunkan.utils.SharedPreferencesUtil;

public final class MoreDetailsPresenter_MembersInjector implements MembersInjector<MoreDetailsPresenter> {
  /**
   * get() is called on each provider for every injectMembers call, so the provider's scope decides
   * whether presenters share one instance.
   */
  private final Provider<MoreDetailsInteractor> moreDetailsInteractorProvider;
  private final Provider<SharedPreferencesUtil> prefProvider;
  private final Provider<RPManager> managerProvider;
  private final Provider<API> mApiProvider;
  public MoreDetailsPresenter_MembersInjector(Provider<MoreDetailsInteractor> moreDetailsInteractorProvider, Provider<SharedPreferencesUtil> prefProvider, Provider<RPManager> managerProvider, Provider<API> mApiProvider) {
    this.moreDetailsInteractorProvider = moreDetailsInteractorProvider;
    this.prefProvider = prefProvider;
    this.managerProvider = managerProvider;
    this.mApiProvider = mApiProvider;
  }

  /**
   * Same as calling the constructor; it only returns the result typed as the interface.
   */
  public static MembersInjector<MoreDetailsPresenter> create(Provider<MoreDetailsInteractor> moreDetailsInteractorProvider, Provider<SharedPreferencesUtil> prefProvider, Provider<RPManager> managerProvider, Provider<API> mApiProvider) {
    return new MoreDetailsPresenter_MembersInjector(moreDetailsInteractorProvider, prefProvider, managerProvider, mApiProvider);
  }

  @Override
  public void injectMembers(MoreDetailsPresenter instance) {
    // The order of these assignments is fixed here; a provider that throws leaves the fields after
    // it unset.
    injectMoreDetailsInteractor(instance, moreDetailsInteractorProvider.get());
    injectPref(instance, prefProvider.get());
    injectManager(instance, managerProvider.get());
    injectMApi(instance, mApiProvider.get());
  }

  public static void injectMoreDetailsInteractor(MoreDetailsPresenter instance, MoreDetailsInteractor moreDetailsInteractor) {
    instance.moreDetailsInteractor = moreDetailsInteractor;
  }

  public static void injectPref(MoreDetailsPresenter instance, SharedPreferencesUtil pref) {
    instance.pref = pref;
  }

  public static void injectManager(MoreDetailsPresenter instance, RPManager manager) {
    instance.manager = manager;
  }

  public static void injectMApi(MoreDetailsPresenter instance, API mApi) {
    instance.mApi = mApi;
  }
}
