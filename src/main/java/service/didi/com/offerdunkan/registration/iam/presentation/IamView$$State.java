/*
 * Stands between IamPresenter and its views. Every IamView call becomes a command object that is
 * queued under a strategy and replayed to views that attach later, so a recreated activity regains
 * its progress, profile, error and search state. Each method creates the command, registers it
 * with beforeApply, calls the matching method on every attached view, then calls afterApply.
 * Commands keep their arguments in final fields so a replay passes the same values.
 */
package service.didi.com.offerdunkan.registration.iam.presentation;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy;

import java.util.List;

import service.didi.com.offerdunkan.db.city.CityEntity;
import service.didi.com.offerdunkan.registration.moredetails.domain.model.EditProfileResponse;
import service.didi.com.offerdunkan.saletype.domain.model.ProfileAllowed;

@SuppressWarnings("all")
public class IamView$$State extends MvpViewState<service.didi.com.offerdunkan.registration.iam.presentation.IamView> implements service.didi.com.offerdunkan.registration.iam.presentation.IamView {
    @Override
    public void hideProgress() {
        HideProgressCommand hideProgressCommand = new HideProgressCommand();
        // beforeApply runs before the empty-views check, so the command is recorded even with no
        // view attached. It is delivered when a view attaches.
        mViewCommands.beforeApply(hideProgressCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        // Each attached view receives the same call, in iteration order.
        for (service.didi.com.offerdunkan.registration.iam.presentation.IamView view : mViews) {
            view.hideProgress();
        }

        // afterApply runs only after the views received the call, letting the strategy decide
        // whether the command stays queued.
        mViewCommands.afterApply(hideProgressCommand);
    }

    @Override
    public void searchCityResult(List<CityEntity> cityEntityList) {
        // Search results use AddToEndStrategy, so each result stays queued and a newly attached
        // view replays every search in order.
        SearchCityResultCommand searchCityResultCommand = new SearchCityResultCommand(cityEntityList);
        mViewCommands.beforeApply(searchCityResultCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (service.didi.com.offerdunkan.registration.iam.presentation.IamView view : mViews) {
            view.searchCityResult(cityEntityList);
        }

        mViewCommands.afterApply(searchCityResultCommand);
    }

    @Override
    public void showEditProfile(EditProfileResponse profile) {
        // Profiles are appended as well, so a later view receives each queued profile through
        // showEditProfile in turn.
        ShowEditProfileCommand showEditProfileCommand = new ShowEditProfileCommand(profile);
        mViewCommands.beforeApply(showEditProfileCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (service.didi.com.offerdunkan.registration.iam.presentation.IamView view : mViews) {
            view.showEditProfile(profile);
        }

        mViewCommands.afterApply(showEditProfileCommand);
    }

    @Override
    public void showError(Throwable error) {
        // Errors use AddToEndSingleStrategy, so an earlier error command is removed when a new one
        // arrives and only the newest is replayed.
        ShowErrorCommand showErrorCommand = new ShowErrorCommand(error);
        mViewCommands.beforeApply(showErrorCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (service.didi.com.offerdunkan.registration.iam.presentation.IamView view : mViews) {
            view.showError(error);
        }

        mViewCommands.afterApply(showErrorCommand);
    }

    @Override
    public void showProgress() {
        // Show and hide progress are separate commands, each kept singly. A replay can therefore
        // contain both, in the order they last ran, and the later one decides the spinner.
        ShowProgressCommand showProgressCommand = new ShowProgressCommand();
        mViewCommands.beforeApply(showProgressCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (service.didi.com.offerdunkan.registration.iam.presentation.IamView view : mViews) {
            view.showProgress();
        }

        mViewCommands.afterApply(showProgressCommand);
    }

    @Override
    public void showSellAllowed(ProfileAllowed allowed) {
        // Sale-permission results are appended, so every result queues for replay.
        ShowSellAllowedCommand showSellAllowedCommand = new ShowSellAllowedCommand(allowed);
        mViewCommands.beforeApply(showSellAllowedCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (service.didi.com.offerdunkan.registration.iam.presentation.IamView view : mViews) {
            view.showSellAllowed(allowed);
        }

        mViewCommands.afterApply(showSellAllowedCommand);
    }

    /**
     * The first constructor argument is the command's tag and the second picks its queueing
     * strategy.
     */
    public class HideProgressCommand extends ViewCommand<service.didi.com.offerdunkan.registration.iam.presentation.IamView> {
        HideProgressCommand() {
            super("hideProgress", AddToEndSingleStrategy.class);
        }

        /**
         * The queue uses apply on replay; the direct path above calls the view without it.
         */
        @Override
        public void apply(service.didi.com.offerdunkan.registration.iam.presentation.IamView mvpView) {
            mvpView.hideProgress();
        }
    }

    public class SearchCityResultCommand extends ViewCommand<service.didi.com.offerdunkan.registration.iam.presentation.IamView> {
        public final List<CityEntity> cityEntityList;

        SearchCityResultCommand(List<CityEntity> cityEntityList) {
            super("searchCityResult", AddToEndStrategy.class);
            this.cityEntityList = cityEntityList;
        }

        @Override
        public void apply(service.didi.com.offerdunkan.registration.iam.presentation.IamView mvpView) {
            mvpView.searchCityResult(cityEntityList);
        }
    }

    public class ShowEditProfileCommand extends ViewCommand<service.didi.com.offerdunkan.registration.iam.presentation.IamView> {
        public final EditProfileResponse profile;

        ShowEditProfileCommand(EditProfileResponse profile) {
            super("showEditProfile", AddToEndStrategy.class);
            this.profile = profile;
        }

        @Override
        public void apply(service.didi.com.offerdunkan.registration.iam.presentation.IamView mvpView) {
            mvpView.showEditProfile(profile);
        }
    }

    public class ShowErrorCommand extends ViewCommand<service.didi.com.offerdunkan.registration.iam.presentation.IamView> {
        public final Throwable error;

        ShowErrorCommand(Throwable error) {
            super("showError", AddToEndSingleStrategy.class);
            this.error = error;
        }

        @Override
        public void apply(service.didi.com.offerdunkan.registration.iam.presentation.IamView mvpView) {
            mvpView.showError(error);
        }
    }

    public class ShowProgressCommand extends ViewCommand<service.didi.com.offerdunkan.registration.iam.presentation.IamView> {
        ShowProgressCommand() {
            super("showProgress", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(service.didi.com.offerdunkan.registration.iam.presentation.IamView mvpView) {
            mvpView.showProgress();
        }
    }

    public class ShowSellAllowedCommand extends ViewCommand<service.didi.com.offerdunkan.registration.iam.presentation.IamView> {
        public final ProfileAllowed profileAllowed;

        ShowSellAllowedCommand(ProfileAllowed profileAllowed) {
            super("showSellAllowed", AddToEndStrategy.class);
            this.profileAllowed = profileAllowed;
        }

        @Override
        public void apply(service.didi.com.offerdunkan.registration.iam.presentation.IamView mvpView) {
            mvpView.showSellAllowed(profileAllowed);
        }
    }
}
