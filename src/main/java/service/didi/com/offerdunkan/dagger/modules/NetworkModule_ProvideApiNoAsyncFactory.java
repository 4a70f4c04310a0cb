/*
 * Supplies the API bound under the ApiNoAsync name. get() routes through provideInstance to
 * proxyProvideApiNoAsync, which calls provideApiNoAsync on the held NetworkModule. Each call
 * builds a fresh RestClient, since this class stores only the module.
 */
package service.didi.com.offerdunkan.dagger.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import service.didi.com.offerdunkan.network.API;

public final class NetworkModule_ProvideApiNoAsyncFactory implements Factory<API> {
  private final NetworkModule module;

  public NetworkModule_ProvideApiNoAsyncFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public API get() {
    return provideInstance(module);
  }

  public static API provideInstance(NetworkModule module) {
    return proxyProvideApiNoAsync(module);
  }

  public static NetworkModule_ProvideApiNoAsyncFactory create(NetworkModule module) {
    return new NetworkModule_ProvideApiNoAsyncFactory(module);
  }

  /**
   * Rejects a null API from the module with a NullPointerException, so the named binding never
   * yields null.
   */
  public static API proxyProvideApiNoAsync(NetworkModule instance) {
    return Preconditions.checkNotNull(instance.provideApiNoAsync(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
