/*
 * Dagger factory for the @Inject constructor of IamInteractor: get builds a new IamInteractor each
 * time from the repository its provider returns.
 */
package service.didi.com.offerdunkan.registration.iam.interactor;

import dagger.internal.Factory;

import javax.inject.Provider;

import service.didi.com.offerdunkan.registration.iam.data.IIamRepo;

public final class IamInteractor_Factory implements Factory<IamInteractor> {
  private final Provider<IIamRepo> iamRepoProvider;

  public IamInteractor_Factory(Provider<IIamRepo> iamRepoProvider) {
    this.iamRepoProvider = iamRepoProvider;
  }

  @Override
  public IamInteractor get() {
    return provideInstance(iamRepoProvider);
  }

  public static IamInteractor provideInstance(Provider<IIamRepo> iamRepoProvider) {
    return new IamInteractor(iamRepoProvider.get());
  }

  public static IamInteractor_Factory create(Provider<IIamRepo> iamRepoProvider) {
    return new IamInteractor_Factory(iamRepoProvider);
  }

  /**
   * Builds from a repository passed in directly rather than resolved through the provider.
   */
  public static IamInteractor newIamInteractor(IIamRepo iamRepo) {
    return new IamInteractor(iamRepo);
  }
}
