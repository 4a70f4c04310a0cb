/*
 * Declares the data-layer coupon operations, each returning an RxJava Observable. Query-parameter
 * maps go to the implementation unchanged, and CouponRepo fulfils each operation with a single API
 * call.
 */
package service.didi.com.offerdunkan.coupons.data;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import service.didi.com.offerdunkan.coupons.domain.model.Coupon;
import service.didi.com.offerdunkan.coupons.domain.model.CouponAdd;
import service.didi.com.offerdunkan.saletype.domain.model.ProfileAllowed;

public interface ICouponRepo {

    Observable<CouponAdd.Response> addCoupon(Map<String, String> queryParams);

    Observable<List<Coupon.Response>> allCoupons();

    Observable<List<Coupon.Response>> myCoupons(Map<String, String> queryParams);

    /**
     * Takes the provider as given; this layer never computes it.
     */
    Observable<ProfileAllowed> profileAllowed(String uid, String email, String provider);

    /**
     * Emits a plain String rather than a typed response model.
     */
    Observable<String> useCoupon(Map<String, String> queryParams);

}
