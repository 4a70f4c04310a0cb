/*
 * A Dagger subcomponent under ProductScope that installs ProductModule; inject fills the @Inject
 * fields of a ProductPresenter.
 */
package service.didi.com.offerdunkan.product.di;

import dagger.Subcomponent;

import service.didi.com.offerdunkan.dagger.scopes.ProductScope;
import service.didi.com.offerdunkan.product.presentation.ProductPresenter;

@Subcomponent(modules = ProductModule.class)
@ProductScope
public interface ProductComponent {

    void inject(ProductPresenter productPresenter);
}
