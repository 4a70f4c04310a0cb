/*
 * Dagger subcomponent under LoginScope that builds its objects from LoginModule and fills the
 * injectable members of a LoginPresenter.
 */
package service.didi.com.offerdunkan.login.di;

import dagger.Subcomponent;

import service.didi.com.offerdunkan.dagger.scopes.LoginScope;
import service.didi.com.offerdunkan.login.presentation.LoginPresenter;

@LoginScope
@Subcomponent(modules = LoginModule.class)
public interface LoginComponent {

    void inject(LoginPresenter presenter);

}
