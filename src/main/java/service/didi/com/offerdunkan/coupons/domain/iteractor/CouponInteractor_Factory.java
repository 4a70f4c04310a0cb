/*
 * Dagger Factory that builds CouponInteractor through its @Inject constructor. Each get() resolves
 * a Context and an ICouponRepo from the stored providers and constructs a new interactor, with no
 * caching between calls.
 */
package service.didi.com.offerdunkan.coupons.domain.iteractor;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import service.didi.com.offerdunkan.coupons.data.ICouponRepo;

public final class CouponInteractor_Factory implements Factory<CouponInteractor> {
  private final Provider<Context> contextProvider;

  private final Provider<ICouponRepo> couponRepoProvider;

  public CouponInteractor_Factory(
      Provider<Context> contextProvider, Provider<ICouponRepo> couponRepoProvider) {
    this.contextProvider = contextProvider;
    this.couponRepoProvider = couponRepoProvider;
  }

  @Override
  public CouponInteractor get() {
    return provideInstance(contextProvider, couponRepoProvider);
  }

  /**
   * Providers are resolved in constructor-argument order, Context first.
   */
  public static CouponInteractor provideInstance(
      Provider<Context> contextProvider, Provider<ICouponRepo> couponRepoProvider) {
    return new CouponInteractor(contextProvider.get(), couponRepoProvider.get());
  }

  public static CouponInteractor_Factory create(
      Provider<Context> contextProvider, Provider<ICouponRepo> couponRepoProvider) {
    return new CouponInteractor_Factory(contextProvider, couponRepoProvider);
  }

  /**
   * Builds an interactor from instances already at hand, bypassing the providers entirely.
   */
  public static CouponInteractor newCouponInteractor(Context context, ICouponRepo couponRepo) {
    return new CouponInteractor(context, couponRepo);
  }
}
