/*
 * Supplies Moxy with the view state for SaleTypePresenter: a new SaleTypeView$$State that records
 * view commands and replays them to views that reattach.
 */
package service.didi.com.offerdunkan.saletype.presentation;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

public class SaleTypePresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new SaleTypeView$$State();
    }
}
