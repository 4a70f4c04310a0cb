/*
 * Dagger module that binds the coupon layers under CouponScope: the repository wraps the API, the
 * interactor wraps the repository plus a Context, and an App is provided back as given. Within one
 * scoped component, each binding is created once and reused.
 */
package service.didi.com.offerdunkan.coupons.di;

import android.content.Context;

import dagger.Module;
import dagger.Provides;

import service.didi.com.offerdunkan.base.App;
import service.didi.com.offerdunkan.coupons.data.CouponRepo;
import service.didi.com.offerdunkan.coupons.data.ICouponRepo;
import service.didi.com.offerdunkan.coupons.domain.iteractor.CouponInteractor;
import service.didi.com.offerdunkan.coupons.domain.iteractor.ICouponInteractor;
import service.didi.com.offerdunkan.dagger.scopes.CouponScope;
import service.didi.com.offerdunkan.network.API;

@Module
public class CouponModule {

    @Provides
    @CouponScope
    public ICouponInteractor provideICouponInteractor(Context context, ICouponRepo couponRepo) {
        return new CouponInteractor(context, couponRepo);
    }

    @Provides
    @CouponScope
    public ICouponRepo provideICouponRepo(API api) {
        return new CouponRepo(api);
    }

    /**
     * Hands back the App it receives, cached under CouponScope.
     */
    @Provides
    @CouponScope
    public App provideAppContext(App context){
        return context;
    }

}
