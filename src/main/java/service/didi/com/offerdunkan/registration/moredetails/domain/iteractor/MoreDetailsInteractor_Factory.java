/*
 * Dagger factory for the @Inject constructor of MoreDetailsInteractor. get() takes a repo from the
 * provider and calls the constructor, with no caching, so each get() returns a new interactor.
 */
package service.didi.com.offerdunkan.registration.moredetails.domain.iteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

import service.didi.com.offerdunkan.registration.moredetails.data.IMoreDetailsRepo;

public final class MoreDetailsInteractor_Factory implements Factory<MoreDetailsInteractor> {
    private final Provider<IMoreDetailsRepo> moreDetailsRepoProvider;

    public MoreDetailsInteractor_Factory(Provider<IMoreDetailsRepo> moreDetailsRepoProvider) {
        this.moreDetailsRepoProvider = moreDetailsRepoProvider;
    }

    public MoreDetailsInteractor get() {
        return provideInstance(moreDetailsRepoProvider);
    }

    public static MoreDetailsInteractor provideInstance(Provider<IMoreDetailsRepo> moreDetailsRepoProvider) {
        return new MoreDetailsInteractor(moreDetailsRepoProvider.get());
    }

    public static MoreDetailsInteractor_Factory create(Provider<IMoreDetailsRepo> moreDetailsRepoProvider) {
        return new MoreDetailsInteractor_Factory(moreDetailsRepoProvider);
    }

    /**
     * Builds from an already resolved repo. No null check is needed here, unlike the module's
     * factory, because a constructor cannot return null.
     */
    public static MoreDetailsInteractor newMoreDetailsInteractor(IMoreDetailsRepo iMoreDetailsRepo) {
        return new MoreDetailsInteractor(iMoreDetailsRepo);
    }
}
