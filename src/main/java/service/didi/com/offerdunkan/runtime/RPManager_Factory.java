/*
 * Factory for RPManager, which has no inputs. create returns one shared factory, while get,
 * provideInstance and newRPManager each build a new RPManager, leaving singleton caching to the
 * component.
 */
package service.didi.com.offerdunkan.runtime;

import dagger.internal.Factory;

public final class RPManager_Factory implements Factory<RPManager> {
  private static final RPManager_Factory INSTANCE = new RPManager_Factory();

  @Override
  public RPManager get() {
    return provideInstance();
  }

  public static RPManager provideInstance() {
    return new RPManager();
  }

  public static RPManager_Factory create() {
    return INSTANCE;
  }

  public static RPManager newRPManager() {
    return new RPManager();
  }
}
