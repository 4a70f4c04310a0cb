/*
 * Records each call on the sale-type view as a command object and forwards it to every attached
 * view, so MvpViewState can replay the queued commands to a view that attaches later. Every public
 * method follows one pattern: build the command, queue it through mViewCommands.beforeApply
 * according to its strategy, return early when no view is attached, otherwise call the same method
 * on each view and then afterApply. The inner command classes hold the arguments, a tag and a
 * strategy. AddToEndSingle keeps only the newest command of its kind, while AddToEnd keeps every
 * one.
 */
package service.didi.com.offerdunkan.saletype.presentation;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy;

import java.util.List;
import java.util.Set;

import service.didi.com.offerdunkan.db.city.CityEntity;
import service.didi.com.offerdunkan.saletype.domain.model.ProfileAllowed;

public class SaleTypeView$$State extends MvpViewState<SaleTypeView> implements SaleTypeView {

    public SaleTypeView$$State() {
        super();
    }

    /**
     * The AddToEndSingle strategy keeps at most one hideProgress in the queue, however often this
     * is called while no view is attached.
     */
    @Override
    public void hideProgress() {
        HideProgressCommand hideProgressCommand = new HideProgressCommand();
        // The command is queued before the view check, so it is kept for replay even when no view
        // is attached; in that case the method returns without reaching afterApply.
        mViewCommands.beforeApply(hideProgressCommand);

        Set<SaleTypeView> mViews = this.mViews;
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (SaleTypeView mView : mViews) {
            mView.hideProgress();
        }

        mViewCommands.afterApply(hideProgressCommand);
    }

    /**
     * Uses AddToEnd, so three searches made while detached leave three commands, and all three
     * lists are replayed in order when a view attaches.
     */
    @Override
    public void searchCityResult(List<CityEntity> cityEntityList) {
        SearchCityResultCommand searchCityResultCommand = new SearchCityResultCommand(cityEntityList);
        mViewCommands.beforeApply(searchCityResultCommand);

        Set<SaleTypeView> mViews = this.mViews;
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (SaleTypeView mView : mViews) {
            mView.searchCityResult(cityEntityList);
        }

        mViewCommands.afterApply(searchCityResultCommand);
    }

    /**
     * Only the most recent error survives in the queue, because a new ShowErrorCommand replaces
     * any earlier one.
     */
    @Override
    public void showError(Throwable e) {
        ShowErrorCommand showErrorCommand = new ShowErrorCommand(e);
        mViewCommands.beforeApply(showErrorCommand);

        Set<SaleTypeView> mViews = this.mViews;
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (SaleTypeView mView : mViews) {
            mView.showError(e);
        }

        mViewCommands.afterApply(showErrorCommand);
    }

    /**
     * Progress commands are replaced by their own kind only. For example, show, hide, show while
     * detached gives [show], then [show, hide], then [hide, show], so a reattached view ends up
     * showing progress.
     */
    @Override
    public void showProgress() {
        ShowProgressCommand showProgressCommand = new ShowProgressCommand();
        mViewCommands.beforeApply(showProgressCommand);

        Set<SaleTypeView> mViews = this.mViews;
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (SaleTypeView mView : mViews) {
            mView.showProgress();
        }

        mViewCommands.afterApply(showProgressCommand);
    }

    /**
     * AddToEnd keeps every permission result, so a reattached view receives each one in the order
     * it was sent.
     */
    @Override
    public void showSellAllowed(ProfileAllowed profileAllowed) {
        ShowSellAllowedCommand showSellAllowedCommand = new ShowSellAllowedCommand(profileAllowed);
        mViewCommands.beforeApply(showSellAllowedCommand);

        Set<SaleTypeView> mViews = this.mViews;
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (SaleTypeView mView : mViews) {
            mView.showSellAllowed(profileAllowed);
        }

        mViewCommands.afterApply(showSellAllowedCommand);
    }

    public class HideProgressCommand extends ViewCommand<SaleTypeView> {
        HideProgressCommand() {
            super("hideProgress", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(SaleTypeView mvpView) {
            mvpView.hideProgress();
        }
    }

    /**
     * Holds the list reference exactly as passed, and apply hands that same list to the view on
     * replay.
     */
    public class SearchCityResultCommand extends ViewCommand<SaleTypeView> {
        public final List<CityEntity> cityEntityList;

        SearchCityResultCommand(List<CityEntity> cityEntityList) {
            super("searchCityResult", AddToEndStrategy.class);
            this.cityEntityList = cityEntityList;
        }

        @Override
        public void apply(SaleTypeView mvpView) {
            mvpView.searchCityResult(cityEntityList);
        }
    }

    public class ShowErrorCommand extends ViewCommand<SaleTypeView> {
        public final Throwable e;

        ShowErrorCommand(Throwable e) {
            super("showError", AddToEndSingleStrategy.class);
            this.e = e;
        }

        @Override
        public void apply(SaleTypeView mvpView) {
            mvpView.showError(e);
        }
    }

    public class ShowProgressCommand extends ViewCommand<SaleTypeView> {
        ShowProgressCommand() {
            super("showProgress", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(SaleTypeView mvpView) {
            mvpView.showProgress();
        }
    }

    public class ShowSellAllowedCommand extends ViewCommand<SaleTypeView> {
        public final ProfileAllowed profileAllowed;

        ShowSellAllowedCommand(ProfileAllowed profileAllowed) {
            super("showSellAllowed", AddToEndStrategy.class);
            this.profileAllowed = profileAllowed;
        }

        @Override
        public void apply(SaleTypeView mvpView) {
            mvpView.showSellAllowed(profileAllowed);
        }
    }
}
