/*
 * Produces the interactor binding by calling UserInfoModule.provideIUserInfoInteractor with a repo
 * taken from its provider. Each get call goes through provideInstance and then the null-checking
 * proxy. It keeps no cache of its own, so every call yields whatever the module method returns at
 * that moment.
 */
package service.didi.com.offerdunkan.registration.userinfo.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import service.didi.com.offerdunkan.registration.userinfo.data.IUserInfoRepo;
import service.didi.com.offerdunkan.registration.userinfo.domain.interactor.IUserInfoInteractor;

public final class UserInfoModule_ProvideIUserInfoInteractorFactory implements
        Factory<IUserInfoInteractor> {

    private final UserInfoModule module;
    private final Provider<IUserInfoRepo> infoRepoProvider;

    public UserInfoModule_ProvideIUserInfoInteractorFactory(UserInfoModule module,
                                                               Provider<IUserInfoRepo> infoRepoProvider) {
        this.module = module;
        this.infoRepoProvider = infoRepoProvider;
    }

    public static UserInfoModule_ProvideIUserInfoInteractorFactory create(
            UserInfoModule module, Provider<IUserInfoRepo> infoRepoProvider) {
        return new UserInfoModule_ProvideIUserInfoInteractorFactory(module, infoRepoProvider);
    }

    public static IUserInfoInteractor provideInstance(
            UserInfoModule module, Provider<IUserInfoRepo> infoRepoProvider) {
        // The repo is resolved at this point, so the repo provider is asked once per call rather
        // than once at construction.
        return proxyProvideIUserInfoInteractor(module, infoRepoProvider.get());
    }

    public static IUserInfoInteractor proxyProvideIUserInfoInteractor(
            UserInfoModule instance, IUserInfoRepo infoRepo) {
        // A null from the module method fails here with a NullPointerException carrying this
        // message, instead of passing null into the graph.
        return Preconditions.checkNotNull(
                instance.provideIUserInfoInteractor(infoRepo),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public IUserInfoInteractor get() {
        return provideInstance(module, infoRepoProvider);
    }
}
