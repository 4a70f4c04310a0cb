/*
 * Dagger factory that turns a DetailModule and a provider of IDetailRepo into an
 * IDetailInteractor. get() first resolves the repository from its provider. It then calls the
 * module's provideIDetailInteractor through a static helper that rejects a null result.
 */
package service.didi.com.offerdunkan.detail.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import service.didi.com.offerdunkan.detail.data.interactor.IDetailRepo;
import service.didi.com.offerdunkan.detail.domain.iteractor.IDetailInteractor;

public final class DetailModule_ProvideIDetailInteractorFactory
    implements Factory<IDetailInteractor> {
  private final DetailModule module;

  private final Provider<IDetailRepo> detailRepoProvider;

  public DetailModule_ProvideIDetailInteractorFactory(
      DetailModule module, Provider<IDetailRepo> detailRepoProvider) {
    this.module = module;
    this.detailRepoProvider = detailRepoProvider;
  }

  @Override
  public IDetailInteractor get() {
    return provideInstance(module, detailRepoProvider);
  }

  public static IDetailInteractor provideInstance(
      DetailModule module, Provider<IDetailRepo> detailRepoProvider) {
    // The repository is fetched when get() runs, not when the factory is created, so a scoped
    // repository provider hands back its shared instance.
    return proxyProvideIDetailInteractor(module, detailRepoProvider.get());
  }

  public static DetailModule_ProvideIDetailInteractorFactory create(
      DetailModule module, Provider<IDetailRepo> detailRepoProvider) {
    return new DetailModule_ProvideIDetailInteractorFactory(module, detailRepoProvider);
  }

  public static IDetailInteractor proxyProvideIDetailInteractor(
      DetailModule instance, IDetailRepo repo) {
    // checkNotNull throws a NullPointerException with this message if the module returns null,
    // because the provider method is not marked @Nullable.
    return Preconditions.checkNotNull(
        instance.provideIDetailInteractor(repo),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
