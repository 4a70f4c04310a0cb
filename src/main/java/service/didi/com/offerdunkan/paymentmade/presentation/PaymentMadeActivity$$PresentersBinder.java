/*
 * Tells the MVP library how to fill PaymentMadeActivity's presenter field. getPresenterFields
 * returns a single descriptor, which creates a PaymentMadePresenter and assigns it to the
 * activity's paymentMadePresenter field.
 */
package service.didi.com.offerdunkan.paymentmade.presentation;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

import java.util.ArrayList;
import java.util.List;

public class PaymentMadeActivity$$PresentersBinder extends PresenterBinder<PaymentMadeActivity> {

    public class paymentMadePresenterBinder extends PresenterField<PaymentMadeActivity> {
        public paymentMadePresenterBinder() {
            // The first argument names the target field, LOCAL with a null tag is the presenter
            // kind, and the last argument gives the presenter class.
            super("paymentMadePresenter", PresenterType.LOCAL, null, PaymentMadePresenter.class);
        }

        @Override
        public void bind(PaymentMadeActivity target, MvpPresenter presenter) {
            target.paymentMadePresenter = (PaymentMadePresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(PaymentMadeActivity delegated) {
            // Builds a fresh presenter whenever the library asks for one; the presenter's
            // constructor does its own dependency injection.
            return new PaymentMadePresenter();
        }
    }

    @Override
    public List<PresenterField<PaymentMadeActivity>> getPresenterFields() {
        List<PresenterField<PaymentMadeActivity>> presenters = new ArrayList<>();
        presenters.add(new paymentMadePresenterBinder());
        return presenters;
    }

}
