/*
 * Dagger module that wires the user-info graph. The repo is built around the API, the interactor
 * is built around that repo, and each binding is held once per user-info scope.
 */
package service.didi.com.offerdunkan.registration.userinfo.di;

import dagger.Module;
import dagger.Provides;

import service.didi.com.offerdunkan.dagger.scopes.UserInfoScope;
import service.didi.com.offerdunkan.network.API;
import service.didi.com.offerdunkan.registration.userinfo.data.IUserInfoRepo;
import service.didi.com.offerdunkan.registration.userinfo.data.UserInfoRepo;
import service.didi.com.offerdunkan.registration.userinfo.domain.interactor.IUserInfoInteractor;
import service.didi.com.offerdunkan.registration.userinfo.domain.interactor.UserInfoInteractor;

@Module
public class UserInfoModule {

    @UserInfoScope
    @Provides
    public IUserInfoInteractor provideIUserInfoInteractor(IUserInfoRepo infoRepo) {
        return new UserInfoInteractor(infoRepo);
    }

    @UserInfoScope
    @Provides
    public IUserInfoRepo provideIUserInfoRepo(API api) {
        return new UserInfoRepo(api);
    }

}
