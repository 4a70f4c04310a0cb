/*
 * Dagger factory for the interactor binding. get() resolves the repo from its provider, passes it
 * to MoreDetailsModule.provideIMoreDetailsInteractor and rejects a null result. The static methods
 * let callers build an instance without holding a factory, either from a provider or from a repo
 * that is already resolved.
 */
package service.didi.com.offerdunkan.registration.moredetails.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import service.didi.com.offerdunkan.registration.moredetails.data.IMoreDetailsRepo;
import service.didi.com.offerdunkan.registration.moredetails.domain.iteractor.IMoreDetailsInteractor;

public final class MoreDetailsModule_ProvideIMoreDetailsInteractorFactory implements Factory<IMoreDetailsInteractor> {
    private final MoreDetailsModule module;
    private final Provider<IMoreDetailsRepo> moreDetailsRepoProvider;

    public MoreDetailsModule_ProvideIMoreDetailsInteractorFactory(MoreDetailsModule module, Provider<IMoreDetailsRepo> moreDetailsRepoProvider) {
        this.module = module;
        this.moreDetailsRepoProvider = moreDetailsRepoProvider;
    }

    public IMoreDetailsInteractor get() {
        // Nothing is cached here. Every get() calls the module method again, which builds a new
        // MoreDetailsInteractor each time.
        return provideInstance(module, moreDetailsRepoProvider);
    }

    public static IMoreDetailsInteractor provideInstance(MoreDetailsModule module, Provider<IMoreDetailsRepo> moreDetailsRepoProvider) {
        return proxyProvideIMoreDetailsInteractor(module, moreDetailsRepoProvider.get());
    }

    public static MoreDetailsModule_ProvideIMoreDetailsInteractorFactory create(MoreDetailsModule module, Provider<IMoreDetailsRepo> moreDetailsRepoProvider) {
        return new MoreDetailsModule_ProvideIMoreDetailsInteractorFactory(module, moreDetailsRepoProvider);
    }

    public static IMoreDetailsInteractor proxyProvideIMoreDetailsInteractor(MoreDetailsModule instance, IMoreDetailsRepo iMoreDetailsRepo) {
        // checkNotNull throws NullPointerException with this message if the module method returns
        // null, which enforces Dagger's rule that @Provides results are non-null.
        return Preconditions.checkNotNull(instance.provideIMoreDetailsInteractor(iMoreDetailsRepo), "Cannot return null from a non-@Nullable @Provides method");
    }
}
