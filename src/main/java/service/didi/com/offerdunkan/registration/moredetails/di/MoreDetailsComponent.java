/*
 * Dagger subcomponent that installs MoreDetailsModule and injects a MoreDetailsPresenter; scoped
 * bindings are shared within each component instance.
 */
package service.didi.com.offerdunkan.registration.moredetails.di;

import dagger.Subcomponent;

import service.didi.com.offerdunkan.dagger.scopes.MoreDetailsScope;
import service.didi.com.offerdunkan.registration.moredetails.presentation.MoreDetailsPresenter;

@Subcomponent(modules = MoreDetailsModule.class)
@MoreDetailsScope
public interface MoreDetailsComponent {
    void inject(MoreDetailsPresenter moreDetailsPresenter);
}
