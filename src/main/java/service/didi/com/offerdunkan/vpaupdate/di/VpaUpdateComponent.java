/*
 * Scoped subcomponent that installs VpaUpdateModule and supplies the dependencies of a
 * VpaUpdatePresenter.
 */
package service.didi.com.offerdunkan.vpaupdate.di;

import dagger.Subcomponent;

import service.didi.com.offerdunkan.dagger.scopes.VpaUpdateScope;
import service.didi.com.offerdunkan.vpaupdate.presenter.VpaUpdatePresenter;

@VpaUpdateScope
@Subcomponent(modules = VpaUpdateModule.class)
public interface VpaUpdateComponent {
    void inject(VpaUpdatePresenter presenter);
}
