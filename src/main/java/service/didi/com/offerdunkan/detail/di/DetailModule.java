package service.didi.com.offerdunkan.detail.di;

import dagger.Module;
import dagger.Provides;

import service.didi.com.offerdunkan.dagger.scopes.DetailScope;
import service.didi.com.offerdunkan.detail.data.interactor.DetailRepo;
import service.didi.com.offerdunkan.detail.data.interactor.IDetailRepo;
import service.didi.com.offerdunkan.detail.domain.iteractor.DetailInteractor;
import service.didi.com.offerdunkan.detail.domain.iteractor.IDetailInteractor;
import service.didi.com.offerdunkan.network.API;

/**
 * Both bindings are DetailScope-scoped, so each DetailComponent shares one repo and one
 * interactor.
 */
@Module
public class DetailModule {

    /**
     * Provides the repository implementation.
     * @param api the API interface
     * @return the repository implementation
     */
    @Provides
    @DetailScope
    public IDetailRepo provideIDetailRepo(API api) {
        return new DetailRepo(api);
    }

    /**
     * Provides the interactor implementation.
     * @param repo the repo interface
     * @return the interactor implementation
     */
    @Provides
    @DetailScope
    public IDetailInteractor provideIDetailInteractor(IDetailRepo repo) {
        return new DetailInteractor(repo);
    }
}
