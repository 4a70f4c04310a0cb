/*
 * Dagger subcomponent in PlanScope that builds its bindings from PlanModule and performs members
 * injection into a PlanPresenter.
 */
package service.didi.com.offerdunkan.plan.di;

import dagger.Subcomponent;

import service.didi.com.offerdunkan.dagger.scopes.PlanScope;
import service.didi.com.offerdunkan.plan.presentation.PlanPresenter;

@PlanScope
@Subcomponent(modules = PlanModule.class)
public interface PlanComponent {

    void inject(PlanPresenter presenter);

}
