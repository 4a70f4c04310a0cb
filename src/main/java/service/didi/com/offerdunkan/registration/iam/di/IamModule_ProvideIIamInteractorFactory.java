/*
 * Dagger factory for the IIamInteractor binding from IamModule: get resolves the repository
 * through its provider and calls the module's provideIIamInteractor on every call, keeping no
 * instance of its own.
 */
package service.didi.com.offerdunkan.registration.iam.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import service.didi.com.offerdunkan.registration.iam.data.IIamRepo;
import service.didi.com.offerdunkan.registration.iam.interactor.IIamInteractor;

public final class IamModule_ProvideIIamInteractorFactory implements Factory<IIamInteractor> {
  private final IamModule module;

  private final Provider<IIamRepo> iamRepoProvider;

  public IamModule_ProvideIIamInteractorFactory(
      IamModule module, Provider<IIamRepo> iamRepoProvider) {
    this.module = module;
    this.iamRepoProvider = iamRepoProvider;
  }

  @Override
  public IIamInteractor get() {
    return provideInstance(module, iamRepoProvider);
  }

  public static IIamInteractor provideInstance(
      IamModule module, Provider<IIamRepo> iamRepoProvider) {
    // The repository provider is asked only when an interactor is built, not when the factory is
    // created.
    return proxyProvideIIamInteractor(module, iamRepoProvider.get());
  }

  public static IamModule_ProvideIIamInteractorFactory create(
      IamModule module, Provider<IIamRepo> iamRepoProvider) {
    return new IamModule_ProvideIIamInteractorFactory(module, iamRepoProvider);
  }

  public static IIamInteractor proxyProvideIIamInteractor(
      IamModule instance, IIamRepo iIamRepo) {
    // Fails with NullPointerException carrying this message if the module method returns null, so
    // a null never enters the graph.
    return Preconditions.checkNotNull(
        instance.provideIIamInteractor(iIamRepo),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
