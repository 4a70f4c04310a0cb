/*
 * Supplies the sell feature's repository and interactor to Dagger. The repository wraps the API
 * and the interactor is built on that repository, so asking for the interactor first resolves the
 * repository.
 */
package service.didi.com.offerdunkan.sell.di;

import dagger.Provides;

import service.didi.com.offerdunkan.dagger.scopes.SellScope;
import service.didi.com.offerdunkan.network.API;
import service.didi.com.offerdunkan.sell.data.ISellRepo;
import service.didi.com.offerdunkan.sell.data.SellRepo;
import service.didi.com.offerdunkan.sell.domain.interactor.ISellInteractor;
import service.didi.com.offerdunkan.sell.domain.interactor.SellInteractor;

@dagger.Module
public class SellModule {

    public SellModule() {
    }

    /**
     * SellScope makes Dagger reuse one interactor for each component instance instead of building
     * a new one for every request.
     */
    @SellScope
    @Provides
    public ISellInteractor provideISellInteractor(ISellRepo sellRepo) {
        return new SellInteractor(sellRepo);
    }

    @Provides
    @SellScope
    public ISellRepo provideISellRepo(API api) {
        return new SellRepo(api);
    }
}
