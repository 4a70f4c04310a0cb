/*
 * Dagger factory that builds PlanInteractor through its @Inject constructor, taking an IPlanRepo
 * from the provider on every get(). It keeps no instance between calls.
 */
package service.didi.com.offerdunkan.plan.domain.iteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

import service.didi.com.offerdunkan.plan.data.IPlanRepo;

public final class PlanInteractor_Factory implements Factory<PlanInteractor> {
  private final Provider<IPlanRepo> planRepoProvider;

  public PlanInteractor_Factory(Provider<IPlanRepo> planRepoProvider) {
    this.planRepoProvider = planRepoProvider;
  }

  @Override
  public PlanInteractor get() {
    return provideInstance(planRepoProvider);
  }

  public static PlanInteractor provideInstance(Provider<IPlanRepo> planRepoProvider) {
    return new PlanInteractor(planRepoProvider.get());
  }

  public static PlanInteractor_Factory create(Provider<IPlanRepo> planRepoProvider) {
    return new PlanInteractor_Factory(planRepoProvider);
  }

  /**
   * Builds the interactor from an IPlanRepo already in hand, with no provider involved.
   */
  public static PlanInteractor newPlanInteractor(IPlanRepo planRepo) {
    return new PlanInteractor(planRepo);
  }
}
