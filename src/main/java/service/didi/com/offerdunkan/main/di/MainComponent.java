/*
 * Dagger subcomponent in MainScope that injects a MainPresenter's members, using MainModule's
 * bindings plus those inherited from its parent.
 */
package service.didi.com.offerdunkan.main.di;

import dagger.Subcomponent;

import service.didi.com.offerdunkan.dagger.scopes.MainScope;
import service.didi.com.offerdunkan.main.presentation.MainPresenter;

@MainScope
@Subcomponent(modules = {MainModule.class})
public interface MainComponent {
    void inject(MainPresenter mainPresenter);
}
