/*
 * Supplies MainPresenter's view state: each call to getViewState builds and returns a new
 * MainView$$State, typed as the library's MvpViewState.
 */
package service.didi.com.offerdunkan.main.presentation;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

@SuppressWarnings("all")
public class MainPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        MainView$$State state = new MainView$$State();
        return state;
    }
}
