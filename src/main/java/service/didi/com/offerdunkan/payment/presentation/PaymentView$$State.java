/*
 * Records every call the presenter makes on PaymentView and forwards it to the attached views.
 * Each method wraps its arguments in a command and hands it to mViewCommands.beforeApply so the
 * command's strategy can queue it. It then calls the same method on each attached view, and
 * finally calls afterApply. When no view is attached, the method returns right after queuing, so
 * the command is kept and replayed through its apply method once a view attaches. Commands using
 * AddToEndStrategy accumulate, while those using AddToEndSingleStrategy keep only their latest
 * instance.
 */
package service.didi.com.offerdunkan.payment.presentation;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy;

import java.util.Iterator;
import java.util.List;

import service.didi.com.offerdunkan.db.city.CityEntity;
import service.didi.com.offerdunkan.detail.domain.model.network.PoolinPay;
import service.didi.com.offerdunkan.payment.domain.model.PoolReq;
import service.didi.com.offerdunkan.saletype.domain.model.ProfileAllowed;

/**
 * The inherited mViews and mViewCommands are shared by all methods: mViews holds the attached
 * views and mViewCommands the queued commands.
 */
public class PaymentView$$State extends MvpViewState<PaymentView> implements PaymentView {

    @Override
    public void searchCityResult(List<CityEntity> cityEntityList) {
        SearchCityResultCommand searchCityResultCommand = new SearchCityResultCommand(cityEntityList);
        // Queuing happens before the attached-view check, so a result that arrives while the
        // screen is detached is still delivered on reattach.
        mViewCommands.beforeApply(searchCityResultCommand);

        // The early return skips afterApply as well as delivery. The strategy hears about the
        // command again only when at least one view received the call.
        if (this.mViews == null || this.mViews.isEmpty() ) {
            return;
        }

        Iterator iterator = this.mViews.iterator();

        while(iterator.hasNext()) {
            PaymentView view = (PaymentView)iterator.next();
            // Every attached view receives the same list instance.
            view.searchCityResult(cityEntityList);
        }

        // afterApply runs only after every view has been called, so the strategy acts on a command
        // that has actually been delivered.
        this.mViewCommands.afterApply(searchCityResultCommand);
    }

    @Override
    public void showError(Throwable e) {
        ShowErrorCommand showErrorCommand = new ShowErrorCommand(e);
        // Errors use AddToEndSingleStrategy, so the queue holds at most one showError: two
        // failures in a row leave only the second to replay.
        mViewCommands.beforeApply(showErrorCommand);
        if (this.mViews == null || this.mViews.isEmpty() ) {
            return;
        }
        Iterator iterator = this.mViews.iterator();

        while(iterator.hasNext()) {
            PaymentView view = (PaymentView)iterator.next();
            view.showError(e);
        }
        mViewCommands.afterApply(showErrorCommand);
    }

    @Override
    public void hideProgress() {
        HideProgressCommand hideProgressCommand = new HideProgressCommand();
        // hideProgress and showProgress are separate command kinds, so each keeps one entry. For
        // example, the sequence show, hide, show leaves the queue as [hide, show], and a
        // reattached view ends with progress visible.
        mViewCommands.beforeApply(hideProgressCommand);
        if (this.mViews == null || this.mViews.isEmpty() ) {
            return;
        }
        Iterator iterator = this.mViews.iterator();

        while(iterator.hasNext()) {
            PaymentView view = (PaymentView)iterator.next();
            view.hideProgress();
        }
        mViewCommands.afterApply(hideProgressCommand);
    }

    @Override
    public void showProgress() {
        ShowProgressCommand showErrorCommand = new ShowProgressCommand();
        mViewCommands.beforeApply(showErrorCommand);
        if (this.mViews == null || this.mViews.isEmpty() ) {
            return;
        }
        Iterator iterator = this.mViews.iterator();

        while(iterator.hasNext()) {
            PaymentView view = (PaymentView)iterator.next();
            view.showProgress();
        }
        mViewCommands.afterApply(showErrorCommand);
    }

