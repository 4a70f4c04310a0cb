/*
 * Dagger factory for the IPlanInteractor binding. get() takes an IPlanRepo from its provider,
 * hands it to PlanModule.provideIPlanInteractor, and rejects a null result.
 */
package service.didi.com.offerdunkan.plan.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import service.didi.com.offerdunkan.plan.data.IPlanRepo;
import service.didi.com.offerdunkan.plan.domain.iteractor.IPlanInteractor;

public final class PlanModule_ProvideIPlanInteractorFactory implements Factory<IPlanInteractor> {
  private final PlanModule module;

  private final Provider<IPlanRepo> planRepoProvider;

  public PlanModule_ProvideIPlanInteractorFactory(
      PlanModule module, Provider<IPlanRepo> planRepoProvider) {
    this.module = module;
    this.planRepoProvider = planRepoProvider;
  }

  @Override
  public IPlanInteractor get() {
    // This factory caches nothing itself, so each get() runs provideIPlanInteractor again and
    // builds a new PlanInteractor.
    return provideInstance(module, planRepoProvider);
  }

  public static IPlanInteractor provideInstance(
      PlanModule module, Provider<IPlanRepo> planRepoProvider) {
    return proxyProvideIPlanInteractor(module, planRepoProvider.get());
  }

  /**
   * Static creator that only stores the module and repo provider; no repo is requested until get()
   * is called.
   */
  public static PlanModule_ProvideIPlanInteractorFactory create(
      PlanModule module, Provider<IPlanRepo> planRepoProvider) {
    return new PlanModule_ProvideIPlanInteractorFactory(module, planRepoProvider);
  }

  public static IPlanInteractor proxyProvideIPlanInteractor(PlanModule instance, IPlanRepo planRepo) {
    return Preconditions.checkNotNull(
        instance.provideIPlanInteractor(planRepo),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
