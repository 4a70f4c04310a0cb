/*
 * Supplies the login repository and interactor to the Dagger graph. The repo wraps the API and the
 * interactor receives the repo, so Dagger resolves API, then the repo, then the interactor. Under
 * LoginScope, each component instance reuses one repo and one interactor.
 */
package service.didi.com.offerdunkan.login.di;

import dagger.Module;
import dagger.Provides;

import service.didi.com.offerdunkan.dagger.scopes.LoginScope;
import service.didi.com.offerdunkan.login.data.ILoginRepo;
import service.didi.com.offerdunkan.login.data.LoginRepo;
import service.didi.com.offerdunkan.login.domain.interactor.ILoginInteractor;
import service.didi.com.offerdunkan.login.domain.interactor.LoginInteractor;
import service.didi.com.offerdunkan.network.API;

@Module
public class LoginModule {

    @Provides
    @LoginScope
    public ILoginRepo provideILoginRepo(API api) {
        return new LoginRepo(api);
    }

    @Provides
    @LoginScope
    public ILoginInteractor provideILoginInteractor(ILoginRepo repo) {
        return new LoginInteractor(repo);
    }
}
