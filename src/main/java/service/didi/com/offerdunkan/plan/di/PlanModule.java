/*
 * Dagger module for the plan feature: an API from the surrounding graph yields a PlanRepo, and
 * that repo feeds a PlanInteractor. Both bindings carry PlanScope, so one component instance
 * shares a single repo and a single interactor.
 */
package service.didi.com.offerdunkan.plan.di;

import dagger.Module;
import dagger.Provides;

import service.didi.com.offerdunkan.dagger.scopes.PlanScope;
import service.didi.com.offerdunkan.network.API;
import service.didi.com.offerdunkan.plan.data.IPlanRepo;
import service.didi.com.offerdunkan.plan.data.PlanRepo;
import service.didi.com.offerdunkan.plan.domain.iteractor.IPlanInteractor;
import service.didi.com.offerdunkan.plan.domain.iteractor.PlanInteractor;

@Module
public class PlanModule {

    @Provides
    @PlanScope
    public IPlanInteractor provideIPlanInteractor(IPlanRepo planRepo){
        return new PlanInteractor(planRepo);
    }

    @Provides
    @PlanScope
    public IPlanRepo provideIPlanRepo(API api){
        return new PlanRepo(api);
    }

}
