/*
 * Acts as the PlanView for the presenter. Each view call is wrapped in a command, queued in
 * mViewCommands and then forwarded to every attached view. Queuing happens before the
 * attached-view check, so a call made with no view attached is still recorded, and Moxy replays
 * the queue when a view attaches, such as after a screen rotation. Nested command classes hold
 * each call's arguments, a tag and a strategy for the queue: most append every call, while
 * showError and the two progress commands keep only the latest of their own type.
 */
package service.didi.com.offerdunkan.plan.presentation;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy;

import java.util.List;

import service.didi.com.offerdunkan.db.city.CityEntity;
import service.didi.com.offerdunkan.plan.domain.model.PaytmModel;
import service.didi.com.offerdunkan.plan.domain.model.PayuModel;
import service.didi.com.offerdunkan.plan.domain.model.PlansResponse;
import service.didi.com.offerdunkan.saletype.domain.model.ProfileAllowed;

public class PlanView$$State extends MvpViewState<PlanView> implements PlanView {
    @Override
    public void showPaytm(PaytmModel paytmModel) {
        ShowPaytmCommand showPaytmCommand = new ShowPaytmCommand(paytmModel);
        // The command is queued first, so it exists for replay even when the loop below never
        // runs.
        mViewCommands.beforeApply(showPaytmCommand);

        // With no attached views the call ends here, and the queued command is delivered when a
        // view attaches. Returning before afterApply leaves the queue as beforeApply set it.
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        // Every attached view receives the same model object.
        for (PlanView mView : mViews) {
            mView.showPaytm(paytmModel);
        }

        // afterApply lets the strategy adjust the queue once delivery is done.
        mViewCommands.afterApply(showPaytmCommand);
    }

