/*
 * Gives the MVP library a new PaymentMadeView$$State, the object that queues view commands for
 * PaymentMadePresenter and forwards them to the view.
 */
package service.didi.com.offerdunkan.paymentmade.presentation;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

public class PaymentMadePresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new PaymentMadeView$$State();
    }
}
