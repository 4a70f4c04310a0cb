/*
 * Supplies a CloudRepository from ChatModule for Dagger: get passes through provideInstance to the
 * proxy method, which calls the module's provider method and fails fast on a null result.
 */
package service.didi.com.offerdunkan.chat.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import service.didi.com.offerdunkan.thirdparty.data.firebase.cloud.CloudRepository;

public final class ChatModule_ProvideCloudRepositoryFactory implements Factory<CloudRepository> {
  private final ChatModule module;

  public ChatModule_ProvideCloudRepositoryFactory(ChatModule module) {
    this.module = module;
  }

  @Override
  public CloudRepository get() {
    return provideInstance(module);
  }

  public static ChatModule_ProvideCloudRepositoryFactory create(ChatModule module) {
    return new ChatModule_ProvideCloudRepositoryFactory(module);
  }

  public static CloudRepository provideInstance(ChatModule module) {
    return proxyProvideCloudRepository(module);
  }

  /**
   * Throws NullPointerException with the given message if provideCloudRepository returns null,
   * because the binding is not marked nullable.
   */
  public static CloudRepository proxyProvideCloudRepository(ChatModule module) {
    return Preconditions.checkNotNull(
        module.provideCloudRepository(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
