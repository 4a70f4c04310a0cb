/*
 * Returns a new ProfileView$$State on every call, giving the MVP library an empty
 * command-recording view state.
 */
package service.didi.com.offerdunkan.profile.presentation;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

public class ProfilePresenter$$ViewStateProvider extends ViewStateProvider {

	@Override
	public MvpViewState<? extends MvpView> getViewState() {
		return new ProfileView$$State();
	}
}
