/*
 * Dagger subcomponent in the user-info scope that builds its graph from UserInfoModule and fills
 * the injectable fields of a UserInfoPresenter.
 */
package service.didi.com.offerdunkan.registration.userinfo.di;

import dagger.Subcomponent;

import service.didi.com.offerdunkan.dagger.scopes.UserInfoScope;
import service.didi.com.offerdunkan.registration.userinfo.presentation.UserInfoPresenter;

@UserInfoScope
@Subcomponent(modules = UserInfoModule.class)
public interface UserInfoComponent {
    void inject(UserInfoPresenter presenter);
}
