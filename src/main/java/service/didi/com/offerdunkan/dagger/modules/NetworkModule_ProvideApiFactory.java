package service.didi.com.offerdunkan.dagger.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import service.didi.com.offerdunkan.network.API;

/**
 * Supplies the default, unqualified API binding. get() goes through provideInstance to
 * proxyProvideApi, which calls provideApi on the held NetworkModule and so creates a new
 * RestClient each time. This class keeps nothing between calls.
 */
public final class NetworkModule_ProvideApiFactory implements Factory<API> {
  private final NetworkModule module;

  public NetworkModule_ProvideApiFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public API get() {
    return provideInstance(module);
  }

  public static API provideInstance(NetworkModule module) {
    return proxyProvideApi(module);
  }

  public static NetworkModule_ProvideApiFactory create(NetworkModule module) {
    return new NetworkModule_ProvideApiFactory(module);
  }

  /**
   * checkNotNull makes a null API from the module fail at once with this message.
   */
  public static API proxyProvideApi(NetworkModule instance) {
    return Preconditions.checkNotNull(instance.provideApi(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
