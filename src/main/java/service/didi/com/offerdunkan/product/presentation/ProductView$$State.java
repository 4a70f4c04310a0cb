/*
 * Records every ProductView call as a ViewCommand and passes it on to each attached view. Each
 * method wraps its arguments in a command and hands it to mViewCommands.beforeApply, which queues
 * it under the command's strategy. It then calls the same method on every view in mViews and
 * finishes with afterApply. When no view is attached, the method returns right after beforeApply,
 * so the command stays queued and its apply method replays it on a view that attaches later.
 * showError and the two progress commands use AddToEndSingleStrategy and keep only their newest
 * entry; the other commands use AddToEndStrategy and pile up in call order.
 */
package service.didi.com.offerdunkan.product.presentation;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy;

import java.util.List;
import java.util.Set;

import service.didi.com.offerdunkan.db.city.CityEntity;
import service.didi.com.offerdunkan.login.domain.model.ProfileWatch;
import service.didi.com.offerdunkan.saletype.domain.model.ProfileAllowed;

/**
 * Presenters call this object as if it were the view; mViews and mViewCommands come from
 * MvpViewState, and the methods not declared in ProductView itself come through BaseViewMenu.
 */
public class ProductView$$State extends MvpViewState<ProductView> implements ProductView {
    @Override
    public void hideProgress() {
        HideProgressCommand hideProgressCommand
                = new HideProgressCommand();
        // The command is recorded before any view is checked, so the call is kept even while the
        // screen is detached and can be replayed when a view attaches.
        mViewCommands.beforeApply(hideProgressCommand);

        // mViews is read once into a local, so the null check and the loop work on the same set.
        Set<ProductView> mViews = this.mViews;
        if (mViews == null || mViews.isEmpty()) {
            // Returning here skips afterApply, so the command is left in the queue exactly as
            // beforeApply placed it.
            return;
        }

        for (ProductView view : mViews) {
            view.hideProgress();
        }

        // afterApply runs only after every attached view has received the call.
        mViewCommands.afterApply(hideProgressCommand);
    }

    @Override
    public void searchCityResult(List<CityEntity> cityEntityList) {
        SearchCityResultCommand searchCityResultCommand
                = new SearchCityResultCommand(cityEntityList);
        // Each search result is queued under AddToEndStrategy, so a view that attaches later is
        // given every list in the order it arrived, not only the last one.
        mViewCommands.beforeApply(searchCityResultCommand);

        Set<ProductView> mViews = this.mViews;
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (ProductView view : mViews) {
            view.searchCityResult(cityEntityList);
        }

        mViewCommands.afterApply(searchCityResultCommand);
    }

    @Override
    public void showError(Throwable e) {
        ShowErrorCommand showErrorCommand
                = new ShowErrorCommand(e);
        // Under AddToEndSingleStrategy a newer showError takes the place of the queued one, so a
        // returning view sees just the latest error.
        mViewCommands.beforeApply(showErrorCommand);

        Set<ProductView> mViews = this.mViews;
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (ProductView view : mViews) {
            view.showError(e);
        }

        mViewCommands.afterApply(showErrorCommand);
    }

    @Override
    public void showProfileError(Throwable e) {
        ShowProfileErrorCommand showProfileErrorCommand
                = new ShowProfileErrorCommand(e);
        mViewCommands.beforeApply(showProfileErrorCommand);

        Set<ProductView> mViews = this.mViews;
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (ProductView view : mViews) {
            view.showProfileError(e);
        }

        mViewCommands.afterApply(showProfileErrorCommand);
    }

    @Override
    public void showProgress() {
        ShowProgressCommand showProgressCommand
                = new ShowProgressCommand();
        mViewCommands.beforeApply(showProgressCommand);

        Set<ProductView> mViews = this.mViews;
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (ProductView view : mViews) {
            view.showProgress();
        }

        mViewCommands.afterApply(showProgressCommand);
    }

    @Override
    public void showSellAllowed(ProfileAllowed sellAllowed) {
        ShowSellAllowedCommand showSellAllowedCommand
                = new ShowSellAllowedCommand(sellAllowed);
        // The ProfileAllowed object is queued as passed and replayed unchanged to views that
        // attach later.
        mViewCommands.beforeApply(showSellAllowedCommand);

        Set<ProductView> mViews = this.mViews;
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (ProductView view : mViews) {
            view.showSellAllowed(sellAllowed);
        }

        mViewCommands.afterApply(showSellAllowedCommand);
    }

