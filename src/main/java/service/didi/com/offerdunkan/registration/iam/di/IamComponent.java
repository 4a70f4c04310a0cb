/*
 * Dagger subcomponent built from IamModule; inject fills an IamPresenter, reusing one instance of
 * each @IamScope binding per component.
 */
package service.didi.com.offerdunkan.registration.iam.di;

import dagger.Subcomponent;

import service.didi.com.offerdunkan.dagger.scopes.IamScope;
import service.didi.com.offerdunkan.registration.iam.presentation.IamPresenter;

@IamScope
@Subcomponent(modules = IamModule.class)
public interface IamComponent
{

    void inject(IamPresenter presenter);

}
