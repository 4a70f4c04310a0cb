/*
 * Screen contract for my coupons: show the list, ask the user to confirm one coupon, and remove a
 * row by its position.
 */
package service.didi.com.offerdunkan.coupons.presenter.all;

import java.util.List;

import service.didi.com.offerdunkan.base.BaseViewMenu;
import service.didi.com.offerdunkan.coupons.domain.model.Coupon;

public interface CouponMyView extends BaseViewMenu {

    void showCouponsMy(List<Coupon.Response> couponsList);

    void showImportantDialog(Coupon.Response coupon);

    void deleteCoupon(int position);

}
