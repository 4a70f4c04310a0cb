/*
 * Tells Moxy which presenter field the payment activity has and how to fill it. The list holds one
 * entry: Moxy creates the presenter through providePresenter and then passes it to bind, which
 * stores it in the activity field.
 */
package service.didi.com.offerdunkan.payment.presentation;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

import java.util.ArrayList;
import java.util.List;

public class PaymentActivity$$PresentersBinder extends PresenterBinder<PaymentActivity> {
    @Override
    public List<PresenterField<PaymentActivity>> getPresenterFields() {
        List<PresenterField<PaymentActivity>> presenters = new ArrayList<>();

        presenters.add(new PaymentActivity$$PresentersBinder.paymentPresenterBinder());

        return presenters;
    }

    public class paymentPresenterBinder extends PresenterField<PaymentActivity> {
        public paymentPresenterBinder() {
            // Registers the field name with LOCAL type and no tag.
            super("paymentPresenter", PresenterType.LOCAL, null, PaymentPresenter.class);

        }

        @Override
        public void bind(PaymentActivity target, MvpPresenter presenter) {
            target.paymentPresenter = (PaymentPresenter) presenter;

        }

        @Override
        public MvpPresenter<?> providePresenter(PaymentActivity delegated) {
            // Uses the no-argument constructor, so nothing from the activity is passed in.
            return new PaymentPresenter();

        }
    }

}
