/*
 * Declares the five screen calls CouponAllPresenter makes, on top of the base menu view.
 */
package service.didi.com.offerdunkan.coupons.presenter.my;

import java.util.List;

import service.didi.com.offerdunkan.base.BaseViewMenu;
import service.didi.com.offerdunkan.coupons.domain.model.Coupon;

public interface CouponAllView extends BaseViewMenu {

    /**
     * Receives the integer parsed from the first word of a coupon's points text after a successful
     * add.
     */
    void setPoints(int pointsNeeded);

    void showNoPointsDialog(String title, String message);

    void showSuccessDialog(String title, String message, String screenName);

    void showCouponsAll(List<Coupon.Response> couponList);

    void showCouponsAddDialog(Coupon.Response coupon);
}
