/*
 * Exposes the AppModule's Executor as a Dagger Factory. get() hands the stored module to
 * provideInstance, which calls proxyGetExecutor, and that calls getExecutor on the module. This
 * class keeps no cached value, so each get() asks the module again.
 */
package service.didi.com.offerdunkan.dagger.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.concurrent.Executor;

public final class AppModule_GetExecutorFactory implements Factory<Executor> {
  private final AppModule module;

  public AppModule_GetExecutorFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Executor get() {
    return provideInstance(module);
  }

  public static Executor provideInstance(AppModule module) {
    return proxyGetExecutor(module);
  }

  public static AppModule_GetExecutorFactory create(AppModule module) {
    return new AppModule_GetExecutorFactory(module);
  }

  /**
   * Dagger's checkNotNull throws a NullPointerException with this message if getExecutor returns
   * null, so no consumer ever gets a null Executor.
   */
  public static Executor proxyGetExecutor(AppModule instance) {
    return Preconditions.checkNotNull(instance.getExecutor(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
