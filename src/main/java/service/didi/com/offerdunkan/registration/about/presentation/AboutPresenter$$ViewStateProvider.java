/*
 * Gives Moxy a new AboutView$$State on every call; Moxy uses this view state to record the
 * commands sent to AboutView and replay them to attached views.
 */
package service.didi.com.offerdunkan.registration.about.presentation;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

public class AboutPresenter$$ViewStateProvider extends ViewStateProvider {

    public AboutPresenter$$ViewStateProvider() {
        super();
    }

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new AboutView$$State();
    }
}
