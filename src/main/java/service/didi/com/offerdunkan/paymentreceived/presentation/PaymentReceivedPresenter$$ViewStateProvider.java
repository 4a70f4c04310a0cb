/*
 * Tells Moxy to give each PaymentReceivedPresenter a new PaymentReceivedView$$State, which records
 * view commands and replays them to attached views.
 */
package service.didi.com.offerdunkan.paymentreceived.presentation;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

public class PaymentReceivedPresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new PaymentReceivedView$$State();
    }

}
