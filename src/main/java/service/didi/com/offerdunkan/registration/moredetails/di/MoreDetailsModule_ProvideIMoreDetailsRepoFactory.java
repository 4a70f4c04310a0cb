/*
 * Dagger factory for the repo binding, shaped like the interactor factory. get() pulls an API from
 * apiProvider, passes it to MoreDetailsModule.provideIMoreDetailsRepo and null-checks the result.
 */
package service.didi.com.offerdunkan.registration.moredetails.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import service.didi.com.offerdunkan.network.API;
import service.didi.com.offerdunkan.registration.moredetails.data.IMoreDetailsRepo;

public final class MoreDetailsModule_ProvideIMoreDetailsRepoFactory implements Factory<IMoreDetailsRepo> {
    private final MoreDetailsModule module;
    /**
     * Resolved lazily: the API is fetched only when get() runs, not when the factory is created.
     */
    private final Provider<API> apiProvider;

    public MoreDetailsModule_ProvideIMoreDetailsRepoFactory(MoreDetailsModule module, Provider<API> apiProvider) {
        this.module = module;
        this.apiProvider = apiProvider;
    }

    public IMoreDetailsRepo get() {
        return provideInstance(module, apiProvider);
    }

    public static IMoreDetailsRepo provideInstance(MoreDetailsModule module, Provider<API> apiProvider) {
        return proxyProvideIMoreDetailsRepo(module, apiProvider.get());
    }

    public static MoreDetailsModule_ProvideIMoreDetailsRepoFactory create(MoreDetailsModule module, Provider<API> apiProvider) {
        return new MoreDetailsModule_ProvideIMoreDetailsRepoFactory(module, apiProvider);
    }

    public static IMoreDetailsRepo proxyProvideIMoreDetailsRepo(MoreDetailsModule instance, API api) {
        // Returns a MoreDetailsRepo that wraps the given API. A null from the module method
        // becomes a NullPointerException here instead of reaching downstream consumers as a null
        // dependency.
        return Preconditions.checkNotNull(instance.provideIMoreDetailsRepo(api), "Cannot return null from a non-@Nullable @Provides method");
    }
}
