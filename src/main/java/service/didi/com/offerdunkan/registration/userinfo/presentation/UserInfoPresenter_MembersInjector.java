/*
 * Injector that fills UserInfoPresenter's three package-visible @Inject fields from providers
 * given at construction. injectMembers takes one value from each provider in interactor,
 * preferences, manager order and passes it to a matching static setter. The static setters can
 * also be called directly with ready instances.
 */
package service.didi.com.offerdunkan.registration.userinfo.presentation;

import dagger.MembersInjector;

import javax.inject.Provider;

import service.didi.com.offerdunkan.registration.userinfo.domain.interactor.UserInfoInteractor;
import service.didi.com.offerdunkan.runtime.RPManager;
import service.didi.com.offerdunkan.utils.SharedPreferencesUtil;

public final class UserInfoPresenter_MembersInjector implements MembersInjector<UserInfoPresenter> {
  private final Provider<UserInfoInteractor> userInfoInteractorProvider;
  private final Provider<SharedPreferencesUtil> prefProvider;
  private final Provider<RPManager> managerProvider;

  public UserInfoPresenter_MembersInjector(
      Provider<UserInfoInteractor> userInfoInteractorProvider,
      Provider<SharedPreferencesUtil> prefProvider,
      Provider<RPManager> managerProvider) {
    this.userInfoInteractorProvider = userInfoInteractorProvider;
    this.prefProvider = prefProvider;
    this.managerProvider = managerProvider;
  }

  /**
   * Wraps the providers without calling them. Values are only fetched when injectMembers runs.
   */
  public static MembersInjector<UserInfoPresenter> create(
      Provider<UserInfoInteractor> userInfoInteractorProvider,
      Provider<SharedPreferencesUtil> prefProvider,
      Provider<RPManager> managerProvider) {
    return new UserInfoPresenter_MembersInjector(
        userInfoInteractorProvider, prefProvider, managerProvider);
  }

  @Override
  public void injectMembers(UserInfoPresenter instance) {
    // Every injectMembers call invokes get() on each provider, so whether instances are shared
    // depends on the providers' own scoping.
    injectUserInfoInteractor(instance, userInfoInteractorProvider.get());
    injectPref(instance, prefProvider.get());
    injectManager(instance, managerProvider.get());
  }

  public static void injectUserInfoInteractor(
      UserInfoPresenter instance, UserInfoInteractor userInfoInteractor) {
    instance.userInfoInteractor = userInfoInteractor;
  }

  public static void injectPref(
      UserInfoPresenter instance, SharedPreferencesUtil pref) {
    instance.pref = pref;
  }

  public static void injectManager(
      UserInfoPresenter instance, RPManager manager) {
    instance.manager = manager;
  }
}
