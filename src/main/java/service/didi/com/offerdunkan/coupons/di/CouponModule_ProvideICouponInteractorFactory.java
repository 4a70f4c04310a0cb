/*
 * Dagger Factory for the ICouponInteractor binding: each get() resolves a Context and then an
 * ICouponRepo from their providers and hands both to CouponModule.provideICouponInteractor. It
 * throws a NullPointerException if the module returns null. Nothing is stored, so every get()
 * builds a new CouponInteractor.
 */
package service.didi.com.offerdunkan.coupons.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import service.didi.com.offerdunkan.coupons.data.ICouponRepo;
import service.didi.com.offerdunkan.coupons.domain.iteractor.ICouponInteractor;

public final class CouponModule_ProvideICouponInteractorFactory implements Factory<ICouponInteractor> {
  private final CouponModule module;

  private final Provider<Context> contextProvider;

  private final Provider<ICouponRepo> couponRepoProvider;

  public CouponModule_ProvideICouponInteractorFactory(
      CouponModule module,
      Provider<Context> contextProvider,
      Provider<ICouponRepo> couponRepoProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.couponRepoProvider = couponRepoProvider;
  }

  @Override
  public ICouponInteractor get() {
    return provideInstance(module, contextProvider, couponRepoProvider);
  }

  /**
   * Both providers are resolved before the module is called, so a failure in either aborts before
   * any interactor exists.
   */
  public static ICouponInteractor provideInstance(
      CouponModule module,
      Provider<Context> contextProvider,
      Provider<ICouponRepo> couponRepoProvider) {
    return proxyProvideICouponInteractor(
        module, contextProvider.get(), couponRepoProvider.get());
  }

  /**
   * Static alias for the constructor; the module and providers are kept exactly as passed.
   */
  public static CouponModule_ProvideICouponInteractorFactory create(
      CouponModule module,
      Provider<Context> contextProvider,
      Provider<ICouponRepo> couponRepoProvider) {
    return new CouponModule_ProvideICouponInteractorFactory(
        module, contextProvider, couponRepoProvider);
  }

  /**
   * Only the module's return value is null-checked; null context or repository arguments pass
   * through here unchecked.
   */
  public static ICouponInteractor proxyProvideICouponInteractor(
      CouponModule instance, Context context, ICouponRepo couponRepo) {
    return Preconditions.checkNotNull(
        instance.provideICouponInteractor(context, couponRepo),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
