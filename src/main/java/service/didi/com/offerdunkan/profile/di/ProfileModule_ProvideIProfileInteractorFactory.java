/*
 * Dagger factory that builds the interactor through ProfileModule.provideIProfileInteractor, using
 * a repo pulled from its provider. get() delegates to the static provideInstance, which resolves
 * the repo and hands it to proxyProvideIProfileInteractor, where the module's result is
 * null-checked.
 */
package service.didi.com.offerdunkan.profile.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import service.didi.com.offerdunkan.profile.data.IProfileRepo;
import service.didi.com.offerdunkan.profile.domain.iteractor.IProfileInteractor;

public final class ProfileModule_ProvideIProfileInteractorFactory implements Factory<IProfileInteractor> {
  private final ProfileModule module;

  private final Provider<IProfileRepo> profileRepoProvider;

  public ProfileModule_ProvideIProfileInteractorFactory(ProfileModule module,
                                                        Provider<IProfileRepo> profileRepoProvider) {
    this.module = module;
    this.profileRepoProvider = profileRepoProvider;
  }

  @Override
  public IProfileInteractor get() {
    // Builds a new interactor on every call, because the module method constructs one each time;
    // this factory keeps no cache of its own.
    return provideInstance(module, profileRepoProvider);
  }

  public static IProfileInteractor provideInstance(ProfileModule module,
                                                   Provider<IProfileRepo> profileRepoProvider) {
    return proxyProvideIProfileInteractor(module, profileRepoProvider.get());
  }

  public static ProfileModule_ProvideIProfileInteractorFactory create(ProfileModule module,
                                                                      Provider<IProfileRepo> profileRepoProvider) {
    return new ProfileModule_ProvideIProfileInteractorFactory(module, profileRepoProvider);
  }

  public static IProfileInteractor proxyProvideIProfileInteractor(
      ProfileModule instance,
      IProfileRepo profileRepo) {
    // A null from the module method fails here with a NullPointerException carrying this message
    // instead of reaching consumers.
    return Preconditions.checkNotNull(
        instance.provideIProfileInteractor(profileRepo), "Cannot return null from a non-@Nullable @Provides method");
  }
}
