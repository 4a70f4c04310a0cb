/*
 * Factory that builds an IVpaUpdateInteractor. It asks its provider for an IVpaUpdateRepo and
 * passes that repository to VpaUpdateModule.provideIVpaUpdateInteractor. A null interactor from
 * the module is rejected with a NullPointerException and the stated message. The construction path
 * runs create, then get, then provideInstance, then proxyProvideIVpaUpdateInteractor.
 */
package service.didi.com.offerdunkan.vpaupdate.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import service.didi.com.offerdunkan.vpaupdate.data.IVpaUpdateRepo;
import service.didi.com.offerdunkan.vpaupdate.domain.interactor.IVpaUpdateInteractor;

public final class VpaUpdateModule_ProvideIVpaUpdateInteractorFactory implements Factory<IVpaUpdateInteractor> {
    private final VpaUpdateModule module;

    /**
     * The repository is read from this provider each time get() is called, so whether instances
     * repeat depends on the provider passed in.
     */
    private final Provider<IVpaUpdateRepo> vpaUpdateRepoProvider;

    public VpaUpdateModule_ProvideIVpaUpdateInteractorFactory(
            VpaUpdateModule module, Provider<IVpaUpdateRepo> vpaUpdateRepoProvider) {
        this.module = module;
        this.vpaUpdateRepoProvider = vpaUpdateRepoProvider;
    }

    @Override
    public IVpaUpdateInteractor get() {
        return provideInstance(module, vpaUpdateRepoProvider);
    }

    /**
     * Static form of get() that takes the module and provider explicitly.
     */
    public static IVpaUpdateInteractor provideInstance(
            VpaUpdateModule module, Provider<IVpaUpdateRepo> vpaUpdateRepoProvider) {
        return proxyProvideIVpaUpdateInteractor(module, vpaUpdateRepoProvider.get());
    }

    public static VpaUpdateModule_ProvideIVpaUpdateInteractorFactory create(
            VpaUpdateModule module, Provider<IVpaUpdateRepo> vpaUpdateRepoProvider) {
        return new VpaUpdateModule_ProvideIVpaUpdateInteractorFactory(module, vpaUpdateRepoProvider);
    }

    /**
     * Takes an already resolved repository and applies the same null check as get().
     */
    public static IVpaUpdateInteractor proxyProvideIVpaUpdateInteractor(
            VpaUpdateModule module, IVpaUpdateRepo repo) {
        return Preconditions.checkNotNull(
                module.provideIVpaUpdateInteractor(repo),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
