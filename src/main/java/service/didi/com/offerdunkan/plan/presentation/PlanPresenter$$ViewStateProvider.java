/*
 * Supplies the Moxy view state for PlanPresenter: each getViewState call builds a new
 * PlanView$$State, which records commands and replays them to views.
 */
package service.didi.com.offerdunkan.plan.presentation;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

public class PlanPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new PlanView$$State();
    }
}
