/*
 * Sits between VpaUpdatePresenter and its attached views. Every VpaUpdateView call is wrapped in a
 * ViewCommand, passed to the command queue through beforeApply, forwarded to each attached view
 * and then reported with afterApply. When no view is attached, the method returns after
 * beforeApply, so the command stays queued and is replayed when a view attaches. Each inner
 * command class stores its arguments and a tag, and names the strategy that decides how the queue
 * treats repeats.
 */
package service.didi.com.offerdunkan.vpaupdate.presenter;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy;

import java.util.List;
import java.util.Set;

import service.didi.com.offerdunkan.db.city.CityEntity;
import service.didi.com.offerdunkan.saletype.domain.model.ProfileAllowed;
import service.didi.com.offerdunkan.vpaupdate.domain.model.VpaMessages;

public class VpaUpdateView$$State extends MvpViewState<VpaUpdateView> implements VpaUpdateView {
    /**
     * Follows the same steps as every other method in this class; only the command type and the
     * forwarded call differ.
     */
    @Override
    public void goBack() {
        GoBackCommand goBackCommand = new GoBackCommand();
        // Must run before the views are touched so that the strategy records the command even if
        // no view is attached yet.
        mViewCommands.beforeApply(goBackCommand);

        // With no view, the command stays in the queue, and afterApply is skipped because nothing
        // was delivered.
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (VpaUpdateView view : mViews) {
            view.goBack();
        }

        // Lets the strategy react once delivery is done; with AddToEndStrategy the command simply
        // stays queued.
        mViewCommands.afterApply(goBackCommand);
    }