    @Override
    public void showSellAllowed(ProfileAllowed profileAllowed) {
        ShowSellAllowedCommand showErrorCommand = new ShowSellAllowedCommand(profileAllowed);
        // Sell-permission results use AddToEndStrategy, so each call stays queued and all of them
        // are replayed in order.
        mViewCommands.beforeApply(showErrorCommand);
        if (this.mViews == null || this.mViews.isEmpty() ) {
            return;
        }
        Iterator iterator = this.mViews.iterator();

        while(iterator.hasNext()) {
            PaymentView view = (PaymentView)iterator.next();
            view.showSellAllowed(profileAllowed);
        }
        mViewCommands.afterApply(showErrorCommand);
    }

    @Override
    public void showErrorDialog(String messageTitle, String messageBody, String screenName) {
        ShowErrorDialogCommand showErrorCommand = new ShowErrorDialogCommand(messageTitle, messageBody, screenName);
        // Error dialogs accumulate as well: three failed requests while detached reopen three
        // dialogs on reattach.
        mViewCommands.beforeApply(showErrorCommand);
        if (this.mViews == null || this.mViews.isEmpty() ) {
            return;
        }
        Iterator iterator = this.mViews.iterator();

        while(iterator.hasNext()) {
            PaymentView view = (PaymentView)iterator.next();
            view.showErrorDialog(messageTitle, messageBody, screenName);
        }
        mViewCommands.afterApply(showErrorCommand);
    }

    @Override
    public void showPaymentDialog(String title, String message, String screenName) {
        ShowPaymentDialogCommand showErrorCommand = new ShowPaymentDialogCommand(title, message, screenName);
        mViewCommands.beforeApply(showErrorCommand);
        if (this.mViews == null || this.mViews.isEmpty() ) {
            return;
        }
        Iterator iterator = this.mViews.iterator();

        while(iterator.hasNext()) {
            PaymentView view = (PaymentView)iterator.next();
            view.showPaymentDialog(title, message, screenName);
        }
        mViewCommands.afterApply(showErrorCommand);
    }

    @Override
    public void showContent(PoolinPay.Response poolinPay) {
        ShowContentCommand searchCityResultCommand = new ShowContentCommand(poolinPay);
        mViewCommands.beforeApply(searchCityResultCommand);

        if (this.mViews == null || this.mViews.isEmpty() ) {
            return;
        }

        Iterator iterator = this.mViews.iterator();

        while(iterator.hasNext()) {
            PaymentView view = (PaymentView)iterator.next();
            view.showContent(poolinPay);
        }

        this.mViewCommands.afterApply(searchCityResultCommand);
    }

    @Override
    public void showPay(PoolReq.Response mypool) {
        ShowPayCommand searchCityResultCommand = new ShowPayCommand(mypool);
        // showPay calls also accumulate, so every pay response queued while detached is replayed
        // to a new view.
        mViewCommands.beforeApply(searchCityResultCommand);

        if (this.mViews == null || this.mViews.isEmpty() ) {
            return;
        }

        Iterator iterator = this.mViews.iterator();

        while(iterator.hasNext()) {
            PaymentView view = (PaymentView)iterator.next();
            view.showPay(mypool);
        }

        this.mViewCommands.afterApply(searchCityResultCommand);
    }

    /**
     * Holds the data for one showContent call. Its apply method repeats that call on a view during
     * replay.
     */
    public class ShowContentCommand extends ViewCommand<PaymentView> {

        public final PoolinPay.Response poolinPay;

        ShowContentCommand(PoolinPay.Response poolinPay) {
            // The first argument is the command tag. AddToEndStrategy appends this command without
            // removing earlier showContent commands.
            super("showContent", AddToEndStrategy.class);
            this.poolinPay = poolinPay;
        }

