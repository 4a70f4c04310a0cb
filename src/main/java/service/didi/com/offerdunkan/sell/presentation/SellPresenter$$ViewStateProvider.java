/*
 * Hands SellPresenter a new SellView$$State per request, the object that queues and replays its
 * view commands.
 */
package service.didi.com.offerdunkan.sell.presentation;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

public class SellPresenter$$ViewStateProvider extends ViewStateProvider {
  @Override
  public MvpViewState<? extends MvpView> getViewState() {
    return new SellView$$State();
  }
}
