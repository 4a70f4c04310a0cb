/*
 * Dagger factory that builds a LoginInteractor from a Provider of ILoginRepo. Each get call asks
 * the provider again and constructs a fresh interactor, so nothing is cached here.
 */
package service.didi.com.offerdunkan.login.domain.interactor;

import dagger.internal.Factory;

import javax.inject.Provider;

import service.didi.com.offerdunkan.login.data.ILoginRepo;

public final class LoginInteractor_Factory implements Factory<LoginInteractor> {
    private final Provider<ILoginRepo> loginRepoProvider;

    public LoginInteractor_Factory(Provider<ILoginRepo> loginRepoProvider) {
        this.loginRepoProvider = loginRepoProvider;
    }

    @Override
    public LoginInteractor get() {
        return provideInstance(loginRepoProvider);
    }

    public static LoginInteractor provideInstance(Provider<ILoginRepo> loginRepoProvider) {
        return new LoginInteractor(loginRepoProvider.get());
    }

    public static LoginInteractor_Factory create(Provider<ILoginRepo> loginRepoProvider) {
        return new LoginInteractor_Factory(loginRepoProvider);
    }

    /**
     * Bypasses the provider for callers that already hold a repository instance.
     */
    public static LoginInteractor newLoginInteractor(ILoginRepo loginRepo) {
        return new LoginInteractor(loginRepo);
    }
}
