/*
 * A Dagger subcomponent that builds SellModule bindings within SellScope and injects them into a
 * SellPresenter.
 */
package service.didi.com.offerdunkan.sell.di;

import dagger.Subcomponent;

import service.didi.com.offerdunkan.dagger.scopes.SellScope;
import service.didi.com.offerdunkan.sell.presentation.SellPresenter;

@Subcomponent(modules = SellModule.class)
@SellScope
public interface SellComponent {

    void inject(SellPresenter sellPresenter);


}
