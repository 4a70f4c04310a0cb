/*
 * Adapts the API client to the ICouponRepo contract. Each method passes its arguments straight to
 * the matching API call and returns that call's Observable without transforming, caching or
 * subscribing to it, so emissions, errors and threading all come from the API object given at
 * construction.
 */
package service.didi.com.offerdunkan.coupons.data;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import service.didi.com.offerdunkan.coupons.domain.model.Coupon;
import service.didi.com.offerdunkan.coupons.domain.model.CouponAdd;
import service.didi.com.offerdunkan.network.API;
import service.didi.com.offerdunkan.saletype.domain.model.ProfileAllowed;

public class CouponRepo implements ICouponRepo {
    /**
     * The only collaborator; it is assigned once in the constructor and used by every method.
     */
    private API api;

    public CouponRepo(API api) {
        this.api = api;
    }

    @Override
    public Observable<CouponAdd.Response> addCoupon(Map<String, String> queryParams) {
        return api.couponAdd(queryParams);
    }

    @Override
    public Observable<List<Coupon.Response>> allCoupons() {
        return api.allCoupons();
    }

    @Override
    public Observable<List<Coupon.Response>> myCoupons(Map<String, String> queryParams) {
        return api.myCoupons(queryParams);
    }

    /**
     * Returns whatever the API emits; any checks of the uid, e-mail or provider happen on the server
     * side.
     */
    @Override
    public Observable<ProfileAllowed> profileAllowed(String uid, String email, String provider) {
        return api.profileAllowed(uid, email, provider);
    }

    /**
     * Routes to the API's useCoupons method and passes the emitted String through unchanged.
     */
    @Override
    public Observable<String> useCoupon(Map<String, String> queryParams) {
        return api.useCoupons(queryParams);
    }

}
