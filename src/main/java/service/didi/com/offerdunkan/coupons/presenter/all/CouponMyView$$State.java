/*
 * Stands between CouponMyPresenter and its attached views in Moxy. Each view method wraps its
 * arguments in a command, records it in mViewCommands and forwards the call to every attached
 * view. With no view attached, the command is only recorded, and Moxy replays the kept commands to
 * a view when it attaches. The strategy in each command's constructor decides which commands stay
 * queued.
 */
package service.didi.com.offerdunkan.coupons.presenter.all;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy;

import java.util.List;

import service.didi.com.offerdunkan.coupons.domain.model.Coupon;
import service.didi.com.offerdunkan.db.city.CityEntity;
import service.didi.com.offerdunkan.saletype.domain.model.ProfileAllowed;

public class CouponMyView$$State extends MvpViewState<CouponMyView> implements CouponMyView {
  @Override
  public void deleteCoupon(int position) {
    CouponMyView$$State.DeleteCouponCommand command = new CouponMyView$$State.DeleteCouponCommand(position);
    // beforeApply runs before the views see the call, so the command is queued even when no view
    // is attached; afterApply runs only when at least one view received it.
    mViewCommands.beforeApply(command);

    if (mViews != null && !mViews.isEmpty()) {
      for(CouponMyView view : mViews) {
        view.deleteCoupon(position);
      }

      mViewCommands.afterApply(command);
    }
  }

  @Override
  public void hideProgress() {
    CouponMyView$$State.HideProgressCommand command = new CouponMyView$$State.HideProgressCommand();
    mViewCommands.beforeApply(command);

    if (mViews != null && !mViews.isEmpty()) {
      for(CouponMyView view : mViews) {
        view.hideProgress();
      }

      mViewCommands.afterApply(command);
    }
  }

  @Override
  public void searchCityResult(List<CityEntity> cityEntityList) {
    CouponMyView$$State.SearchCityResultCommand command = new CouponMyView$$State.SearchCityResultCommand(cityEntityList);
    mViewCommands.beforeApply(command);

    if (mViews != null && !mViews.isEmpty()) {
      for(CouponMyView view : mViews) {
        view.searchCityResult(cityEntityList);
      }

      mViewCommands.afterApply(command);
    }
  }

  @Override
  public void showCouponsMy(List<Coupon.Response> couponsList) {
    // The command keeps the list reference rather than a copy, so any later change to that list
    // shows up on replay.
    CouponMyView$$State.ShowCouponsMyCommand command = new CouponMyView$$State.ShowCouponsMyCommand(couponsList);
    mViewCommands.beforeApply(command);

    if (mViews != null && !mViews.isEmpty()) {
      for(CouponMyView view : mViews) {
        view.showCouponsMy(couponsList);
      }

      mViewCommands.afterApply(command);
    }
  }

  @Override
  public void showError(Throwable e) {
    CouponMyView$$State.ShowErrorCommand command = new CouponMyView$$State.ShowErrorCommand(e);
    mViewCommands.beforeApply(command);

    if (mViews != null && !mViews.isEmpty()) {
      for(CouponMyView view : mViews) {
        view.showError(e);
      }

      mViewCommands.afterApply(command);
    }
  }

  @Override
  public void showImportantDialog(Coupon.Response coupon) {
    CouponMyView$$State.ShowImportantDialogCommand command = new CouponMyView$$State.ShowImportantDialogCommand(coupon);
    mViewCommands.beforeApply(command);

    if (mViews != null && !mViews.isEmpty()) {
      for(CouponMyView view : mViews) {
        view.showImportantDialog(coupon);
      }

      mViewCommands.afterApply(command);
    }
  }

  @Override
  public void showProgress() {
    CouponMyView$$State.ShowProgressCommand command = new CouponMyView$$State.ShowProgressCommand();
    mViewCommands.beforeApply(command);

    if (mViews != null && !mViews.isEmpty()) {
      for(CouponMyView view : mViews) {
        view.showProgress();
      }

      mViewCommands.afterApply(command);
    }
  }

