/*
 * Moxy binder for PaymentReceivedActivity. getPresenterFields returns a single field descriptor,
 * which creates a PaymentReceivedPresenter when Moxy needs one and assigns it to the activity's
 * field.
 */
package service.didi.com.offerdunkan.paymentreceived.presentation;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

import java.util.ArrayList;
import java.util.List;

/**
 * Tells Moxy which field gets the presenter. The field name must match paymentReceivedPresenter in the
 * activity.
 */
public class PaymentReceivedActivity$$PresentersBinder extends PresenterBinder<PaymentReceivedActivity> {

    @Override
    public List<PresenterField<PaymentReceivedActivity>> getPresenterFields() {
        List<PresenterField<PaymentReceivedActivity>> presenters = new ArrayList<>(1);

        presenters.add(new paymentReceivedPresenterBinder());

        return presenters;
    }

    public class paymentReceivedPresenterBinder extends PresenterField<PaymentReceivedActivity> {

        public paymentReceivedPresenterBinder() {
            // LOCAL type with a null tag ties the presenter to this activity rather than sharing
            // it globally; the class argument names the presenter type.
            super("paymentReceivedPresenter", PresenterType.LOCAL, null, PaymentReceivedPresenter.class);
        }

        @Override
        public void bind(PaymentReceivedActivity target, MvpPresenter presenter) {
            target.paymentReceivedPresenter = (PaymentReceivedPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(PaymentReceivedActivity target) {
            // The no-arg constructor runs the presenter's own Dagger injection.
            return new PaymentReceivedPresenter();
        }

    }

}
