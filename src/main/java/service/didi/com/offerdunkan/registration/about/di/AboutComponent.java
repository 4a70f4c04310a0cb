/*
 * Dagger subcomponent under AboutScope that installs AboutModule and fills the @Inject fields of
 * the AboutPresenter passed to inject.
 */
package service.didi.com.offerdunkan.registration.about.di;

import dagger.Subcomponent;

import service.didi.com.offerdunkan.dagger.scopes.AboutScope;
import service.didi.com.offerdunkan.registration.about.presentation.AboutPresenter;

@Subcomponent(modules = {AboutModule.class})
@AboutScope
public interface AboutComponent {

    void inject(AboutPresenter presenter);
}
