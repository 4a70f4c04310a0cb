/*
 * Gives Moxy a new CouponMyView$$State on each call, so each presenter gets its own command queue.
 */
package service.didi.com.offerdunkan.coupons.presenter.all;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

public class CouponMyPresenter$$ViewStateProvider extends ViewStateProvider {
  @Override
  public MvpViewState<? extends MvpView> getViewState() {
    return new CouponMyView$$State();
  }
}
