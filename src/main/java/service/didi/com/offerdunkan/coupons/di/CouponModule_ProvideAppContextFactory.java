/*
 * Dagger Factory for CouponModule's App binding: get() pulls an App from the injected provider and
 * passes it to provideAppContext. If that call returns null, it throws a NullPointerException with
 * the message below.
 */
package service.didi.com.offerdunkan.coupons.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import service.didi.com.offerdunkan.base.App;

public final class CouponModule_ProvideAppContextFactory implements Factory<App> {
  private final CouponModule module;

  private final Provider<App> contextProvider;

  public CouponModule_ProvideAppContextFactory(
      CouponModule module, Provider<App> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public App get() {
    return provideInstance(module, contextProvider);
  }

  /**
   * Queries the provider afresh on each call; this factory caches nothing itself.
   */
  public static App provideInstance(CouponModule module, Provider<App> contextProvider) {
    return proxyProvideAppContext(module, contextProvider.get());
  }

  public static CouponModule_ProvideAppContextFactory create(
      CouponModule module, Provider<App> contextProvider) {
    return new CouponModule_ProvideAppContextFactory(module, contextProvider);
  }

  /**
   * Calls the module method directly, so it can be used without a Provider when an App is already
   * at hand.
   */
  public static App proxyProvideAppContext(CouponModule instance, App context) {
    return Preconditions.checkNotNull(
        instance.provideAppContext(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
