/*
 * Gives Moxy a new ProductView$$State, through which ProductPresenter's getViewState delivers
 * commands to the view.
 */
package service.didi.com.offerdunkan.product.presentation;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

public class ProductPresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new ProductView$$State();
    }
}
