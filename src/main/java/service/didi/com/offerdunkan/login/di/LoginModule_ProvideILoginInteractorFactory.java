/*
 * Dagger factory for the login interactor. get asks the repo provider for a repo and passes it to
 * LoginModule.provideILoginInteractor. The result is checked for null before it is returned, so a
 * module method that returned null would fail here rather than later. create and the constructor
 * only store the module and provider; nothing is built until get is called.
 */
package service.didi.com.offerdunkan.login.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import service.didi.com.offerdunkan.login.data.ILoginRepo;
import service.didi.com.offerdunkan.login.domain.interactor.ILoginInteractor;

public final class LoginModule_ProvideILoginInteractorFactory implements Factory<ILoginInteractor> {
  private final LoginModule module;

  private final Provider<ILoginRepo> loginRepoProvider;

  public LoginModule_ProvideILoginInteractorFactory(
      LoginModule module, Provider<ILoginRepo> loginRepoProvider) {
    this.module = module;
    this.loginRepoProvider = loginRepoProvider;
  }

  @Override
  public ILoginInteractor get() {
    // Each call asks the provider again; any reuse of instances comes from scoping applied outside
    // this class.
    return provideInstance(module, loginRepoProvider);
  }

  public static ILoginInteractor provideInstance(
      LoginModule module, Provider<ILoginRepo> loginRepoProvider) {
    // The repo is obtained before the module method runs, so a failing repo provider stops the
    // chain here.
    return proxyProvideILoginInteractor(module, loginRepoProvider.get());
  }

  public static LoginModule_ProvideILoginInteractorFactory create(
      LoginModule module, Provider<ILoginRepo> loginRepoProvider) {
    return new LoginModule_ProvideILoginInteractorFactory(module, loginRepoProvider);
  }

  public static ILoginInteractor proxyProvideILoginInteractor(
      LoginModule instance, ILoginRepo loginRepo) {
    // Throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(
        instance.provideILoginInteractor(loginRepo),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
