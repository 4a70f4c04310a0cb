/*
 * Dagger module that wires the sale-type chain: the API is wrapped in a SaleTypeRepo, and that
 * repo is wrapped in a SaleTypeInteractor.
 */
package service.didi.com.offerdunkan.saletype.di;

import dagger.Module;
import dagger.Provides;

import service.didi.com.offerdunkan.dagger.scopes.SaleTypeScope;
import service.didi.com.offerdunkan.network.API;
import service.didi.com.offerdunkan.saletype.data.ISaleTypeRepo;
import service.didi.com.offerdunkan.saletype.data.SaleTypeRepo;
import service.didi.com.offerdunkan.saletype.domain.interactor.ISaleTypeInteractor;
import service.didi.com.offerdunkan.saletype.domain.interactor.SaleTypeInteractor;

@Module
public class SaleTypeModule {
    /**
     * Under SaleTypeScope, one repo instance is reused for every request made within the same
     * scoped component.
     */
    @SaleTypeScope
    @Provides
    public ISaleTypeRepo provideISaleTypeRepo(API api) {
        return new SaleTypeRepo(api);
    }

    /**
     * Exposes the interactor under its interface type, built on top of the scoped repo from the
     * method above.
     */
    @SaleTypeScope
    @Provides
    public ISaleTypeInteractor provideISaleTypeInteractor(ISaleTypeRepo repo) {
        return new SaleTypeInteractor(repo);
    }
}