    @Override
    public void hideProgress() {
        HideProgressCommand hideProgressCommand = new HideProgressCommand();
        mViewCommands.beforeApply(hideProgressCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (VpaUpdateView view : mViews) {
            view.hideProgress();
        }

        mViewCommands.afterApply(hideProgressCommand);
    }

    @Override
    public void hideProgressViaFragment() {
        HideProgressViaFragmentCommand hideProgressViaFragmentCommand = new HideProgressViaFragmentCommand();
        mViewCommands.beforeApply(hideProgressViaFragmentCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (VpaUpdateView view : mViews) {
            view.hideProgressViaFragment();
        }

        mViewCommands.afterApply(hideProgressViaFragmentCommand);
    }

    /**
     * The list reference is stored in the command and replayed later as it is, so a view that
     * reattaches receives the same list object.
     */
    @Override
    public void searchCityResult(List<CityEntity> cityEntityList) {
        SearchCityResultCommand searchCityResultCommand = new SearchCityResultCommand(cityEntityList);
        mViewCommands.beforeApply(searchCityResultCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (VpaUpdateView view : mViews) {
            view.searchCityResult(cityEntityList);
        }

        mViewCommands.afterApply(searchCityResultCommand);
    }

    /**
     * Title and text come from the verification response and are kept in the command for replay.
     */
    @Override
    public void showDialog(String title, String text) {
        ShowDialogCommand showDialogCommand = new ShowDialogCommand(title, text);
        mViewCommands.beforeApply(showDialogCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (VpaUpdateView view : mViews) {
            view.showDialog(title, text);
        }

        mViewCommands.afterApply(showDialogCommand);
    }

    /**
     * The Throwable is kept in the queue, so a view that reattaches sees the same error again.
     */
    @Override
    public void showError(Throwable e) {
        ShowErrorCommand showErrorCommand = new ShowErrorCommand(e);
        mViewCommands.beforeApply(showErrorCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (VpaUpdateView view : mViews) {
            view.showError(e);
        }

        mViewCommands.afterApply(showErrorCommand);
    }

    @Override
    public void showProgress() {
        ShowProgressCommand showProgressCommand = new ShowProgressCommand();
        mViewCommands.beforeApply(showProgressCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (VpaUpdateView view : mViews) {
            view.showProgress();
        }

        mViewCommands.afterApply(showProgressCommand);
    }

    @Override
    public void showProgressViaFragment() {
        ShowProgressViaFragmentCommand showProgressViaFragmentCommand = new ShowProgressViaFragmentCommand();
        mViewCommands.beforeApply(showProgressViaFragmentCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (VpaUpdateView view : mViews) {
            view.showProgressViaFragment();
        }

        mViewCommands.afterApply(showProgressViaFragmentCommand);
    }

    @Override
    public void showSellAllowed(ProfileAllowed request) {
        ShowSellAllowedCommand showSellAllowedCommand = new ShowSellAllowedCommand(request);
        mViewCommands.beforeApply(showSellAllowedCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (VpaUpdateView view : mViews) {
            view.showSellAllowed(request);
        }

        mViewCommands.afterApply(showSellAllowedCommand);
    }

    /**
     * Called with the loaded VPA messages; each call adds another queued SuccessCommand.
     */
    @Override
    public void success(VpaMessages vpaMessages) {
        SuccessCommand successCommand = new SuccessCommand(vpaMessages);
        mViewCommands.beforeApply(successCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (VpaUpdateView view : mViews) {
            view.success(vpaMessages);
        }

        mViewCommands.afterApply(successCommand);
    }

    /**
     * Uses AddToEndSingleStrategy, so the queue keeps at most one HideProgressCommand: calling
     * hideProgress twice leaves one entry at the end.
     */
    public class HideProgressCommand extends ViewCommand<VpaUpdateView> {
        HideProgressCommand() {
            super("hideProgress", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(VpaUpdateView mvpView) {
            mvpView.hideProgress();
        }
    }
    /**
     * Carries the ProfileAllowed result. Under AddToEndStrategy every call adds an entry, so three
     * calls replay three times.
     */
    public class ShowSellAllowedCommand extends ViewCommand<VpaUpdateView> {
        public final ProfileAllowed request;

        ShowSellAllowedCommand(ProfileAllowed request) {
            super("showSellAllowed", AddToEndStrategy.class);
            this.request = request;
        }

        @Override
        public void apply(VpaUpdateView mvpView) {
            mvpView.showSellAllowed(request);
        }
    }
    /**
     * Holds the VpaMessages passed to success, and they are replayed unchanged when a view
     * attaches.
     */
    public class SuccessCommand extends ViewCommand<VpaUpdateView> {
        public final VpaMessages vpaMessages;

        SuccessCommand(VpaMessages vpaMessages) {
            super("success", AddToEndStrategy.class);
            this.vpaMessages = vpaMessages;
        }

        @Override
        public void apply(VpaUpdateView mvpView) {
            mvpView.success(vpaMessages);
        }
    }
    /**
     * Appended on each call, so a view that attaches later is told to go back for every queued
     * entry, in order.
     */
    public class GoBackCommand extends ViewCommand<VpaUpdateView> {
        GoBackCommand() {
            super("goBack", AddToEndStrategy.class);
        }

        @Override
        public void apply(VpaUpdateView mvpView) {
            mvpView.goBack();
        }
    }
    /**
     * Uses plain AddToEnd, unlike HideProgressCommand, so repeated calls build up in the queue.
     */
    public class HideProgressViaFragmentCommand extends ViewCommand<VpaUpdateView> {
        HideProgressViaFragmentCommand() {
            super("hideProgressViaFragment", AddToEndStrategy.class);
        }

        @Override
        public void apply(VpaUpdateView mvpView) {
            mvpView.hideProgressViaFragment();
        }
    }
    /**
     * Keeps both dialog strings so that a reattached view can rebuild the same dialog.
     */
    public class ShowDialogCommand extends ViewCommand<VpaUpdateView> {
        public final String title;
        public final String text;

        ShowDialogCommand(String title, String text) {
            super("showDialog", AddToEndStrategy.class);
            this.title = title;
            this.text = text;
        }

        @Override
        public void apply(VpaUpdateView mvpView) {
            mvpView.showDialog(title, text);
        }
    }
    public class ShowProgressViaFragmentCommand extends ViewCommand<VpaUpdateView> {
        ShowProgressViaFragmentCommand() {
            super("showProgressViaFragment", AddToEndStrategy.class);
        }

        @Override
        public void apply(VpaUpdateView mvpView) {
            mvpView.showProgressViaFragment();
        }
    }
    /**
     * Under AddToEndStrategy, two errors before a view attaches give two showError calls on
     * replay, in the order they occurred.
     */
    public class ShowErrorCommand extends ViewCommand<VpaUpdateView> {
        public final Throwable e;

        ShowErrorCommand(Throwable e) {
            super("showError", AddToEndStrategy.class);
            this.e = e;
        }

        @Override
        public void apply(VpaUpdateView mvpView) {
            mvpView.showError(e);
        }
    }
    /**
     * Single-entry strategy again: two showProgress calls leave one ShowProgressCommand, moved to
     * the end of the queue.
     */
    public class ShowProgressCommand extends ViewCommand<VpaUpdateView> {
        ShowProgressCommand() {
            super("showProgress", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(VpaUpdateView mvpView) {
            mvpView.showProgress();
        }
    }
    /**
     * Keeps the city list reference given to searchCityResult for replay.
     */
    public class SearchCityResultCommand extends ViewCommand<VpaUpdateView> {
        public final List<CityEntity> cityEntityList;

        SearchCityResultCommand(List<CityEntity> cityEntityList) {
            super("searchCityResult", AddToEndStrategy.class);
            this.cityEntityList = cityEntityList;
        }

        @Override
        public void apply(VpaUpdateView mvpView) {
            mvpView.searchCityResult(cityEntityList);
        }
    }
}
