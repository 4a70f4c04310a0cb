/*
 * Tells Moxy how to supply CouponsMyActivity's presenter: getPresenterFields returns one field
 * descriptor, whose providePresenter builds a new CouponMyPresenter and whose bind casts the
 * supplied presenter and stores it in the activity's couponMyPresenter field.
 */
package service.didi.com.offerdunkan.coupons.presenter.all;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

import java.util.ArrayList;
import java.util.List;

public class CouponsMyActivity$$PresentersBinder extends PresenterBinder<CouponsMyActivity> {

    public class couponMyPresenterBinder extends PresenterField<CouponsMyActivity> {
        public couponMyPresenterBinder() {
            // The field is registered as LOCAL with a null tag and keyed on the name
            // couponMyPresenter and the CouponMyPresenter class.
            super("couponMyPresenter", PresenterType.LOCAL, null, CouponMyPresenter.class);
        }

        @Override
        public void bind(CouponsMyActivity target, MvpPresenter presenter) {
            target.couponMyPresenter = (CouponMyPresenter) presenter;

        }

        @Override
        public MvpPresenter<?> providePresenter(CouponsMyActivity target) {
            return new CouponMyPresenter();
        }
    }


    @Override
    public List<PresenterField<CouponsMyActivity>> getPresenterFields() {
        List<PresenterField<CouponsMyActivity>> rtn = new ArrayList<>();
        rtn.add(new couponMyPresenterBinder());
        return rtn;
    }
}
