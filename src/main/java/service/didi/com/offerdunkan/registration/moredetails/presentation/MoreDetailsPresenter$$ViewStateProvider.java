/*
 * Gives the presenter a new MoreDetailsView$$State, the object that records view commands and
 * replays them to attached views.
 */
package service.didi.com.offerdunkan.registration.moredetails.presentation;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

public class MoreDetailsPresenter$$ViewStateProvider extends ViewStateProvider {
	@Override
	public MvpViewState<? extends MvpView> getViewState() {
		return new MoreDetailsView$$State();
	}
}
