package service.didi.com.offerdunkan.login.presentation;

import dagger.MembersInjector;

import javax.inject.Provider;

import service.didi.com.offerdunkan.login.domain.interactor.LoginInteractor;
import service.didi.com.offerdunkan.utils.SharedPreferencesUtil;

/**
 * Sets the presenter's two injected fields, which must stay non-private because they are assigned
 * directly from this package.
 */
public final class LoginPresenter_MembersInjector implements MembersInjector<LoginPresenter> {
  private final Provider<LoginInteractor> longIteratorProvider;

  private final Provider<SharedPreferencesUtil> prefProvider;

  public LoginPresenter_MembersInjector(
      Provider<LoginInteractor> longIteratorProvider,
      Provider<SharedPreferencesUtil> prefProvider) {
    this.longIteratorProvider = longIteratorProvider;
    this.prefProvider = prefProvider;
  }

  public static MembersInjector<LoginPresenter> create(
      Provider<LoginInteractor> longIteratorProvider,
      Provider<SharedPreferencesUtil> prefProvider) {
    return new LoginPresenter_MembersInjector(longIteratorProvider, prefProvider);
  }

  @Override
  public void injectMembers(LoginPresenter instance) {
    // Each call fetches new values from both providers, so injecting twice replaces both fields;
    // the interactor is set before the preferences.
    injectLongIterator(instance, longIteratorProvider.get());
    injectPref(instance, prefProvider.get());
  }

  public static void injectLongIterator(
      LoginPresenter instance, LoginInteractor longIterator) {
    instance.longIterator = longIterator;
  }

  public static void injectPref(LoginPresenter instance, SharedPreferencesUtil pref) {
    instance.pref = pref;
  }
}
