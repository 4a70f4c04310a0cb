package service.didi.com.offerdunkan.registration.userinfo.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import service.didi.com.offerdunkan.registration.userinfo.data.IUserInfoRepo;
import service.didi.com.offerdunkan.registration.userinfo.domain.interactor.IUserInfoInteractor;

public final class UserInfoModule_ProvideIMoreDetailsInteractorFactory implements
        Factory<IUserInfoInteractor> {

    private final UserInfoModule module;
    private final Provider<IUserInfoRepo> infoRepoProvider;

    public UserInfoModule_ProvideIMoreDetailsInteractorFactory(UserInfoModule module,
                                                               Provider<IUserInfoRepo> infoRepoProvider) {
        this.module = module;
        this.infoRepoProvider = infoRepoProvider;
    }

    public static UserInfoModule_ProvideIMoreDetailsInteractorFactory create(
            UserInfoModule module, Provider<IUserInfoRepo> infoRepoProvider) {
        return new UserInfoModule_ProvideIMoreDetailsInteractorFactory(module, infoRepoProvider);
    }

    public static IUserInfoInteractor provideInstance(
            UserInfoModule module, Provider<IUserInfoRepo> infoRepoProvider) {
        // The repository is fetched from its provider on every call, and nothing is cached in this
        // class.
        return proxyProvideIMoreDetailsInteractor(module, infoRepoProvider.get());
    }

    public static IUserInfoInteractor proxyProvideIMoreDetailsInteractor(
            UserInfoModule instance, IUserInfoRepo infoRepo) {
        // If the module method returns null, this throws a NullPointerException carrying the
        // message below instead of passing the null on.
        return Preconditions.checkNotNull(
                instance.provideIMoreDetailsInteractor(infoRepo),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public IUserInfoInteractor get() {
        // Each get() runs the module method again, which builds a new UserInfoInteractor.
        return provideInstance(module, infoRepoProvider);
    }
}
