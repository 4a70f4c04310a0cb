/*
 * Produces the repo binding by calling UserInfoModule.provideIUserInfoRepo with an API taken from
 * its provider. get delegates to provideInstance, which hands the resolved API to the
 * null-checking proxy. No result is cached in this class.
 */
package service.didi.com.offerdunkan.registration.userinfo.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import service.didi.com.offerdunkan.network.API;
import service.didi.com.offerdunkan.registration.userinfo.data.IUserInfoRepo;

public final class UserInfoModule_ProvideIUserInfoRepoFactory implements Factory<IUserInfoRepo> {

    private final UserInfoModule module;
    private final Provider<API> apiProvider;

    public UserInfoModule_ProvideIUserInfoRepoFactory(UserInfoModule module,
                                                      Provider<API> apiProvider) {
        this.module = module;
        this.apiProvider = apiProvider;
    }

    public static UserInfoModule_ProvideIUserInfoRepoFactory create(
            UserInfoModule module, Provider<API> apiProvider) {
        return new UserInfoModule_ProvideIUserInfoRepoFactory(module, apiProvider);
    }

    public static IUserInfoRepo provideInstance(
            UserInfoModule module, Provider<API> apiProvider) {
        // The API is fetched from its provider on each call and is never stored in this factory.
        return proxyProvideIUserInfoRepo(module, apiProvider.get());
    }

    public static IUserInfoRepo proxyProvideIUserInfoRepo(
            UserInfoModule instance, API api) {
        // Null from provideIUserInfoRepo raises a NullPointerException with this message, so
        // callers of get never receive null.
        return Preconditions.checkNotNull(
                instance.provideIUserInfoRepo(api),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public IUserInfoRepo get() {
        return provideInstance(module, apiProvider);
    }
}
