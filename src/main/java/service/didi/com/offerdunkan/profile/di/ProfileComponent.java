/*
 * Dagger subcomponent in profile scope that uses ProfileModule's bindings to fill a
 * ProfilePresenter's injected members.
 */
package service.didi.com.offerdunkan.profile.di;

import dagger.Subcomponent;

import service.didi.com.offerdunkan.dagger.scopes.ProfileScope;
import service.didi.com.offerdunkan.profile.presentation.ProfilePresenter;

@ProfileScope
@Subcomponent(
        modules = {
                ProfileModule.class
        }
)

public interface ProfileComponent {
    void inject(ProfilePresenter profilePresenter);
}
