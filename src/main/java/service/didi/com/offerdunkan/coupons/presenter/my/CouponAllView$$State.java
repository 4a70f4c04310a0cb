/*
 * Sits between CouponAllPresenter and its views so that commands also reach views that attach
 * later. Each method wraps its arguments in a command, records it through
 * mViewCommands.beforeApply, calls the same method on every attached view and finishes with
 * afterApply. With no view attached it returns right after recording, and the queued command's
 * apply replays the call on a later view. The command's strategy decides what stays queued:
 * progress and error commands keep only their newest copy, and the rest keep every call in order.
 */
package service.didi.com.offerdunkan.coupons.presenter.my;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy;

import java.util.List;
import java.util.Set;

import service.didi.com.offerdunkan.coupons.domain.model.Coupon;
import service.didi.com.offerdunkan.db.city.CityEntity;
import service.didi.com.offerdunkan.saletype.domain.model.ProfileAllowed;

public class CouponAllView$$State extends MvpViewState<CouponAllView> implements CouponAllView {


    @Override
    public void hideProgress() {
        // The command is recorded before the view check, so it is queued even when no view is
        // attached.
        HideProgressCommand hideProgressCommand = new HideProgressCommand();
        mViewCommands.beforeApply(hideProgressCommand);

        // With a null or empty view set the method stops here, and afterApply is not called for
        // this command.
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (CouponAllView view : mViews) {
            view.hideProgress();
        }

        // Runs only after every attached view has handled the call, so the strategy can adjust the
        // queue once the command has been applied.
        mViewCommands.afterApply(hideProgressCommand);
    }

