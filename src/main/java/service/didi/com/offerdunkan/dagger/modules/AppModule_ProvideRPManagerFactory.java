/*
 * Exposes the AppModule's RPManager as a Dagger Factory. get() delegates through provideInstance
 * to proxyProvideRPManager, which calls provideRPManager on the stored module. The factory holds
 * only the module, so each get() runs the module method again.
 */
package service.didi.com.offerdunkan.dagger.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import service.didi.com.offerdunkan.runtime.RPManager;

public final class AppModule_ProvideRPManagerFactory implements Factory<RPManager> {
  private final AppModule module;

  public AppModule_ProvideRPManagerFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public RPManager get() {
    return provideInstance(module);
  }

  public static RPManager provideInstance(AppModule module) {
    return proxyProvideRPManager(module);
  }

  public static AppModule_ProvideRPManagerFactory create(AppModule module) {
    return new AppModule_ProvideRPManagerFactory(module);
  }

  /**
   * checkNotNull turns a null return from provideRPManager into an immediate NullPointerException
   * with this message.
   */
  public static RPManager proxyProvideRPManager(AppModule instance) {
    return Preconditions.checkNotNull(instance.provideRPManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
