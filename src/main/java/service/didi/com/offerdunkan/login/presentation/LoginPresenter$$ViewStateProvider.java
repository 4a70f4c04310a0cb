/*
 * Supplies LoginPresenter's view state: each call to getViewState builds and returns a new
 * LoginView$$State, typed as the library's MvpViewState.
 */
package service.didi.com.offerdunkan.login.presentation;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

@SuppressWarnings("all")
public class LoginPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        LoginView$$State state = new LoginView$$State();
        return state;
    }
}
