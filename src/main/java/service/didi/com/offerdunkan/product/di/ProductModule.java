/*
 * Binds the product interfaces to their concrete classes under ProductScope. The repository wraps
 * the API, and the interactor is built on the repository that this same module provides.
 */
package service.didi.com.offerdunkan.product.di;

import dagger.Module;
import dagger.Provides;

import service.didi.com.offerdunkan.dagger.scopes.ProductScope;
import service.didi.com.offerdunkan.network.API;
import service.didi.com.offerdunkan.product.data.IProductRepo;
import service.didi.com.offerdunkan.product.data.ProductRepo;
import service.didi.com.offerdunkan.product.domain.interactor.IProductInteractor;
import service.didi.com.offerdunkan.product.domain.interactor.ProductInteractor;

@Module
public class ProductModule {

    @ProductScope
    @Provides
    public IProductRepo provideIProductRepo(API api) {
        return new ProductRepo(api);
    }

    @ProductScope
    @Provides
    public IProductInteractor provideIProductInteractor(IProductRepo iProductRepo) {
        return new ProductInteractor(iProductRepo);
    }

}