  @Override
  public void showSellAllowed(ProfileAllowed profileAllowed) {
    CouponMyView$$State.ShowSellAllowedCommand command = new CouponMyView$$State.ShowSellAllowedCommand(profileAllowed);
    mViewCommands.beforeApply(command);

    if (mViews != null && !mViews.isEmpty()) {
      for(CouponMyView view : mViews) {
        view.showSellAllowed(profileAllowed);
      }

      mViewCommands.afterApply(command);
    }
  }

  /**
   * Each delete is appended, so on replay the deletes run in order after the list is shown:
   * showing [A,B,C], then delete 1 and delete 1 again, replays to [A].
   */
  public class DeleteCouponCommand extends ViewCommand<CouponMyView> {
    public final int position;

    DeleteCouponCommand(int position) {
      super("deleteCoupon", AddToEndStrategy.class);
      this.position = position;
    }

    @Override
    public void apply(CouponMyView mvpView) {
      mvpView.deleteCoupon(position);
    }
  }

  /**
   * Before appending, the single strategy drops any earlier command of this same class, so only
   * the latest hideProgress stays queued; a queued showProgress is left alone.
   */
  public class HideProgressCommand extends ViewCommand<CouponMyView> {
    HideProgressCommand() {
      super("hideProgress", AddToEndSingleStrategy.class);
    }

    @Override
    public void apply(CouponMyView mvpView) {
      mvpView.hideProgress();
    }
  }

  /**
   * Search results are appended too, so each past search replays on reattach in the order it
   * arrived.
   */
  public class SearchCityResultCommand extends ViewCommand<CouponMyView> {
    public final List<CityEntity> cityEntityList;

    SearchCityResultCommand(List<CityEntity> cityEntityList) {
      super("searchCityResult", AddToEndStrategy.class);
      this.cityEntityList = cityEntityList;
    }

    @Override
    public void apply(CouponMyView mvpView) {
      mvpView.searchCityResult(cityEntityList);
    }
  }

  public class ShowCouponsMyCommand extends ViewCommand<CouponMyView> {
    public final List<Coupon.Response> couponsList;

    ShowCouponsMyCommand(List<Coupon.Response> couponsList) {
      super("showCouponsMy", AddToEndStrategy.class);
      this.couponsList = couponsList;
    }

    @Override
    public void apply(CouponMyView mvpView) {
      mvpView.showCouponsMy(couponsList);
    }
  }

  /**
   * Only the latest error stays queued, so a reattached view sees one error instead of every past
   * one.
   */
  public class ShowErrorCommand extends ViewCommand<CouponMyView> {
    public final Throwable e;

    ShowErrorCommand(Throwable e) {
      super("showError", AddToEndSingleStrategy.class);
      this.e = e;
    }

    @Override
    public void apply(CouponMyView mvpView) {
      mvpView.showError(e);
    }
  }

  /**
   * Appended, so each confirmation dialog that was asked for replays on reattach, even one already
   * shown and closed.
   */
  public class ShowImportantDialogCommand extends ViewCommand<CouponMyView> {
    public final Coupon.Response coupon;

    ShowImportantDialogCommand(Coupon.Response coupon) {
      super("showImportantDialog", AddToEndStrategy.class);
      this.coupon = coupon;
    }

    @Override
    public void apply(CouponMyView mvpView) {
      mvpView.showImportantDialog(coupon);
    }
  }

  /**
   * Each progress command keeps at most one copy queued, so a reattached view gets at most one
   * show and one hide.
   */
  public class ShowProgressCommand extends ViewCommand<CouponMyView> {
    ShowProgressCommand() {
      super("showProgress", AddToEndSingleStrategy.class);
    }

    @Override
    public void apply(CouponMyView mvpView) {
      mvpView.showProgress();
    }
  }

  /**
   * Profile results are appended each time, so every one received replays in order.
   */
  public class ShowSellAllowedCommand extends ViewCommand<CouponMyView> {
    public final ProfileAllowed profileAllowed;

    ShowSellAllowedCommand(ProfileAllowed profileAllowed) {
      super("showSellAllowed", AddToEndStrategy.class);
      this.profileAllowed = profileAllowed;
    }

    @Override
    public void apply(CouponMyView mvpView) {
      mvpView.showSellAllowed(profileAllowed);
    }
  }
}
