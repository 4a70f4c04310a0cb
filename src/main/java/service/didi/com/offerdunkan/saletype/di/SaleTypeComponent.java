/*
 * Dagger subcomponent scoped to the sale-type screen; its inject call fills the presenter's fields
 * from SaleTypeModule's bindings.
 */
package service.didi.com.offerdunkan.saletype.di;

import dagger.Subcomponent;

import service.didi.com.offerdunkan.dagger.scopes.SaleTypeScope;
import service.didi.com.offerdunkan.saletype.presentation.SaleTypePresenter;

@SaleTypeScope
@Subcomponent(modules = SaleTypeModule.class)
public interface SaleTypeComponent {
    void inject(SaleTypePresenter presenter);
}
