/*
 * Stands in for ProfileView inside the presenter. It turns each call into a ViewCommand, records
 * it in mViewCommands, and forwards it to every attached view. Each method builds its command,
 * passes it to beforeApply, calls each view in mViews, and then calls afterApply. When no view is
 * attached, the method returns after beforeApply, so the command stays recorded and its apply
 * method can deliver it to a view that attaches later. Commands for progress and generic errors
 * use AddToEndSingleStrategy, and the rest use AddToEndStrategy.
 */
package service.didi.com.offerdunkan.profile.presentation;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy;

import java.util.List;

import service.didi.com.offerdunkan.db.city.CityEntity;
import service.didi.com.offerdunkan.login.domain.model.ProfileWatch;

	public class ProfileView$$State extends MvpViewState<service.didi.com.offerdunkan.profile.presentation.ProfileView> implements service.didi.com.offerdunkan.profile.presentation.ProfileView
	{
		/**
		 * The "hideProgress" tag and AddToEndSingleStrategy mean that only the latest such command
		 * is kept for replay; earlier ones with the same tag are dropped.
		 */
		public class HideProgressCommand extends ViewCommand<service.didi.com.offerdunkan.profile.presentation.ProfileView>
		{
			HideProgressCommand()
			{
				super("hideProgress", AddToEndSingleStrategy.class);
			}

			/**
			 * Used when recorded commands are replayed to a view, rather than on the live call
			 * path below.
			 */
			@Override
			public void apply(service.didi.com.offerdunkan.profile.presentation.ProfileView mvpView)
			{
				mvpView.hideProgress();
			}
		}

		@Override
		public void hideProgress()
		{
			HideProgressCommand hideProgressCommand = new HideProgressCommand();
			// beforeApply records the command under its strategy before any view sees it. This is
			// why the early return below still leaves the command available for later delivery.
			mViewCommands.beforeApply(hideProgressCommand);

			// A null or empty view set skips afterApply as well as delivery.
			if (mViews == null || mViews.isEmpty())
			{
				return;
			}

			for(service.didi.com.offerdunkan.profile.presentation.ProfileView view : mViews)
			{
				view.hideProgress();
			}

			mViewCommands.afterApply(hideProgressCommand);
		}

		/**
		 * Keeps the throwable so a replay shows the same error. Under AddToEndSingleStrategy, a
		 * newer showError replaces an older one.
		 */
		public class ShowErrorCommand extends ViewCommand<service.didi.com.offerdunkan.profile.presentation.ProfileView>
		{
			public final Throwable e;

			ShowErrorCommand(Throwable e)
			{
				super("showError", AddToEndSingleStrategy.class);
				this.e = e;
			}

			@Override
			public void apply(service.didi.com.offerdunkan.profile.presentation.ProfileView mvpView)
			{
				mvpView.showError(e);
			}
		}

		@Override
		public void showError(Throwable e)
		{
			ShowErrorCommand showErrorCommand = new ShowErrorCommand(e);
			mViewCommands.beforeApply(showErrorCommand);

			if (mViews == null || mViews.isEmpty())
			{
				return;
			}

			for(service.didi.com.offerdunkan.profile.presentation.ProfileView view : mViews)
			{
				view.showError(e);
			}

			mViewCommands.afterApply(showErrorCommand);
		}

		public class ShowProgressCommand extends ViewCommand<service.didi.com.offerdunkan.profile.presentation.ProfileView>
		{
			ShowProgressCommand()
			{
				// Shares AddToEndSingleStrategy with hideProgress, but the two use different tags,
				// so one does not replace the other.
				super("showProgress", AddToEndSingleStrategy.class);
			}

			@Override
			public void apply(service.didi.com.offerdunkan.profile.presentation.ProfileView mvpView)
			{
				mvpView.showProgress();
			}
		}

		@Override
		public void showProgress()
		{
			ShowProgressCommand showProgressCommand = new ShowProgressCommand();
			mViewCommands.beforeApply(showProgressCommand);

			if (mViews == null || mViews.isEmpty())
			{
				return;
			}

			for(service.didi.com.offerdunkan.profile.presentation.ProfileView view : mViews)
			{
				view.showProgress();
			}

			mViewCommands.afterApply(showProgressCommand);
		}

		/**
		 * Under AddToEndStrategy every search result is kept. A view that attaches after three
		 * searches is replayed all three lists in order. The list reference is stored as given.
		 */
		public class SearchCityResultCommand extends ViewCommand<service.didi.com.offerdunkan.profile.presentation.ProfileView>
		{
			public final List<CityEntity> cityEntityList;

			SearchCityResultCommand(List<CityEntity> cityEntityList)
			{
				super("searchCityResult", AddToEndStrategy.class);
				this.cityEntityList = cityEntityList;
			}

			@Override
			public void apply(service.didi.com.offerdunkan.profile.presentation.ProfileView mvpView)
			{
				mvpView.searchCityResult(cityEntityList);
			}
		}

		@Override
		public void searchCityResult(List<CityEntity> cityEntityList)
		{
			SearchCityResultCommand searchCityResultCommand = new SearchCityResultCommand(cityEntityList);
			mViewCommands.beforeApply(searchCityResultCommand);

			if (mViews == null || mViews.isEmpty())
			{
				return;
			}

			for(service.didi.com.offerdunkan.profile.presentation.ProfileView view : mViews)
			{
				view.searchCityResult(cityEntityList);
			}

			mViewCommands.afterApply(searchCityResultCommand);
		}

		public class ShowSellAllowedCommand extends ViewCommand<service.didi.com.offerdunkan.profile.presentation.ProfileView>
		{
			/**
			 * The parameter type is written in full because ProfileAllowed is not imported into
			 * this file.
			 */
			public final service.didi.com.offerdunkan.saletype.domain.model.ProfileAllowed profileAllowed;

			ShowSellAllowedCommand(service.didi.com.offerdunkan.saletype.domain.model.ProfileAllowed profileAllowed)
			{
				super("showSellAllowed", AddToEndStrategy.class);
				this.profileAllowed = profileAllowed;
			}

			@Override
			public void apply(service.didi.com.offerdunkan.profile.presentation.ProfileView mvpView)
			{
				mvpView.showSellAllowed(profileAllowed);
			}
		}

		@Override
		public void showSellAllowed(service.didi.com.offerdunkan.saletype.domain.model.ProfileAllowed profileAllowed)
		{
			ShowSellAllowedCommand showSellAllowedCommand = new ShowSellAllowedCommand(profileAllowed);
			mViewCommands.beforeApply(showSellAllowedCommand);

			if (mViews == null || mViews.isEmpty())
			{
				return;
			}

			for(service.didi.com.offerdunkan.profile.presentation.ProfileView view : mViews)
			{
				view.showSellAllowed(profileAllowed);
			}

			mViewCommands.afterApply(showSellAllowedCommand);
		}

		/**
		 * Each loaded profile is appended rather than replacing the last one, so a bus-triggered
		 * reload adds another success for replay.
		 */
		public class SuccessCommand extends ViewCommand<service.didi.com.offerdunkan.profile.presentation.ProfileView>
		{
			public final ProfileWatch profileWatch;

			SuccessCommand(ProfileWatch profileWatch)
			{
				super("success", AddToEndStrategy.class);
				this.profileWatch = profileWatch;
			}

			@Override
			public void apply(service.didi.com.offerdunkan.profile.presentation.ProfileView mvpView)
			{
				mvpView.success(profileWatch);
			}
		}

		@Override
		public void success(ProfileWatch profileWatch)
		{
			SuccessCommand successCommand = new SuccessCommand(profileWatch);
			mViewCommands.beforeApply(successCommand);

			if (mViews == null || mViews.isEmpty())
			{
				return;
			}

			for(service.didi.com.offerdunkan.profile.presentation.ProfileView view : mViews)
			{
				view.success(profileWatch);
			}

			mViewCommands.afterApply(successCommand);
		}

		public class ShowProfileErrorCommand extends ViewCommand<service.didi.com.offerdunkan.profile.presentation.ProfileView>
		{
			public final Throwable e;

			ShowProfileErrorCommand(Throwable e)
			{
				// The tag differs from ShowErrorCommand's "showError", and the strategy appends.
				// Profile-load errors therefore pile up in order, independently of generic errors.
				super("showProfileError", AddToEndStrategy.class);
				this.e = e;
			}

			@Override
			public void apply(service.didi.com.offerdunkan.profile.presentation.ProfileView mvpView)
			{
				mvpView.showProfileError(e);
			}
		}

		@Override
		public void showProfileError(Throwable e)
		{
			ShowProfileErrorCommand showProfileErrorCommand = new ShowProfileErrorCommand(e);
			mViewCommands.beforeApply(showProfileErrorCommand);

			if (mViews == null || mViews.isEmpty())
			{
				return;
			}

			for(service.didi.com.offerdunkan.profile.presentation.ProfileView view : mViews)
			{
				view.showProfileError(e);
			}

			mViewCommands.afterApply(showProfileErrorCommand);
		}

		/**
		 * Takes no arguments, so replay simply calls showSellersDialog again on the attaching view
		 * for each recorded call.
		 */
		public class ShowSellersDialogCommand extends ViewCommand<service.didi.com.offerdunkan.profile.presentation.ProfileView>
		{
			ShowSellersDialogCommand()
			{
				super("showSellersDialog", AddToEndStrategy.class);
			}

			@Override
			public void apply(service.didi.com.offerdunkan.profile.presentation.ProfileView mvpView)
			{
				mvpView.showSellersDialog();
			}
		}

		@Override
		public void showSellersDialog()
		{
			ShowSellersDialogCommand showSellersDialogCommand = new ShowSellersDialogCommand();
			mViewCommands.beforeApply(showSellersDialogCommand);

			if (mViews == null || mViews.isEmpty())
			{
				return;
			}

			for(service.didi.com.offerdunkan.profile.presentation.ProfileView view : mViews)
			{
				view.showSellersDialog();
			}

			mViewCommands.afterApply(showSellersDialogCommand);
		}

		/**
		 * Appended like the others, so every recorded request to open the payment-received screen
		 * remains in the command list and is replayed to an attaching view.
		 */
		public class ShowPaymentReceivedActivityCommand extends ViewCommand<service.didi.com.offerdunkan.profile.presentation.ProfileView>
		{
			ShowPaymentReceivedActivityCommand()
			{
				super("showPaymentReceivedActivity", AddToEndStrategy.class);
			}

			@Override
			public void apply(service.didi.com.offerdunkan.profile.presentation.ProfileView mvpView)
			{
				mvpView.showPaymentReceivedActivity();
			}
		}

		@Override
		public void showPaymentReceivedActivity()
		{
			ShowPaymentReceivedActivityCommand showPaymentReceivedActivityCommand = new ShowPaymentReceivedActivityCommand();
			mViewCommands.beforeApply(showPaymentReceivedActivityCommand);

			if (mViews == null || mViews.isEmpty())
			{
				return;
			}

			for(service.didi.com.offerdunkan.profile.presentation.ProfileView view : mViews)
			{
				view.showPaymentReceivedActivity();
			}

			mViewCommands.afterApply(showPaymentReceivedActivityCommand);
		}
	}
