/*
 * Records LoginView calls for a presenter and forwards them to its views. Each method wraps its
 * call and arguments in a command, registers it with mViewCommands through beforeApply, sends the
 * call to every attached view, then marks it applied with afterApply. When no view is attached the
 * method returns right after beforeApply. The command stays queued, so it can be replayed later
 * through its apply method to a view attached afterwards.
 */
package service.didi.com.offerdunkan.login.presentation;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy;

import java.util.Set;

import service.didi.com.offerdunkan.login.domain.model.LoginResponse;

public class LoginView$$State extends MvpViewState<LoginView> implements LoginView {
    @Override
    public void hideProgress() {
        HideProgressCommand hideProgressCommand = new HideProgressCommand();
        mViewCommands.beforeApply(hideProgressCommand);

        // This early return skips afterApply, so a command issued while no view is attached is
        // stored but not marked applied.
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (LoginView view : mViews) {
            view.hideProgress();
        }

        // Reached only when at least one attached view received hideProgress.
        mViewCommands.afterApply(hideProgressCommand);
    }

    @Override
    public void showError(Throwable e) {
        ShowErrorCommand showErrorCommand = new ShowErrorCommand(e);
        mViewCommands.beforeApply(showErrorCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (LoginView view : mViews) {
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

        for (LoginView view : mViews) {
            view.showProgress();
        }

        mViewCommands.afterApply(showProgressCommand);
    }

    @Override
    public void success(LoginResponse loginResponse) {
        SuccessCommand successCommand = new SuccessCommand(loginResponse);
        mViewCommands.beforeApply(successCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (LoginView view : mViews) {
            view.success(loginResponse);
        }

        mViewCommands.afterApply(successCommand);
    }

    /**
     * AddToEndSingleStrategy keeps only the latest command of this kind in the queue, so calling
     * hideProgress twice while detached replays it once.
     */
    public class HideProgressCommand extends ViewCommand<LoginView> {
        HideProgressCommand() {
            super("hideProgress", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(LoginView mvpView) {
            mvpView.hideProgress();
        }
    }

    public class ShowErrorCommand extends ViewCommand<LoginView> {
        /**
         * Kept on the command so that a replay shows the same Throwable that was first passed in.
         */
        public final Throwable e;

        ShowErrorCommand(Throwable e) {
            super("showError", AddToEndSingleStrategy.class);
            this.e = e;
        }

        @Override
        public void apply(LoginView mvpView) {
            mvpView.showError(e);
        }
    }

    public class ShowProgressCommand extends ViewCommand<LoginView> {
        ShowProgressCommand() {
            super("showProgress", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(LoginView mvpView) {
            mvpView.showProgress();
        }
    }

    /**
     * AddToEndStrategy keeps every success command, unlike the three others, so two success calls
     * made while detached both replay in order, each with its own LoginResponse.
     */
    public class SuccessCommand extends ViewCommand<LoginView> {
        public final LoginResponse loginResponse;

        SuccessCommand(LoginResponse loginResponse) {
            super("success", AddToEndStrategy.class);
            this.loginResponse = loginResponse;
        }

        @Override
        public void apply(LoginView mvpView) {
            mvpView.success(loginResponse);
        }
    }
}