    @Override
    public void showError(Throwable e) {
        ShowErrorCommand showErrorCommand = new ShowErrorCommand(e);
        // Under AddToEndSingleStrategy, queuing this command drops any earlier ShowErrorCommand,
        // so a view that attaches later sees only the latest error.
        mViewCommands.beforeApply(showErrorCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (PlanView mView : mViews) {
            mView.showError(e);
        }

        mViewCommands.afterApply(showErrorCommand);
    }

    @Override
    public void showPayu(PayuModel payuModel) {
        ShowPayuCommand showPayuCommand = new ShowPayuCommand(payuModel);
        // Each call is appended, so several PayU results replay in the order they arrived.
        mViewCommands.beforeApply(showPayuCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (PlanView mView : mViews) {
            mView.showPayu(payuModel);
        }

        mViewCommands.afterApply(showPayuCommand);
    }

    @Override
    public void showPayuVerify(String s) {
        ShowPayuVerifyCommand showPayuVerifyCommand = new ShowPayuVerifyCommand(s);
        // The verification string is kept exactly as given and replayed unchanged.
        mViewCommands.beforeApply(showPayuVerifyCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (PlanView mView : mViews) {
            mView.showPayuVerify(s);
        }

        mViewCommands.afterApply(showPayuVerifyCommand);
    }

    @Override
    public void searchCityResult(List<CityEntity> cityEntityList) {
        // The command stores the list reference without copying it, so changes made to that list
        // afterwards also show up in a replay.
        SearchCityResultCommand searchCityResultCommand = new SearchCityResultCommand(cityEntityList);
        mViewCommands.beforeApply(searchCityResultCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (PlanView mView : mViews) {
            mView.searchCityResult(cityEntityList);
        }

        mViewCommands.afterApply(searchCityResultCommand);
    }

    @Override
    public void showErrorPaytm(Throwable e) {
        ShowErrorPaytmCommand showErrorPaytmCommand = new ShowErrorPaytmCommand(e);
        // Unlike showError, every payment error is appended, so two failures replay as two error
        // calls in order.
        mViewCommands.beforeApply(showErrorPaytmCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (PlanView mView : mViews) {
            mView.showErrorPaytm(e);
        }

        mViewCommands.afterApply(showErrorPaytmCommand);
    }

    @Override
    public void showSellAllowed(ProfileAllowed body) {
        // This call reaches the view through the base view hierarchy rather than PlanView itself.
        ShowSellAllowedCommand showSellAllowedCommand = new ShowSellAllowedCommand(body);
        mViewCommands.beforeApply(showSellAllowedCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (PlanView mView : mViews) {
            mView.showSellAllowed(body);
        }

        mViewCommands.afterApply(showSellAllowedCommand);

    }

    @Override
    public void showPlans(PlansResponse plansResponse) {
        // Each plan list is appended, so a late view gets every loaded list in sequence.
        ShowPlansCommand showPlansCommand = new ShowPlansCommand(plansResponse);
        mViewCommands.beforeApply(showPlansCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (PlanView mView : mViews) {
            mView.showPlans(plansResponse);
        }

        mViewCommands.afterApply(showPlansCommand);

    }

    @Override
    public void showProgress() {
        // The single strategy keeps one queued ShowProgressCommand. A repeated call replaces the
        // earlier one rather than stacking a second.
        ShowProgressCommand showProgressCommand = new ShowProgressCommand();
        mViewCommands.beforeApply(showProgressCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (PlanView mView : mViews) {
            mView.showProgress();
        }

        mViewCommands.afterApply(showProgressCommand);
    }

    @Override
    public void hideProgress() {
        // This command has its own type, so it does not remove a queued ShowProgressCommand. Both
        // stay queued in call order.
        HideProgressCommand hideProgressCommand = new HideProgressCommand();
        mViewCommands.beforeApply(hideProgressCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (PlanView mView : mViews) {
            mView.hideProgress();
        }

        mViewCommands.afterApply(hideProgressCommand);
    }

    /**
     * The tag and AddToEndStrategy go to ViewCommand. apply reissues the stored call on a view
     * during replay.
     */
    public class ShowPaytmCommand extends ViewCommand<PlanView> {
        public final PaytmModel plansResponse;

        ShowPaytmCommand(PaytmModel plansResponse) {
            super("showPaytm", AddToEndStrategy.class);
            this.plansResponse = plansResponse;
        }

        @Override
        public void apply(PlanView mvpView) {
            mvpView.showPaytm(plansResponse);
        }
    }

    /**
     * This is one of only three commands here that use AddToEndSingleStrategy.
     */
    public class ShowErrorCommand extends ViewCommand<PlanView> {
        public final Throwable e;

        ShowErrorCommand(Throwable e) {
            super("showError", AddToEndSingleStrategy.class);
            this.e = e;
        }

        @Override
        public void apply(PlanView mvpView) {
            mvpView.showError(e);
        }
    }

    public class ShowPayuCommand extends ViewCommand<PlanView> {
        public final PayuModel plansResponse;

        ShowPayuCommand(PayuModel plansResponse) {
            super("showPayu", AddToEndStrategy.class);
            this.plansResponse = plansResponse;
        }

        @Override
        public void apply(PlanView mvpView) {
            mvpView.showPayu(plansResponse);
        }
    }

    /**
     * Holds the verification string that apply passes back to showPayuVerify.
     */
    public class ShowPayuVerifyCommand extends ViewCommand<PlanView> {
        public final String response;

        ShowPayuVerifyCommand(String response) {
            super("showPayuVerify", AddToEndStrategy.class);
            this.response = response;
        }

        @Override
        public void apply(PlanView mvpView) {
            mvpView.showPayuVerify(response);
        }
    }

    public class SearchCityResultCommand extends ViewCommand<PlanView> {
        public final List<CityEntity> cityEntityList;

        SearchCityResultCommand(List<CityEntity> cityEntityList) {
            super("searchCityResult", AddToEndStrategy.class);
            this.cityEntityList = cityEntityList;
        }

        @Override
        public void apply(PlanView mvpView) {
            mvpView.searchCityResult(cityEntityList);
        }
    }

    /**
     * Holds the throwable for any payment failure, whether it came from Paytm or PayU.
     */
    public class ShowErrorPaytmCommand extends ViewCommand<PlanView> {
        public final Throwable e;

        ShowErrorPaytmCommand(Throwable e) {
            super("showErrorPaytm", AddToEndStrategy.class);
            this.e = e;
        }

        @Override
        public void apply(PlanView mvpView) {
            mvpView.showErrorPaytm(e);
        }
    }

    public class ShowSellAllowedCommand extends ViewCommand<PlanView> {
        public final ProfileAllowed profileAllowed;

        ShowSellAllowedCommand(ProfileAllowed profileAllowed) {
            super("showSellAllowed", AddToEndStrategy.class);
            this.profileAllowed = profileAllowed;
        }

        @Override
        public void apply(PlanView mvpView) {
            mvpView.showSellAllowed(profileAllowed);
        }
    }

    public class ShowPlansCommand extends ViewCommand<PlanView> {
        public final PlansResponse plansResponse;

        ShowPlansCommand(PlansResponse plansResponse) {
            super("showPlans", AddToEndStrategy.class);
            this.plansResponse = plansResponse;
        }

        @Override
        public void apply(PlanView mvpView) {
            mvpView.showPlans(plansResponse);
        }
    }

    /**
     * Takes no arguments, so a replay simply repeats showProgress.
     */
    public class ShowProgressCommand extends ViewCommand<PlanView> {
        ShowProgressCommand() {
            super("showProgress", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(PlanView mvpView) {
            mvpView.showProgress();
        }
    }

    public class HideProgressCommand extends ViewCommand<PlanView> {
        HideProgressCommand() {
            super("hideProgress", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(PlanView mvpView) {
            mvpView.hideProgress();
        }
    }
}
