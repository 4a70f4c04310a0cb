/*
 * Dagger Factory for IMainInteractor backed by MainModule.provideIMainInteractor. get() goes
 * through provideInstance, which takes an IMainRepo from its provider. It then goes through
 * proxyProvideIMainInteractor, which calls the module method and rejects a null result. The
 * factory caches nothing, so each get() asks the repo provider again and gets a new MainInteractor
 * from the module.
 */
package service.didi.com.offerdunkan.main.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import service.didi.com.offerdunkan.main.data.IMainRepo;
import service.didi.com.offerdunkan.main.domain.iteractor.IMainInteractor;

public final class MainModule_ProvideIMainInteractorFactory
    implements Factory<IMainInteractor> {
  private final MainModule module;

  private final Provider<IMainRepo> mainRepoProvider;

  public MainModule_ProvideIMainInteractorFactory(
      MainModule module, Provider<IMainRepo> mainRepoProvider) {
    this.module = module;
    this.mainRepoProvider = mainRepoProvider;
  }

  @Override
  public IMainInteractor get() {
    return provideInstance(module, mainRepoProvider);
  }

  public static IMainInteractor provideInstance(
      MainModule module, Provider<IMainRepo> mainRepoProvider) {
    return proxyProvideIMainInteractor(module, mainRepoProvider.get());
  }

  public static MainModule_ProvideIMainInteractorFactory create(
      MainModule module, Provider<IMainRepo> mainRepoProvider) {
    return new MainModule_ProvideIMainInteractorFactory(module, mainRepoProvider);
  }

  public static IMainInteractor proxyProvideIMainInteractor(
      MainModule instance, IMainRepo iMainRepo) {
    // checkNotNull throws a NullPointerException with this message if the module method returns
    // null, because the binding is not marked @Nullable.
    return Preconditions.checkNotNull(
        instance.provideIMainInteractor(iMainRepo),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
