/*
 * Domain-facing coupon contract that extends BaseInteractorMenu and mirrors the repository's add,
 * list and use operations. In CouponInteractor, list results reach callers already converted to
 * display text.
 */
package service.didi.com.offerdunkan.coupons.domain.iteractor;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import service.didi.com.offerdunkan.base.BaseInteractorMenu;
import service.didi.com.offerdunkan.coupons.domain.model.Coupon;
import service.didi.com.offerdunkan.coupons.domain.model.CouponAdd;

public interface ICouponInteractor extends BaseInteractorMenu {

    Observable<CouponAdd.Response> addCoupon(Map<String, String> queryParams);

    Observable<List<Coupon.Response>> allCoupons();

    Observable<List<Coupon.Response>> myCoupons(Map<String, String> queryParams);

    Observable<String> useCoupon(Map<String, String> queryParams);

}
