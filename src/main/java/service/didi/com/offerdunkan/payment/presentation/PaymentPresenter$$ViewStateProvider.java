/*
 * Supplies the payment presenter's view state: each request yields a new PaymentView$$State, which
 * queues view commands and replays them to attached views.
 */
package service.didi.com.offerdunkan.payment.presentation;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

public class PaymentPresenter$$ViewStateProvider extends ViewStateProvider {

	@Override
	public MvpViewState<? extends MvpView> getViewState() {
		PaymentView$$State viewState = new PaymentView$$State();
		return viewState;
	}

}
