/*
 * Factory that produces an IAboutInteractor by calling AboutModule.provideIAboutInteractor with a
 * repository taken from a Provider. Each get() asks the provider for a repository and calls the
 * module method again. This factory does no caching itself, so any reuse under AboutScope has to
 * come from whatever wraps it.
 */
package service.didi.com.offerdunkan.registration.about.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import service.didi.com.offerdunkan.registration.about.data.IAboutRepo;
import service.didi.com.offerdunkan.registration.about.interactor.IAboutInteractor;

public final class AboutModule_ProvideIAboutInteractorFactory implements Factory<IAboutInteractor> {
  private final AboutModule module;

  private final Provider<IAboutRepo> aboutRepoProvider;

  public AboutModule_ProvideIAboutInteractorFactory(AboutModule module,
      Provider<IAboutRepo> aboutRepoProvider) {
    this.module = module;
    this.aboutRepoProvider = aboutRepoProvider;
  }

  @Override
  public IAboutInteractor get() {
    return provideInstance(module, aboutRepoProvider);
  }

  public static AboutModule_ProvideIAboutInteractorFactory create(AboutModule module,
      Provider<IAboutRepo> aboutRepoProvider) {
    return new AboutModule_ProvideIAboutInteractorFactory(module, aboutRepoProvider);
  }

  /**
   * The repository is resolved at call time, so the provider's own scoping decides whether the
   * same repository is reused.
   */
  public static IAboutInteractor provideInstance(AboutModule module,
      Provider<IAboutRepo> aboutRepoProvider) {
    return proxyProvideIAboutInteractor(module, aboutRepoProvider.get());
  }

  public static IAboutInteractor proxyProvideIAboutInteractor(AboutModule instance,
      IAboutRepo aboutRepo) {
    // If the module method returns null, checkNotNull throws a NullPointerException with this
    // message instead of passing null into injection.
    return Preconditions.checkNotNull(instance.provideIAboutInteractor(aboutRepo), "Cannot return null from a non-@Nullable @Provides method");
  }
}
