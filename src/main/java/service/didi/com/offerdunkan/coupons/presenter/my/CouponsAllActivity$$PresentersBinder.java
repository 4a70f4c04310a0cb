/*
 * Tells the MVP library about the single presenter field of CouponsAllActivity. getPresenterFields
 * returns a one-element list holding a descriptor that names the field couponAllPresenter, marks
 * it LOCAL with no tag, and gives its type as CouponAllPresenter. The descriptor builds a new
 * presenter on request and binds it by assigning into the activity field.
 */
package service.didi.com.offerdunkan.coupons.presenter.my;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

import java.util.ArrayList;
import java.util.List;

public class CouponsAllActivity$$PresentersBinder extends PresenterBinder<CouponsAllActivity> {
    @Override
    public List<PresenterField<CouponsAllActivity>> getPresenterFields() {
        List<PresenterField<CouponsAllActivity>> headers = new ArrayList<>();

        headers.add(new couponAllPresenterBinder());

        return headers;
    }

    public class couponAllPresenterBinder extends PresenterField<CouponsAllActivity> {
        public couponAllPresenterBinder() {
            super("couponAllPresenter", PresenterType.LOCAL, null, CouponAllPresenter.class);
        }

        @Override
        public void bind(CouponsAllActivity target, MvpPresenter parentPresenter) {
            // The cast assumes the library passes back the same instance that providePresenter
            // created.
            target.couponAllPresenter = ((CouponAllPresenter) parentPresenter);
        }

        @Override
        public MvpPresenter<?> providePresenter(CouponsAllActivity target) {
            return new CouponAllPresenter();
        }
    }
}
