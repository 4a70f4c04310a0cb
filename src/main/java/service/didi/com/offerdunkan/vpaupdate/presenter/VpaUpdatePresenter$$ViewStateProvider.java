/*
 * Supplies the MVP library with this presenter's view state: each getViewState call returns a new
 * VpaUpdateView$$State that queues view commands.
 */
package service.didi.com.offerdunkan.vpaupdate.presenter;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

public class VpaUpdatePresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new VpaUpdateView$$State();
    }
}