    @Override
    public void success(ProfileWatch profileWatch) {
        SuccessCommand successCommand
                = new SuccessCommand(profileWatch);
        mViewCommands.beforeApply(successCommand);

        Set<ProductView> mViews = this.mViews;
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (ProductView view : mViews) {
            view.success(profileWatch);
        }

        mViewCommands.afterApply(successCommand);
    }

    @Override
    public void successDelete(String message, int pos) {
        SuccessDeleteCommand successDeleteCommand
                = new SuccessDeleteCommand(message, pos);
        // Each delete keeps its own message and position in the queue; deletes at positions 2 and
        // then 0 replay to a new view as 2 and then 0.
        mViewCommands.beforeApply(successDeleteCommand);

        Set<ProductView> mViews = this.mViews;
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (ProductView view : mViews) {
            view.successDelete(message, pos);
        }

        mViewCommands.afterApply(successDeleteCommand);
    }

    /**
     * The command's tag and strategy are fixed in its constructor, and apply forwards the stored
     * Throwable to the view.
     */
    public class ShowErrorCommand extends ViewCommand<ProductView> {
        public final Throwable e;

        ShowErrorCommand(Throwable e) {
            super("showError", AddToEndSingleStrategy.class);
            this.e = e;
        }

        @Override
        public void apply(ProductView mvpView) {
            mvpView.showError(e);
        }
    }


    /**
     * Hiding and showing progress are separate commands with separate tags, and each one keeps
     * only its latest entry.
     */
    public class HideProgressCommand extends ViewCommand<ProductView> {
        HideProgressCommand() {
            super("hideProgress", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(ProductView mvpView) {
            mvpView.hideProgress();
        }
    }


    public class ShowProgressCommand extends ViewCommand<ProductView> {
        ShowProgressCommand() {
            super("showProgress", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(ProductView mvpView) {
            mvpView.showProgress();
        }
    }


    /**
     * Holds the list reference it was given and hands that same list to the view on replay.
     */
    public class SearchCityResultCommand extends ViewCommand<ProductView> {
        public final List<CityEntity> cityEntityList;

        SearchCityResultCommand(List<CityEntity> cityEntityList) {
            super("searchCityResult", AddToEndStrategy.class);
            this.cityEntityList = cityEntityList;
        }

        @Override
        public void apply(ProductView mvpView) {
            mvpView.searchCityResult(cityEntityList);
        }
    }


    public class ShowSellAllowedCommand extends ViewCommand<ProductView> {
        public final ProfileAllowed profileAllowed;

        ShowSellAllowedCommand(ProfileAllowed profileAllowed) {
            super("showSellAllowed", AddToEndStrategy.class);
            this.profileAllowed = profileAllowed;
        }

        @Override
        public void apply(ProductView mvpView) {
            mvpView.showSellAllowed(profileAllowed);
        }
    }


    public class SuccessCommand extends ViewCommand<ProductView> {
        public final ProfileWatch profileWatch;

        SuccessCommand(ProfileWatch profileWatch) {
            super("success", AddToEndStrategy.class);
            this.profileWatch = profileWatch;
        }

        @Override
        public void apply(ProductView mvpView) {
            mvpView.success(profileWatch);
        }
    }


    public class SuccessDeleteCommand extends ViewCommand<ProductView> {
        /**
         * Holds the message argument of successDelete.
         */
        public final String response;
        public final int pos;

        SuccessDeleteCommand(String response, int pos) {
            super("successDelete", AddToEndStrategy.class);
            this.response = response;
            this.pos = pos;
        }

        @Override
        public void apply(ProductView mvpView) {
            mvpView.successDelete(response, pos);
        }
    }

    /**
     * Unlike ShowErrorCommand, this uses AddToEndStrategy, so every profile error stays queued and
     * is replayed.
     */
    public class ShowProfileErrorCommand extends ViewCommand<ProductView> {
        public final Throwable e;

        ShowProfileErrorCommand(Throwable e) {
            super("showProfileError", AddToEndStrategy.class);
            this.e = e;
        }

        @Override
        public void apply(ProductView mvpView) {
            mvpView.showProfileError(e);
        }
    }
}