    @Override
    public void searchCityResult(List<CityEntity> cityEntityList) {
        // The command holds the same list reference the presenter passed, not a copy, so later
        // changes to that list show on replay.
        SearchCityResultCommand searchCityResultCommand = new SearchCityResultCommand(cityEntityList);
        mViewCommands.beforeApply(searchCityResultCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (CouponAllView view : mViews) {
            view.searchCityResult(cityEntityList);
        }

        mViewCommands.afterApply(searchCityResultCommand);
    }

    @Override
    public void setPoints(int pointsNeeded) {
        // The points value is stored in the command, so replay passes the same number.
        SetPointsCommand setPointsCommand = new SetPointsCommand(pointsNeeded);
        mViewCommands.beforeApply(setPointsCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (CouponAllView view : mViews) {
            view.setPoints(pointsNeeded);
        }

        mViewCommands.afterApply(setPointsCommand);
    }

    @Override
    public void showCouponsAddDialog(Coupon.Response coupon) {
        // Each call adds its own dialog command, so two calls made while no view is attached both
        // replay, in order.
        ShowCouponsAddDialogCommand showCouponsAddDialogCommand = new ShowCouponsAddDialogCommand(coupon);
        mViewCommands.beforeApply(showCouponsAddDialogCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (CouponAllView view : mViews) {
            view.showCouponsAddDialog(coupon);
        }

        mViewCommands.afterApply(showCouponsAddDialogCommand);
    }

    @Override
    public void showCouponsAll(List<Coupon.Response> couponList) {
        // Every list sent is queued and a newer list does not drop an older one, so replay shows
        // each in turn and ends with the newest.
        ShowCouponsAllCommand showCouponsAllCommand = new ShowCouponsAllCommand(couponList);
        mViewCommands.beforeApply(showCouponsAllCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (CouponAllView view : mViews) {
            view.showCouponsAll(couponList);
        }

        mViewCommands.afterApply(showCouponsAllCommand);
    }

    @Override
    public void showError(Throwable e) {
        // Only the newest error stays queued, because ShowErrorCommand uses
        // AddToEndSingleStrategy.
        ShowErrorCommand showErrorCommand = new ShowErrorCommand(e);
        mViewCommands.beforeApply(showErrorCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (CouponAllView view : mViews) {
            view.showError(e);
        }

        mViewCommands.afterApply(showErrorCommand);
    }

    @Override
    public void showNoPointsDialog(String title, String message) {
        // Title and message are captured together so replay shows the same pair.
        ShowNoPointsDialogCommand showNoPointsDialogCommand = new ShowNoPointsDialogCommand(title, message);
        mViewCommands.beforeApply(showNoPointsDialogCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (CouponAllView view : mViews) {
            view.showNoPointsDialog(title, message);
        }

        mViewCommands.afterApply(showNoPointsDialogCommand);
    }

    @Override
    public void showProgress() {
        // Each progress command keeps only its latest copy, so after showProgress, hideProgress,
        // showProgress the queue holds hideProgress then showProgress, and replay ends with
        // progress shown.
        ShowProgressCommand showProgressCommand = new ShowProgressCommand();
        mViewCommands.beforeApply(showProgressCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (CouponAllView view : mViews) {
            view.showProgress();
        }

        mViewCommands.afterApply(showProgressCommand);
    }

    @Override
    public void showSellAllowed(ProfileAllowed profileAllowed) {
        // Kept under AddToEndStrategy, so each permission result is replayed.
        ShowSellAllowedCommand showSellAllowedCommand = new ShowSellAllowedCommand(profileAllowed);
        mViewCommands.beforeApply(showSellAllowedCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (CouponAllView view : mViews) {
            view.showSellAllowed(profileAllowed);
        }

        mViewCommands.afterApply(showSellAllowedCommand);
    }

    @Override
    public void showSuccessDialog(String title, String message, String screenName) {
        // All three strings, the screen name included, are captured for replay.
        ShowSuccessDialogCommand showSuccessDialogCommand = new ShowSuccessDialogCommand(title, message, screenName);
        mViewCommands.beforeApply(showSuccessDialogCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (CouponAllView view : mViews) {
            view.showSuccessDialog(title, message, screenName);
        }

        mViewCommands.afterApply(showSuccessDialogCommand);
    }

    /**
     * Tagged hideProgress; AddToEndSingleStrategy removes an earlier queued command of this same
     * class before adding the new one.
     */
    public class HideProgressCommand extends ViewCommand<CouponAllView> {
        HideProgressCommand() {
            super("hideProgress", AddToEndSingleStrategy.class);

        }


        /**
         * apply is what gets replayed on a view; it repeats the original call with the stored
         * arguments.
         */
        @Override
        public void apply(CouponAllView mvpView) {
            mvpView.hideProgress();
        }
    }

    /**
     * Under AddToEndStrategy this command is appended every time and does not replace earlier
     * search results.
     */
    public class SearchCityResultCommand extends ViewCommand<CouponAllView> {
        public final List<CityEntity> cityEntityList;

        SearchCityResultCommand(List<CityEntity> cityEntityList) {
            super("searchCityResult", AddToEndStrategy.class);
            this.cityEntityList = cityEntityList;

        }


        @Override
        public void apply(CouponAllView mvpView) {
            mvpView.searchCityResult(cityEntityList);
        }
    }

    public class SetPointsCommand extends ViewCommand<CouponAllView> {
        public final int pointsNeeded;

        SetPointsCommand(int pointsNeeded) {
            super("setPoints", AddToEndStrategy.class);
            this.pointsNeeded = pointsNeeded;

        }


        @Override
        public void apply(CouponAllView mvpView) {
            mvpView.setPoints(pointsNeeded);
        }
    }

    /**
     * Keeps the coupon object so that replay opens the dialog for the same coupon.
     */
    public class ShowCouponsAddDialogCommand extends ViewCommand<CouponAllView> {
        public final Coupon.Response coupon;

        ShowCouponsAddDialogCommand(Coupon.Response coupon) {
            super("showCouponsAddDialog", AddToEndStrategy.class);
            this.coupon = coupon;

        }


        @Override
        public void apply(CouponAllView mvpView) {
            mvpView.showCouponsAddDialog(coupon);
        }
    }

    public class ShowCouponsAllCommand extends ViewCommand<CouponAllView> {
        public final List<Coupon.Response> couponList;

        ShowCouponsAllCommand(List<Coupon.Response> couponList) {
            super("showCouponsAll", AddToEndStrategy.class);
            this.couponList = couponList;

        }


        @Override
        public void apply(CouponAllView mvpView) {
            mvpView.showCouponsAll(couponList);
        }
    }

    /**
     * This is the only argument-carrying command here with the single-copy strategy, so only one
     * error survives in the queue.
     */
    public class ShowErrorCommand extends ViewCommand<CouponAllView> {
        public final Throwable e;

        ShowErrorCommand(Throwable e) {
            super("showError", AddToEndSingleStrategy.class);
            this.e = e;

        }


        @Override
        public void apply(CouponAllView mvpView) {
            mvpView.showError(e);
        }
    }

    public class ShowNoPointsDialogCommand extends ViewCommand<CouponAllView> {
        public final String title;
        public final String message;

        ShowNoPointsDialogCommand(String title, String message) {
            super("showNoPointsDialog", AddToEndStrategy.class);
            this.title = title;
            this.message = message;

        }


        @Override
        public void apply(CouponAllView mvpView) {
            mvpView.showNoPointsDialog(title, message);
        }
    }

    /**
     * Tagged showProgress; it uses the same single-copy strategy as HideProgressCommand but is a
     * separate class, so neither removes the other.
     */
    public class ShowProgressCommand extends ViewCommand<CouponAllView> {
        ShowProgressCommand() {
            super("showProgress", AddToEndSingleStrategy.class);

        }


        @Override
        public void apply(CouponAllView mvpView) {
            mvpView.showProgress();
        }
    }

    public class ShowSellAllowedCommand extends ViewCommand<CouponAllView> {
        public final ProfileAllowed profileAllowed;

        ShowSellAllowedCommand(ProfileAllowed profileAllowed) {
            super("showSellAllowed", AddToEndStrategy.class);
            this.profileAllowed = profileAllowed;

        }


        @Override
        public void apply(CouponAllView mvpView) {
            mvpView.showSellAllowed(profileAllowed);
        }
    }

    /**
     * Replay passes the title, message and screen name back in the order they were given.
     */
    public class ShowSuccessDialogCommand extends ViewCommand<CouponAllView> {
        public final String title;
        public final String message;
        public final String screenName;

        ShowSuccessDialogCommand(String title, String message, String screenName) {
            super("showSuccessDialog", AddToEndStrategy.class);
            this.title = title;
            this.message = message;
            this.screenName = screenName;

        }


        @Override
        public void apply(CouponAllView mvpView) {
            mvpView.showSuccessDialog(title, message, screenName);
        }
    }
}
