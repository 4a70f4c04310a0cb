/*
 * Supplies the more-details bindings as a chain. The API from the enclosing graph is wrapped in a
 * MoreDetailsRepo, which is then wrapped in a MoreDetailsInteractor.
 */
package service.didi.com.offerdunkan.registration.moredetails.di;

import dagger.Module;
import dagger.Provides;

import service.didi.com.offerdunkan.dagger.scopes.MoreDetailsScope;
import service.didi.com.offerdunkan.network.API;
import service.didi.com.offerdunkan.registration.moredetails.data.IMoreDetailsRepo;
import service.didi.com.offerdunkan.registration.moredetails.data.MoreDetailsRepo;
import service.didi.com.offerdunkan.registration.moredetails.domain.iteractor.IMoreDetailsInteractor;
import service.didi.com.offerdunkan.registration.moredetails.domain.iteractor.MoreDetailsInteractor;

@Module
public class MoreDetailsModule {

    /**
     * MoreDetailsScope makes the component build this repo once and reuse it for every injection
     * within that component instance.
     */
    @Provides
    @MoreDetailsScope
    public IMoreDetailsRepo provideIMoreDetailsRepo(API mApi) {
        return new MoreDetailsRepo(mApi);
    }

    /**
     * Receives the scoped repo binding above, so the interactor shares that one repo instance.
     */
    @Provides
    @MoreDetailsScope
    public IMoreDetailsInteractor provideIMoreDetailsInteractor(IMoreDetailsRepo iMoreDetailsRepo) {
        return new MoreDetailsInteractor(iMoreDetailsRepo);
    }
}
