/*
 * Turns each UserInfoView call into a command that is forwarded at once to attached views and kept
 * for views that attach later. Each method builds its command and hands it to
 * mViewCommands.beforeApply. It then calls every attached view, then afterApply. With no attached
 * views it returns right after beforeApply, so the command is queued for replay but afterApply is
 * skipped. Progress and error commands use AddToEndSingleStrategy, and success uses
 * AddToEndStrategy.
 */
package service.didi.com.offerdunkan.registration.userinfo.presentation;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy;

import java.util.Set;

public class UserInfoView$$State extends MvpViewState<UserInfoView> implements UserInfoView {
    @Override
    public void hideProgress() {
        HideProgressCommand hideProgressCommand = new HideProgressCommand();
        // Queued before the view check, so a hide issued while no screen is attached still reaches
        // it on reattach.
        mViewCommands.beforeApply(hideProgressCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (UserInfoView view : mViews) {
            view.hideProgress();
        }

        mViewCommands.afterApply(hideProgressCommand);
    }

    /**
     * AddToEndSingleStrategy keeps only the newest command with this tag at the end of the queue,
     * so a reattached view gets one hideProgress, not a backlog.
     */
    public class HideProgressCommand extends ViewCommand<UserInfoView> {
        HideProgressCommand() {
            super("hideProgress", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(UserInfoView mViewState) {
            mViewState.hideProgress();
        }
    }

    @Override
    public void showError(Throwable error) {
        ShowErrorCommand showErrorCommand = new ShowErrorCommand(error);
        mViewCommands.beforeApply(showErrorCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (UserInfoView view : mViews) {
            view.showError(error);
        }

        mViewCommands.afterApply(showErrorCommand);
    }

    public class ShowErrorCommand extends ViewCommand<UserInfoView> {
        /**
         * Kept on the command so a replay shows the same throwable the presenter reported.
         */
        public final Throwable error;

        ShowErrorCommand(Throwable error) {
            super("showError", AddToEndSingleStrategy.class);
            this.error = error;
        }

        @Override
        public void apply(UserInfoView mViewState) {
            mViewState.showError(error);
        }
    }

    @Override
    public void showProgress() {
        ShowProgressCommand showProgressCommand = new ShowProgressCommand();
        mViewCommands.beforeApply(showProgressCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (UserInfoView view : mViews) {
            view.showProgress();
        }

        mViewCommands.afterApply(showProgressCommand);
    }

    public class ShowProgressCommand extends ViewCommand<UserInfoView> {
        ShowProgressCommand() {
            super("showProgress", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(UserInfoView mViewState) {
            mViewState.showProgress();
        }
    }

    @Override
    public void success(boolean result) {
        SuccessCommand successCommand = new SuccessCommand(result);
        mViewCommands.beforeApply(successCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (UserInfoView view : mViews) {
            view.success(result);
        }

        mViewCommands.afterApply(successCommand);
    }

    public class SuccessCommand extends ViewCommand<UserInfoView> {
        public final boolean result;

        SuccessCommand(boolean result) {
            // AddToEndStrategy appends every success, so a view that attaches later receives each
            // result in the order it was issued.
            super("success", AddToEndStrategy.class);
            this.result = result;
        }

        @Override
        public void apply(UserInfoView mViewState) {
            mViewState.success(result);
        }
    }
}
