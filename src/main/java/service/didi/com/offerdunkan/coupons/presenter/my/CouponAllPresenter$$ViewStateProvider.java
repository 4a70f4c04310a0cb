/*
 * Gives Moxy a new CouponAllView$$State whenever it asks for CouponAllPresenter's view state.
 */
package service.didi.com.offerdunkan.coupons.presenter.my;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

public class CouponAllPresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new CouponAllView$$State();

    }

}
