/*
 * Fills SellPresenter's three injected fields: injectMembers pulls one value from each provider,
 * in the order interactor, preferences, manager, and assigns it straight to the field. The static
 * inject methods each do one assignment, for callers that already hold the value. Because the
 * fields are assigned directly, they must stay non-private and in the same package.
 */
package service.didi.com.offerdunkan.sell.presentation;

import dagger.MembersInjector;

import javax.inject.Provider;

import service.didi.com.offerdunkan.runtime.RPManager;
import service.didi.com.offerdunkan.sell.domain.interactor.SellInteractor;
import service.didi.com.offerdunkan.utils.SharedPreferencesUtil;

public final class SellPresenter_MembersInjector implements MembersInjector<SellPresenter> {
  private final Provider<SellInteractor> sellInteractorProvider;

  private final Provider<SharedPreferencesUtil> prefProvider;

  private final Provider<RPManager> managerProvider;

  public SellPresenter_MembersInjector(Provider<SellInteractor> sellInteractorProvider, Provider<SharedPreferencesUtil> prefProvider, Provider<RPManager> managerProvider) {
    this.sellInteractorProvider = sellInteractorProvider;
    this.prefProvider = prefProvider;
    this.managerProvider = managerProvider;
  }

  public static MembersInjector<SellPresenter> create(Provider<SellInteractor> sellInteractorProvider, Provider<SharedPreferencesUtil> prefProvider, Provider<RPManager> managerProvider) {
    return new SellPresenter_MembersInjector(sellInteractorProvider, prefProvider, managerProvider);
  }

  @Override
  public void injectMembers(SellPresenter instance) {
    // Each provider is queried on every injectMembers call, so its scoping decides whether
    // presenters share instances.
    injectSellInteractor(instance, sellInteractorProvider.get());
    injectPref(instance, prefProvider.get());
    injectManager(instance, managerProvider.get());
  }

  public static void injectSellInteractor(SellPresenter instance, SellInteractor sellInteractor) {
    instance.sellInteractor = sellInteractor;
  }

  public static void injectPref(SellPresenter instance, SharedPreferencesUtil pref) {
    instance.pref = pref;
  }

  public static void injectManager(SellPresenter instance, RPManager manager) {
    instance.manager = manager;
  }
}
