/*
 * Dagger factory for the IPlanRepo binding: get() takes an API from its provider and passes it to
 * PlanModule.provideIPlanRepo, refusing a null return.
 */
package service.didi.com.offerdunkan.plan.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import service.didi.com.offerdunkan.network.API;
import service.didi.com.offerdunkan.plan.data.IPlanRepo;

public final class PlanModule_ProvideIPlanRepoFactory implements Factory<IPlanRepo> {
  private final PlanModule module;

  private final Provider<API> apiProvider;

  public PlanModule_ProvideIPlanRepoFactory(PlanModule module, Provider<API> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public IPlanRepo get() {
    // Nothing is cached here: each call asks the provider for an API and builds a new PlanRepo.
    return provideInstance(module, apiProvider);
  }

  public static IPlanRepo provideInstance(PlanModule module, Provider<API> apiProvider) {
    return proxyProvideIPlanRepo(module, apiProvider.get());
  }

  public static PlanModule_ProvideIPlanRepoFactory create(
      PlanModule module, Provider<API> apiProvider) {
    return new PlanModule_ProvideIPlanRepoFactory(module, apiProvider);
  }

  public static IPlanRepo proxyProvideIPlanRepo(PlanModule instance, API api) {
    return Preconditions.checkNotNull(
        instance.provideIPlanRepo(api), "Cannot return null from a non-@Nullable @Provides method");
  }
}
