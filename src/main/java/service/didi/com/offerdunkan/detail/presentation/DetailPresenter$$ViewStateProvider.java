/*
 * Supplies the presenter framework with a new `DetailView$$State` each time a view state is
 * requested for DetailPresenter.
 */
package service.didi.com.offerdunkan.detail.presentation;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

public class DetailPresenter$$ViewStateProvider extends ViewStateProvider {
  @Override
  public MvpViewState<? extends MvpView> getViewState() {
    return new DetailView$$State();
  }
}
