/*
 * Builds an ISellInteractor for Dagger by taking a repository from its provider and calling
 * SellModule.provideISellInteractor. get delegates to the static provideInstance, and
 * proxyProvideISellInteractor rejects a null result.
 */
package service.didi.com.offerdunkan.sell.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import service.didi.com.offerdunkan.sell.data.ISellRepo;
import service.didi.com.offerdunkan.sell.domain.interactor.ISellInteractor;

public final class SellModule_ProvideISellInteractorFactory implements Factory<ISellInteractor> {
  private final SellModule module;

  private final Provider<ISellRepo> sellRepoProvider;

  public SellModule_ProvideISellInteractorFactory(
      SellModule module, Provider<ISellRepo> sellRepoProvider) {
    this.module = module;
    this.sellRepoProvider = sellRepoProvider;
  }

  @Override
  public ISellInteractor get() {
    // Each call asks the provider again, so any reuse comes from the scoping around this factory,
    // not from the factory itself.
    return provideInstance(module, sellRepoProvider);
  }

  public static SellModule_ProvideISellInteractorFactory create(
      SellModule module, Provider<ISellRepo> sellRepoProvider) {
    return new SellModule_ProvideISellInteractorFactory(module, sellRepoProvider);
  }

  public static ISellInteractor provideInstance(
      SellModule module, Provider<ISellRepo> sellRepoProvider) {
    return proxyProvideISellInteractor(module, sellRepoProvider.get());
  }

  public static ISellInteractor proxyProvideISellInteractor(
      SellModule instance, ISellRepo sellRepo) {
    // A null returned by the module method becomes a NullPointerException carrying this message,
    // and it never reaches the injected field.
    return Preconditions.checkNotNull(
        instance.provideISellInteractor(sellRepo),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
