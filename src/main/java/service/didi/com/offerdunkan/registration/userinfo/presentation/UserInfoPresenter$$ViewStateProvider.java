/*
 * Supplies the MVP framework with a new UserInfoView$$State each time a UserInfoPresenter needs a
 * view state to buffer commands for its views.
 */
package service.didi.com.offerdunkan.registration.userinfo.presentation;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

public class UserInfoPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new UserInfoView$$State();
    }
}
