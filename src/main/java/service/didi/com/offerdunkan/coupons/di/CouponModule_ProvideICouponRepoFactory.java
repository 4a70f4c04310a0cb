/*
 * Dagger Factory for the ICouponRepo binding: get() takes an API from its provider and passes it
 * to CouponModule.provideICouponRepo, which wraps it in a new CouponRepo. It throws a
 * NullPointerException if that result is null. No result is stored, so each get() yields a fresh
 * repository.
 */
package service.didi.com.offerdunkan.coupons.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import service.didi.com.offerdunkan.coupons.data.ICouponRepo;
import service.didi.com.offerdunkan.network.API;

public final class CouponModule_ProvideICouponRepoFactory implements Factory<ICouponRepo> {
  private final CouponModule module;

  private final Provider<API> apiProvider;

  public CouponModule_ProvideICouponRepoFactory(
      CouponModule module, Provider<API> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public ICouponRepo get() {
    return provideInstance(module, apiProvider);
  }

  public static ICouponRepo provideInstance(CouponModule module, Provider<API> apiProvider) {
    return proxyProvideICouponRepo(module, apiProvider.get());
  }

  public static CouponModule_ProvideICouponRepoFactory create(
      CouponModule module, Provider<API> apiProvider) {
    return new CouponModule_ProvideICouponRepoFactory(module, apiProvider);
  }

  /**
   * Only the returned repository is null-checked; a null API would flow into CouponRepo without
   * complaint.
   */
  public static ICouponRepo proxyProvideICouponRepo(CouponModule instance, API api) {
    return Preconditions.checkNotNull(
        instance.provideICouponRepo(api),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