        /**
         * Called by the queue when replaying to a newly attached view, separately from the direct
         * delivery in showContent.
         */
        public void apply(PaymentView mvpView) {
            mvpView.showContent(this.poolinPay);
        }
    }

    public class ShowPayCommand extends ViewCommand<PaymentView> {

        public final PoolReq.Response mypool;

        ShowPayCommand(PoolReq.Response mypool) {
            super("showPay", AddToEndStrategy.class);
            this.mypool = mypool;
        }

        public void apply(PaymentView mvpView) {
            mvpView.showPay(this.mypool);
        }
    }

    /**
     * Carries the verification dialog's title, message and screen name so the same dialog can be
     * rebuilt on replay.
     */
    public class ShowPaymentDialogCommand extends ViewCommand<PaymentView> {

        public final String title;
        public final String message;
        public final String screenName;

        ShowPaymentDialogCommand(String title, String message, String screenName) {
            super("showPaymentDialog", AddToEndStrategy.class);
            this.title = title;
            this.message = message;
            this.screenName = screenName;
        }

        public void apply(PaymentView mvpView) {
            mvpView.showPaymentDialog(this.title, this.message, this.screenName);
        }
    }

    /**
     * Holds the same three strings as the payment dialog, but for the failure dialog. The fields
     * are final, so a replay shows exactly what was first sent.
     */
    public class ShowErrorDialogCommand extends ViewCommand<PaymentView> {

        public final String messageTitle;
        public final String messageBody;
        public final String screenName;

        ShowErrorDialogCommand(String messageTitle, String messageBody, String screenName) {
            super("showErrorDialog", AddToEndStrategy.class);
            this.messageTitle = messageTitle;
            this.messageBody = messageBody;
            this.screenName = screenName;
        }

        public void apply(PaymentView mvpView) {
            mvpView.showErrorDialog(messageTitle, messageBody, screenName);
        }

    }

    public class ShowSellAllowedCommand extends ViewCommand<PaymentView> {

        public final ProfileAllowed profileAllowed;

        ShowSellAllowedCommand(ProfileAllowed profileAllowed) {
            super("showSellAllowed", AddToEndStrategy.class);
            this.profileAllowed = profileAllowed;
        }

        public void apply(PaymentView mvpView) {
            mvpView.showSellAllowed(this.profileAllowed);
        }
    }

    public class ShowProgressCommand extends ViewCommand<PaymentView> {

        ShowProgressCommand() {
            // Because of the single strategy, a new showProgress removes the previous one from the
            // queue before it is appended.
            super("showProgress", AddToEndSingleStrategy.class);
        }

        public void apply(PaymentView mvpView) {
            mvpView.showProgress();
        }
    }

    public class HideProgressCommand extends ViewCommand<PaymentView> {

        HideProgressCommand() {
            super("hideProgress", AddToEndSingleStrategy.class);
        }

        public void apply(PaymentView mvpView) {
            mvpView.hideProgress();
        }
    }

    public class ShowErrorCommand extends ViewCommand<PaymentView> {

        /**
         * Keeps the Throwable object itself, so the replayed error is the same object that was
         * first reported.
         */
        public final Throwable e;

        ShowErrorCommand(Throwable e) {
            super("showError", AddToEndSingleStrategy.class);
            this.e = e;
        }

        public void apply(PaymentView mvpView) {
            mvpView.showError(this.e);
        }
    }

    public class SearchCityResultCommand extends ViewCommand<PaymentView> {

        public final List<CityEntity> cityEntityList;

        SearchCityResultCommand(List<CityEntity> cityEntityList) {
            // Each search result list stays queued. A reattached view receives every list in call
            // order, ending with the latest.
            super("searchCityResult", AddToEndStrategy.class);
            this.cityEntityList = cityEntityList;
        }

        public void apply(PaymentView mvpView) {
            mvpView.searchCityResult(this.cityEntityList);
        }
    }
}
