/*
 * Stands in for SellView inside the presenter: every call becomes a command object that is first
 * recorded in mViewCommands and then run on each attached view. With no views attached the call
 * stops after recording, so the command waits to be replayed when a view attaches; afterApply runs
 * only when views received it.
 */
package service.didi.com.offerdunkan.sell.presentation;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy;

import java.util.Set;

public class SellView$$State extends MvpViewState<SellView> implements SellView {
  @Override
  public void hideProgress() {
    HideProgressCommand hideProgressCommand = new HideProgressCommand();
    // Recording comes before the empty check, so a call made while the screen is detached is not
    // lost.
    mViewCommands.beforeApply(hideProgressCommand);

    Set<SellView> mViews = this.mViews;
    if (mViews == null || mViews.isEmpty()) {
      return;
    }

    for (SellView view : this.mViews) {
      view.hideProgress();
    }

    mViewCommands.afterApply(hideProgressCommand);
  }

  @Override
  public void showError(Throwable e) {
    ShowErrorCommand showErrorCommand = new ShowErrorCommand(e);
    mViewCommands.beforeApply(showErrorCommand);

    Set<SellView> mViews = this.mViews;
    if (mViews == null || mViews.isEmpty()) {
      return;
    }

    for (SellView view : this.mViews) {
      view.showError(e);
    }

    mViewCommands.afterApply(showErrorCommand);
  }

  @Override
  public void showProgress() {
    ShowProgressCommand showProgressCommand = new ShowProgressCommand();
    mViewCommands.beforeApply(showProgressCommand);

    Set<SellView> mViews = this.mViews;
    if (mViews == null || mViews.isEmpty()) {
      return;
    }

    for (SellView view : this.mViews) {
      view.showProgress();
    }

    mViewCommands.afterApply(showProgressCommand);
  }

  @Override
  public void successLoad(String response) {
    SuccessLoadCommand successLoadCommand = new SuccessLoadCommand(response);
    mViewCommands.beforeApply(successLoadCommand);

    Set<SellView> mViews = this.mViews;
    if (mViews == null || mViews.isEmpty()) {
      return;
    }

    for (SellView view : this.mViews) {
      view.successLoad(response);
    }

    mViewCommands.afterApply(successLoadCommand);
  }

  public class HideProgressCommand extends ViewCommand<SellView> {
    HideProgressCommand() {
      // AddToEndSingleStrategy keeps only the latest command of this type, so a reattached view
      // replays just the most recent hideProgress.
      super("hideProgress", AddToEndSingleStrategy.class);
    }

    @Override
    public void apply(SellView mvpView) {
      mvpView.hideProgress();
    }
  }

  public class ShowErrorCommand extends ViewCommand<SellView> {
    /**
     * Kept so the same Throwable can be passed again on replay.
     */
    public final Throwable e;

    ShowErrorCommand(Throwable e) {
      // Two failures in a row replay as one showError carrying the second Throwable.
      super("showError", AddToEndSingleStrategy.class);
      this.e = e;
    }

    @Override
    public void apply(SellView mvpView) {
      mvpView.showError(e);
    }
  }

  public class ShowProgressCommand extends ViewCommand<SellView> {
    ShowProgressCommand() {
      super("showProgress", AddToEndSingleStrategy.class);
    }

    @Override
    public void apply(SellView mvpView) {
      mvpView.showProgress();
    }
  }

  public class SuccessLoadCommand extends ViewCommand<SellView> {
    public final String response;

    SuccessLoadCommand(String response) {
      // AddToEndStrategy keeps every successLoad, so after three sells a reattached view receives
      // all three responses again.
      super("successLoad", AddToEndStrategy.class);
      this.response = response;
    }

    @Override
    public void apply(SellView mvpView) {
      mvpView.successLoad(response);
    }
  }
}
