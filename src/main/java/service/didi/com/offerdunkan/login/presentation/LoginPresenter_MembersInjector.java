/*
 * Fills the two injected fields of a LoginPresenter, loginInteractor and pref, from the providers
 * given to create or the constructor. injectMembers takes one value from each provider per call
 * and passes it to the static setters. The setters write the fields directly, so those fields must
 * be visible from this package.
 */
package service.didi.com.offerdunkan.login.presentation;

import dagger.MembersInjector;

import javax.inject.Provider;

import service.didi.com.offerdunkan.login.domain.interactor.LoginInteractor;
import service.didi.com.offerdunkan.utils.SharedPreferencesUtil;

public final class LoginPresenter_MembersInjector implements MembersInjector<LoginPresenter> {
  private final Provider<LoginInteractor> loginInteractorProvider;

  private final Provider<SharedPreferencesUtil> prefProvider;

  public LoginPresenter_MembersInjector(
      Provider<LoginInteractor> loginInteractorProvider,
      Provider<SharedPreferencesUtil> prefProvider) {
    this.loginInteractorProvider = loginInteractorProvider;
    this.prefProvider = prefProvider;
  }

  public static MembersInjector<LoginPresenter> create(
      Provider<LoginInteractor> loginInteractorProvider,
      Provider<SharedPreferencesUtil> prefProvider) {
    return new LoginPresenter_MembersInjector(loginInteractorProvider, prefProvider);
  }

  @Override
  public void injectMembers(LoginPresenter instance) {
    // The interactor is set before pref, and each get() is made per call, so two injected
    // presenters share an instance only if the provider returns the same object.
    injectLoginInteractor(instance, loginInteractorProvider.get());
    injectPref(instance, prefProvider.get());
  }

  public static void injectLoginInteractor(
      LoginPresenter instance, LoginInteractor loginInteractor) {
    instance.loginInteractor = loginInteractor;
  }

  public static void injectPref(LoginPresenter instance, SharedPreferencesUtil pref) {
    instance.pref = pref;
  }
}
