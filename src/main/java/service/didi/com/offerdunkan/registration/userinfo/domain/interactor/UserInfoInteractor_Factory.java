/*
 * Builds UserInfoInteractor through its @Inject constructor. get delegates to provideInstance,
 * which pulls a repo from the provider and constructs a new interactor every time.
 * newUserInfoInteractor does the same from a repo that is already resolved.
 */
package service.didi.com.offerdunkan.registration.userinfo.domain.interactor;

import dagger.internal.Factory;

import javax.inject.Provider;

import service.didi.com.offerdunkan.registration.userinfo.data.IUserInfoRepo;

public final class UserInfoInteractor_Factory implements Factory<UserInfoInteractor> {

    private final Provider<IUserInfoRepo> infoRepoProvider;

    public UserInfoInteractor_Factory(Provider<IUserInfoRepo> infoRepoProvider) {
        this.infoRepoProvider = infoRepoProvider;
    }

    @Override
    public UserInfoInteractor get() {
        return provideInstance(infoRepoProvider);
    }

    public static UserInfoInteractor_Factory create(
            Provider<IUserInfoRepo> infoRepoProvider) {
        return new UserInfoInteractor_Factory(infoRepoProvider);
    }

    public static UserInfoInteractor newUserInfoInteractor(
            IUserInfoRepo infoRepo) {
        return new UserInfoInteractor(infoRepo);
    }

    public static UserInfoInteractor provideInstance(
            Provider<IUserInfoRepo> infoRepoProvider) {
        // Unlike the module-based factories, there is no null check here, since a constructor call
        // cannot return null.
        return new UserInfoInteractor(infoRepoProvider.get());
    }
}
