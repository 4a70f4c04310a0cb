/*
 * Stands between PaymentMadePresenter and any attached PaymentMadeView. Each view method wraps its
 * call in a command, lets the command queue record it under that command's strategy, and then
 * forwards the call to every attached view. When no view is attached the call is only recorded, so
 * the library can replay it once a view attaches, for example after the activity is recreated.
 */
package service.didi.com.offerdunkan.paymentmade.presentation;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy;

import java.util.List;

import service.didi.com.offerdunkan.db.city.CityEntity;
import service.didi.com.offerdunkan.paymentmade.domain.model.ProductAdapterData;
import service.didi.com.offerdunkan.saletype.domain.model.ProfileAllowed;

public class PaymentMadeView$$State extends MvpViewState<PaymentMadeView> implements PaymentMadeView {

    @Override
    public void showList(List<ProductAdapterData> newPaymentMadeList) {
        ShowListCommand showListCommand = new ShowListCommand(newPaymentMadeList);
        // Recording happens before the attached-view check, so the command is queued even when no
        // view is attached.
        mViewCommands.beforeApply(showListCommand);

        // Returning early skips afterApply; with no view attached, the command only waits in the
        // queue.
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (PaymentMadeView view : mViews) {
            view.showList(newPaymentMadeList);
        }

        // Lets the strategy adjust the queue once the views have received the call.
        mViewCommands.afterApply(showListCommand);
    }

    public class ShowListCommand extends ViewCommand<PaymentMadeView> {
        public final List<ProductAdapterData> list;

        ShowListCommand(List<ProductAdapterData> list) {
            // With AddToEndStrategy every list sent is kept and replayed in order, not only the
            // latest one.
            super("showList", AddToEndStrategy.class);
            this.list = list;
        }

        /**
         * Replay goes through here and passes the list captured when the command was created.
         */
        @Override
        public void apply(PaymentMadeView mvpView) {
            mvpView.showList(list);
        }
    }

    @Override
    public void showSellAllowed(ProfileAllowed profileAllowed) {
        ShowSellAllowedCommand showSellAllowedCommand = new ShowSellAllowedCommand(profileAllowed);
        mViewCommands.beforeApply(showSellAllowedCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (PaymentMadeView view : mViews) {
            view.showSellAllowed(profileAllowed);
        }

        mViewCommands.afterApply(showSellAllowedCommand);
    }

    public class ShowSellAllowedCommand extends ViewCommand<PaymentMadeView> {
        public final ProfileAllowed profileAllowed;

        ShowSellAllowedCommand(ProfileAllowed profileAllowed) {
            // This also uses add-to-end, so each profile result is queued and replayed.
            super("showSellAllowed", AddToEndStrategy.class);
            this.profileAllowed = profileAllowed;
        }

        @Override
        public void apply(PaymentMadeView mvpView) {
            mvpView.showSellAllowed(profileAllowed);
        }
    }

    @Override
    public void searchCityResult(List<CityEntity> result) {
        SearchCityResultCommand searchCityResultCommand = new SearchCityResultCommand(result);
        mViewCommands.beforeApply(searchCityResultCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (PaymentMadeView view : mViews) {
            view.searchCityResult(result);
        }

        mViewCommands.afterApply(searchCityResultCommand);
    }

    public class SearchCityResultCommand extends ViewCommand<PaymentMadeView> {
        public final List<CityEntity> cityEntityList;

        SearchCityResultCommand(List<CityEntity> cityEntityList) {
            // City search results are queued one after another in the same way.
            super("searchCityResult", AddToEndStrategy.class);
            this.cityEntityList = cityEntityList;
        }

        @Override
        public void apply(PaymentMadeView mvpView) {
            mvpView.searchCityResult(cityEntityList);
        }
    }

    @Override
    public void showProgress() {
        ShowProgressCommand showProgressCommand = new ShowProgressCommand();
        mViewCommands.beforeApply(showProgressCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (PaymentMadeView view : mViews) {
            view.showProgress();
        }

        mViewCommands.afterApply(showProgressCommand);
    }

    public class ShowProgressCommand extends ViewCommand<PaymentMadeView> {
        ShowProgressCommand() {
            // AddToEndSingleStrategy keeps at most one show-progress command, placed at the end of
            // the queue.
            super("showProgress", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(PaymentMadeView mvpView) {
            mvpView.showProgress();
        }
    }

    @Override
    public void hideProgress() {
        HideProgressCommand hideProgressCommand = new HideProgressCommand();
        mViewCommands.beforeApply(hideProgressCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (PaymentMadeView view : mViews) {
            view.hideProgress();
        }

        mViewCommands.afterApply(hideProgressCommand);
    }

    public class HideProgressCommand extends ViewCommand<PaymentMadeView> {
        HideProgressCommand() {
            // Likewise, at most one hide-progress command stays queued; show and hide are separate
            // kinds, so both can remain in the queue.
            super("hideProgress", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(PaymentMadeView mvpView) {
            mvpView.hideProgress();
        }
    }

    @Override
    public void showError(Throwable e) {
        ShowErrorCommand showErrorCommand = new ShowErrorCommand(e);
        mViewCommands.beforeApply(showErrorCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (PaymentMadeView view : mViews) {
            view.showError(e);
        }

        mViewCommands.afterApply(showErrorCommand);
    }

    public class ShowErrorCommand extends ViewCommand<PaymentMadeView> {
        public final Throwable e;

        ShowErrorCommand(Throwable e) {
            // Only the latest error is kept for replay, so an earlier error is not shown again
            // when the view reattaches.
            super("showError", AddToEndSingleStrategy.class);
            this.e = e;
        }

        @Override
        public void apply(PaymentMadeView mvpView) {
            mvpView.showError(e);
        }
    }
}
