/*
 * Dagger factory that builds VpaUpdateInteractor instances from a provider of IVpaUpdateRepo. Each
 * get() call asks the provider for a repository and wraps it in a new interactor. No instance is
 * cached here, so any reuse must come from whoever holds the factory.
 */
package service.didi.com.offerdunkan.vpaupdate.domain.interactor;

import dagger.internal.Factory;

import javax.inject.Provider;

import service.didi.com.offerdunkan.vpaupdate.data.IVpaUpdateRepo;

public final class VpaUpdateInteractor_Factory implements Factory<VpaUpdateInteractor> {

    private final Provider<IVpaUpdateRepo> vpaUpdateRepoProvider;

    public VpaUpdateInteractor_Factory(Provider<IVpaUpdateRepo> vpaUpdateRepoProvider) {
        this.vpaUpdateRepoProvider = vpaUpdateRepoProvider;
    }

    @Override
    public VpaUpdateInteractor get() {
        return provideInstance(vpaUpdateRepoProvider);
    }

    public static VpaUpdateInteractor_Factory create(Provider<IVpaUpdateRepo> vpaUpdateRepoProvider) {
        return new VpaUpdateInteractor_Factory(vpaUpdateRepoProvider);
    }

    /**
     * Builds an interactor from an already resolved repository, skipping the provider lookup.
     */
    public static VpaUpdateInteractor newVpaUpdateInteractor(IVpaUpdateRepo vpaUpdateRepo) {
        return new VpaUpdateInteractor(vpaUpdateRepo);
    }

    public static VpaUpdateInteractor provideInstance(
            Provider<IVpaUpdateRepo> vpaUpdateRepoProvider) {
        return new VpaUpdateInteractor(vpaUpdateRepoProvider.get());
    }

}
