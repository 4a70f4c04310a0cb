/*
 * Factory that builds an IVpaUpdateRepo by pulling an API from its provider and passing it to
 * VpaUpdateModule.provideIVpaUpadateRepo. A null result is turned into a NullPointerException
 * carrying the stated message.
 */
package service.didi.com.offerdunkan.vpaupdate.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import service.didi.com.offerdunkan.network.API;
import service.didi.com.offerdunkan.vpaupdate.data.IVpaUpdateRepo;

public final class VpaUpdateModule_ProvideIVpaUpadateRepoFactory implements Factory<IVpaUpdateRepo> {
    private final VpaUpdateModule module;

    private final Provider<API> apiProvider;

    public VpaUpdateModule_ProvideIVpaUpadateRepoFactory(
            VpaUpdateModule module, Provider<API> apiProvider) {
        this.module = module;
        this.apiProvider = apiProvider;
    }

    /**
     * Calls the provider and the module method on every call; this class caches nothing.
     */
    @Override
    public IVpaUpdateRepo get() {
        return provideInstance(module, apiProvider);
    }

    public static IVpaUpdateRepo provideInstance(
            VpaUpdateModule module, Provider<API> apiProvider) {
        return proxyProvideIVpaUpadateRepo(module, apiProvider.get());
    }

    /**
     * Static entry point that only stores the module and provider; no API is requested until get()
     * runs.
     */
    public static VpaUpdateModule_ProvideIVpaUpadateRepoFactory create(
            VpaUpdateModule module, Provider<API> apiProvider) {
        return new VpaUpdateModule_ProvideIVpaUpadateRepoFactory(module, apiProvider);
    }

    /**
     * Usable without a factory instance when an API is already at hand; it applies the same null
     * check.
     */
    public static IVpaUpdateRepo proxyProvideIVpaUpadateRepo(VpaUpdateModule module, API api) {
        return Preconditions.checkNotNull(
                module.provideIVpaUpadateRepo(api),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
