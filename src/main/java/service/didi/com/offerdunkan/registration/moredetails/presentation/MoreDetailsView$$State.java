/*
 * Sits between the presenter and its views. It records each view call as a command so that views
 * that attach later, or are recreated, receive the current state. Each method builds a command,
 * lets the command queue apply the strategy before delivery, calls the same method on every
 * attached view, and then tells the queue it was applied. Every command uses
 * AddToEndSingleStrategy, which removes any earlier command of the same class and appends the new
 * one, so the queue holds at most one command of each kind.
 */
package service.didi.com.offerdunkan.registration.moredetails.presentation;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;

import java.util.List;
import java.util.Set;

public class MoreDetailsView$$State extends MvpViewState<MoreDetailsView> implements MoreDetailsView {
	@Override
	public void getOtp(boolean otpSent) {
		GetOtpCommand getOtpCommand = new GetOtpCommand(otpSent);
		// beforeApply comes before the view check, so the command is queued even when no view is
		// attached and is replayed when one attaches.
		mViewCommands.beforeApply(getOtpCommand);

		// With no views, the method returns before afterApply; nothing is delivered now, but the
		// queued command remains.
		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for(MoreDetailsView view : mViews) {
			view.getOtp(otpSent);
		}

		mViewCommands.afterApply(getOtpCommand);
	}

	/**
	 * Stores the flag so that a replay to a new view passes the same value as the live call.
	 */
	public class GetOtpCommand extends ViewCommand<MoreDetailsView> {
		public final boolean otpSent;

		GetOtpCommand(boolean otpSent) {
			// The tag names the command, and the strategy class decides how the queue replaces
			// earlier getOtp commands.
			super("getOtp", AddToEndSingleStrategy.class);
			this.otpSent = otpSent;
		}

		@Override
		public void apply(MoreDetailsView mvpView) {
			mvpView.getOtp(otpSent);
		}
	}

	@Override
	public void hideProgress() {
		HideProgressCommand hideProgressCommand = new HideProgressCommand();
		mViewCommands.beforeApply(hideProgressCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for(MoreDetailsView view : mViews) {
			view.hideProgress();
		}

		mViewCommands.afterApply(hideProgressCommand);
	}

	public class HideProgressCommand extends ViewCommand<MoreDetailsView> {
		HideProgressCommand() {
			super("hideProgress", AddToEndSingleStrategy.class);
		}

		@Override
		public void apply(MoreDetailsView mvpView) {
			mvpView.hideProgress();
		}
	}

	@Override
	public void profileUpdated() {
		// profileUpdated is never sent by the presenter shown, but it is recorded and replayed
		// like the others.
		ProfileUpdatedCommand profileUpdatedCommand = new ProfileUpdatedCommand();
		mViewCommands.beforeApply(profileUpdatedCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for(MoreDetailsView view : mViews) {
			view.profileUpdated();
		}

		mViewCommands.afterApply(profileUpdatedCommand);
	}

	public class ProfileUpdatedCommand extends ViewCommand<MoreDetailsView> {
		ProfileUpdatedCommand() {
			super("profileUpdated", AddToEndSingleStrategy.class);
		}

		@Override
		public void apply(MoreDetailsView mvpView) {
			mvpView.profileUpdated();
		}
	}

	@Override
	public void showError(Throwable error) {
		// The error is kept in the queue, so a view that attaches later also receives showError
		// until another showError replaces it.
		ShowErrorCommand showErrorCommand = new ShowErrorCommand(error);
		mViewCommands.beforeApply(showErrorCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for(MoreDetailsView view : mViews) {
			view.showError(error);
		}

		mViewCommands.afterApply(showErrorCommand);
	}

	public class ShowErrorCommand extends ViewCommand<MoreDetailsView> {
		public final Throwable error;

		ShowErrorCommand(Throwable error) {
			super("showError", AddToEndSingleStrategy.class);
			this.error = error;
		}

		@Override
		public void apply(MoreDetailsView mvpView) {
			mvpView.showError(error);
		}
	}

	@Override
	public void showProductCategories(List<String> productCategories) {
		ShowProductCategoriesCommand showProductCategoriesCommand = new ShowProductCategoriesCommand(productCategories);
		mViewCommands.beforeApply(showProductCategoriesCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for(MoreDetailsView view : mViews) {
			view.showProductCategories(productCategories);
		}

		mViewCommands.afterApply(showProductCategoriesCommand);
	}

	public class ShowProductCategoriesCommand extends ViewCommand<MoreDetailsView> {
		/**
		 * The list is stored as the same reference that was passed in, not copied, so a replay
		 * shows the list's contents at replay time.
		 */
		public final List<String> productCategories;

		ShowProductCategoriesCommand(List<String> productCategories) {
			super("showProductCategories", AddToEndSingleStrategy.class);
			this.productCategories = productCategories;
		}

		@Override
		public void apply(MoreDetailsView mvpView) {
			mvpView.showProductCategories(productCategories);
		}
	}

	@Override
	public void showProgress() {
		ShowProgressCommand showProgressCommand = new ShowProgressCommand();
		// Only the latest showProgress stays queued; because showProgress and hideProgress are
		// different classes, both can remain in the queue and are replayed in their queue order.
		mViewCommands.beforeApply(showProgressCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for(MoreDetailsView view : mViews) {
			view.showProgress();
		}

		mViewCommands.afterApply(showProgressCommand);
	}

	public class ShowProgressCommand extends ViewCommand<MoreDetailsView> {
		ShowProgressCommand() {
			super("showProgress", AddToEndSingleStrategy.class);
		}

		@Override
		public void apply(MoreDetailsView mvpView) {
			mvpView.showProgress();
		}
	}

	@Override
	public void verifyOtp(boolean verified) {
		// The verified flag is captured so a view recreated after the check still receives the
		// result.
		VerifyOtpCommand verifyOtpCommand = new VerifyOtpCommand(verified);
		mViewCommands.beforeApply(verifyOtpCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for(MoreDetailsView view : mViews) {
			view.verifyOtp(verified);
		}

		mViewCommands.afterApply(verifyOtpCommand);
	}

	public class VerifyOtpCommand extends ViewCommand<MoreDetailsView> {
		public final boolean verified;

		VerifyOtpCommand(boolean verified) {
			super("verifyOtp", AddToEndSingleStrategy.class);
			this.verified = verified;
		}

		@Override
		public void apply(MoreDetailsView mvpView) {
			mvpView.verifyOtp(verified);
		}
	}
}
