/*
 * Dagger subcomponent under CouponScope that builds its graph from CouponModule and injects the
 * two coupon presenters through overloaded inject methods, so presenters injected by one component
 * instance share its scoped bindings.
 */
package service.didi.com.offerdunkan.coupons.di;

import dagger.Subcomponent;

import service.didi.com.offerdunkan.coupons.presenter.all.CouponMyPresenter;
import service.didi.com.offerdunkan.coupons.presenter.my.CouponAllPresenter;
import service.didi.com.offerdunkan.dagger.scopes.CouponScope;

@CouponScope
@Subcomponent(modules = {CouponModule.class})
public interface CouponComponent {

    void inject(CouponAllPresenter presenter);
    void inject(CouponMyPresenter presenter);

}
