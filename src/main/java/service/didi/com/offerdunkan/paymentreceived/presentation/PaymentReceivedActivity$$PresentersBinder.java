package service.didi.com.offerdunkan.paymentreceived.presentation;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

import java.util.ArrayList;
import java.util.List;

/**
 * Tells Moxy which field gets the presenter. The field name must match paymentMadePresenter in the
 * activity.
 */
public class PaymentReceivedActivity$$PresentersBinder extends PresenterBinder<PaymentReceivedActivity> {

    @Override
    public List<PresenterField<PaymentReceivedActivity>> getPresenterFields() {
        List<PresenterField<PaymentReceivedActivity>> presenters = new ArrayList<>(1);

        presenters.add(new paymentMadePresenterBinder());

        return presenters;
    }

    public class paymentMadePresenterBinder extends PresenterField<PaymentReceivedActivity> {

        public paymentMadePresenterBinder() {
            // A LOCAL presenter with a null tag, so it is tied to this activity instance, not
            // shared by tag.
            super("paymentMadePresenter", PresenterType.LOCAL, null, PaymentReceivedPresenter.class);
        }

        @Override
        public void bind(PaymentReceivedActivity target, MvpPresenter presenter) {
            target.paymentMadePresenter = (PaymentReceivedPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(PaymentReceivedActivity target) {
            // Uses the no-arg constructor, so the presenter must inject its own dependencies.
            return new PaymentReceivedPresenter();
        }

    }

}
