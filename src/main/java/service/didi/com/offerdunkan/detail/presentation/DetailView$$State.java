/*
 * Wraps each DetailView call in a command object, records it in mViewCommands through beforeApply,
 * forwards the call to every attached view, and then passes the command to afterApply. The
 * strategy class given to each command decides how the recorded queue changes. AddToEndStrategy
 * keeps every call. AddToEndSingleStrategy keeps only the newest command of its own class.
 * OneExecutionStateStrategy drops the command once a view has run it. Whatever is left in the
 * queue is what a newly attached view receives, in queue order, so the chosen strategy also
 * decides what a returning screen shows.
 */
package service.didi.com.offerdunkan.detail.presentation;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy;
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;

import java.util.List;
import java.util.Set;

import service.didi.com.offerdunkan.db.city.CityEntity;
import service.didi.com.offerdunkan.detail.domain.model.Book;
import service.didi.com.offerdunkan.detail.domain.model.network.PoolinPay;
import service.didi.com.offerdunkan.saletype.domain.model.ProfileAllowed;

/**
 * mViews, the set of attached views, and mViewCommands, the recorded queue, both come from
 * MvpViewState. Every method below uses them in the same fixed order: record, check views,
 * deliver, then afterApply.
 */
public class DetailView$$State extends MvpViewState<service.didi.com.offerdunkan.detail.presentation.DetailView> implements service.didi.com.offerdunkan.detail.presentation.DetailView {

    @Override
    public void showLoginActivity() {

        service.didi.com.offerdunkan.detail.presentation.DetailView$$State.ShowLoginActivityCommand showLoginActivityCommand = new service.didi.com.offerdunkan.detail.presentation.DetailView$$State.ShowLoginActivityCommand();
        // Recording comes before the view check, so a call made while no screen is attached is
        // still kept. For this one-shot command, that is what lets the login screen open once a
        // view attaches later.
        mViewCommands.beforeApply(showLoginActivityCommand);

        // The field is read once into a local so that the null check and the loop both work on the
        // same set reference.
        Set<service.didi.com.offerdunkan.detail.presentation.DetailView> mViews = this.mViews;
        // With no attached views the method returns before afterApply. For
        // OneExecutionStateStrategy, afterApply is the step that removes the command, so the
        // command stays queued until some view has run it.
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        // Attached views get the call directly here. The command object is not applied in this
        // path and is only used for views that attach afterwards.
        for(service.didi.com.offerdunkan.detail.presentation.DetailView view : mViews) {
            view.showLoginActivity();
        }

        // Removing the login command after a successful delivery means a view that attaches later
        // does not open the login screen a second time.
        mViewCommands.afterApply(showLoginActivityCommand);
    }

    /**
     * Carries no data. The string passed to super is the method name, and the strategy class alone
     * decides how this command sits in the queue.
     */
    public class ShowLoginActivityCommand extends ViewCommand<service.didi.com.offerdunkan.detail.presentation.DetailView> {
        ShowLoginActivityCommand() {
            super("showLoginActivity", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(service.didi.com.offerdunkan.detail.presentation.DetailView mvpView) {
            mvpView.showLoginActivity();
        }
    }

    @Override
    public void searchCityResult(List<CityEntity> cityEntityList) {

        service.didi.com.offerdunkan.detail.presentation.DetailView$$State.SearchCityResultCommand searchCityResultCommand = new service.didi.com.offerdunkan.detail.presentation.DetailView$$State.SearchCityResultCommand(cityEntityList);
        mViewCommands.beforeApply(searchCityResultCommand);

        Set<service.didi.com.offerdunkan.detail.presentation.DetailView> mViews = this.mViews;
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(service.didi.com.offerdunkan.detail.presentation.DetailView view : mViews) {
            view.searchCityResult(cityEntityList);
        }

        mViewCommands.afterApply(searchCityResultCommand);
    }

    public class SearchCityResultCommand extends ViewCommand<service.didi.com.offerdunkan.detail.presentation.DetailView> {
        /**
         * Holds the caller's list itself rather than a copy, so any change the caller makes to
         * that list afterwards is what a later view receives on replay.
         */
        public final List<CityEntity> cityEntityList;

        SearchCityResultCommand(List<CityEntity> cityEntityList) {
            // Under AddToEndStrategy, each search adds one more entry. Three searches leave three
            // commands that replay in call order, so a newly attached view ends up showing the
            // third result.
            super("searchCityResult", AddToEndStrategy.class);
            this.cityEntityList = cityEntityList;
        }

        @Override
        public void apply(service.didi.com.offerdunkan.detail.presentation.DetailView mvpView) {
            mvpView.searchCityResult(cityEntityList);
        }
    }



    @Override
    public void showBooks(List<Book> books) {

        service.didi.com.offerdunkan.detail.presentation.DetailView$$State.ShowBooksCommand showBooksCommand = new service.didi.com.offerdunkan.detail.presentation.DetailView$$State.ShowBooksCommand(books);
        mViewCommands.beforeApply(showBooksCommand);

        Set<service.didi.com.offerdunkan.detail.presentation.DetailView> mViews = this.mViews;
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(service.didi.com.offerdunkan.detail.presentation.DetailView view : mViews) {
            view.showBooks(books);
        }

        mViewCommands.afterApply(showBooksCommand);
    }

    public class ShowBooksCommand extends ViewCommand<service.didi.com.offerdunkan.detail.presentation.DetailView> {
        public final List<Book> books;

        ShowBooksCommand(List<Book> books) {
            // Uses the same append rule as the city search: every showBooks call stays queued, so
            // the queue grows by one book list per call.
            super("showBooks", AddToEndStrategy.class);
            this.books = books;
        }

        @Override
        public void apply(service.didi.com.offerdunkan.detail.presentation.DetailView mvpView) {
            mvpView.showBooks(books);
        }
    }



    @Override
    public void showPaymentActivity(PoolinPay.Response response) {

        service.didi.com.offerdunkan.detail.presentation.DetailView$$State.ShowPaymentActivityCommand showPaymentActivityCommand = new service.didi.com.offerdunkan.detail.presentation.DetailView$$State.ShowPaymentActivityCommand(response);
        mViewCommands.beforeApply(showPaymentActivityCommand);

        Set<service.didi.com.offerdunkan.detail.presentation.DetailView> mViews = this.mViews;
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(service.didi.com.offerdunkan.detail.presentation.DetailView view : mViews) {
            view.showPaymentActivity(response);
        }

        mViewCommands.afterApply(showPaymentActivityCommand);
    }

    public class ShowPaymentActivityCommand extends ViewCommand<service.didi.com.offerdunkan.detail.presentation.DetailView> {
        public final PoolinPay.Response response;

        ShowPaymentActivityCommand(PoolinPay.Response response) {
            // This command is not one-shot, so it is not removed after delivery. Each view
            // attached later is handed the same payment response again.
            super("showPaymentActivity", AddToEndStrategy.class);
            this.response = response;
        }

        @Override
        public void apply(service.didi.com.offerdunkan.detail.presentation.DetailView mvpView) {
            mvpView.showPaymentActivity(response);
        }
    }



    @Override
    public void showPaymentDialog(String title, String message) {

        service.didi.com.offerdunkan.detail.presentation.DetailView$$State.ShowPaymentDialogCommand showPaymentDialogCommand = new service.didi.com.offerdunkan.detail.presentation.DetailView$$State.ShowPaymentDialogCommand(title, message);
        mViewCommands.beforeApply(showPaymentDialogCommand);

        Set<service.didi.com.offerdunkan.detail.presentation.DetailView> mViews = this.mViews;
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(service.didi.com.offerdunkan.detail.presentation.DetailView view : mViews) {
            view.showPaymentDialog(title, message);
        }

        mViewCommands.afterApply(showPaymentDialogCommand);
    }

    public class ShowPaymentDialogCommand extends ViewCommand<service.didi.com.offerdunkan.detail.presentation.DetailView> {
        public final String title, message;

        ShowPaymentDialogCommand(String title, String message) {
            // Title and message travel together in one command, and every call is kept. Two
            // dialogs shown in turn are therefore both shown again, in order, to a view that
            // attaches afterwards.
            super("showPaymentDialog", AddToEndStrategy.class);
            this.title = title;
            this.message = message;
        }

        @Override
        public void apply(service.didi.com.offerdunkan.detail.presentation.DetailView mvpView) {
            mvpView.showPaymentDialog(title, message);
        }
    }



    @Override
    public void showChatActivity(String otherUserId, String roomId) {

        service.didi.com.offerdunkan.detail.presentation.DetailView$$State.ShowChatActivityCommand showChatActivityCommand = new service.didi.com.offerdunkan.detail.presentation.DetailView$$State.ShowChatActivityCommand(otherUserId, roomId);
        mViewCommands.beforeApply(showChatActivityCommand);

        Set<service.didi.com.offerdunkan.detail.presentation.DetailView> mViews = this.mViews;
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(service.didi.com.offerdunkan.detail.presentation.DetailView view : mViews) {
            view.showChatActivity(otherUserId, roomId);
        }

        mViewCommands.afterApply(showChatActivityCommand);
    }

    public class ShowChatActivityCommand extends ViewCommand<service.didi.com.offerdunkan.detail.presentation.DetailView> {
        public final String otherUserId;
        public final String roomId;

        ShowChatActivityCommand(String otherUserId, String roomId) {
            // As with login, this command is removed only after a view has run it. A chat
            // requested while no screen is attached opens once a screen attaches, and does not
            // open again after that.
            super("showChatActivity", OneExecutionStateStrategy.class);
            this.otherUserId = otherUserId;
            this.roomId = roomId;
        }

        @Override
        public void apply(service.didi.com.offerdunkan.detail.presentation.DetailView mvpView) {
            mvpView.showChatActivity(otherUserId, roomId);
        }
    }


    @Override
    public void successFollow(boolean isFollowing) {

        service.didi.com.offerdunkan.detail.presentation.DetailView$$State.SuccessFollowCommand successFollowCommand = new service.didi.com.offerdunkan.detail.presentation.DetailView$$State.SuccessFollowCommand(isFollowing);
        mViewCommands.beforeApply(successFollowCommand);

        Set<service.didi.com.offerdunkan.detail.presentation.DetailView> mViews = this.mViews;
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(service.didi.com.offerdunkan.detail.presentation.DetailView view : mViews) {
            view.successFollow(isFollowing);
        }

        mViewCommands.afterApply(successFollowCommand);
    }

    public class SuccessFollowCommand extends ViewCommand<service.didi.com.offerdunkan.detail.presentation.DetailView> {
        /**
         * Holds the isFollowing value passed to successFollow, unchanged.
         */
        public final boolean follow;

        SuccessFollowCommand(boolean follow) {
            // Every follow result is appended. The calls true, false, true replay as three calls
            // in that order, so the view ends in the state of the last one.
            super("successFollow", AddToEndStrategy.class);
            this.follow = follow;
        }

        @Override
        public void apply(service.didi.com.offerdunkan.detail.presentation.DetailView mvpView) {
            mvpView.successFollow(follow);
        }
    }


    @Override
    public void showError(Throwable e) {

        service.didi.com.offerdunkan.detail.presentation.DetailView$$State.ShowErrorCommand showErrorCommand = new service.didi.com.offerdunkan.detail.presentation.DetailView$$State.ShowErrorCommand(e);
        mViewCommands.beforeApply(showErrorCommand);

        Set<service.didi.com.offerdunkan.detail.presentation.DetailView> mViews = this.mViews;
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(service.didi.com.offerdunkan.detail.presentation.DetailView view : mViews) {
            view.showError(e);
        }

        mViewCommands.afterApply(showErrorCommand);
    }

    public class ShowErrorCommand extends ViewCommand<service.didi.com.offerdunkan.detail.presentation.DetailView> {
        public final Throwable e;

        ShowErrorCommand(Throwable e) {
            // AddToEndSingleStrategy removes any earlier ShowErrorCommand before appending this
            // one. After two failures, only the second error is replayed to a new view.
            super("showError", AddToEndSingleStrategy.class);
            this.e = e;
        }

        @Override
        public void apply(service.didi.com.offerdunkan.detail.presentation.DetailView mvpView) {mvpView.showError(e);
        }
    }


    @Override
    public void showSellAllowed(ProfileAllowed profileAllowed) {

        service.didi.com.offerdunkan.detail.presentation.DetailView$$State.ShowSellAllowedCommand showSellAllowedCommand = new service.didi.com.offerdunkan.detail.presentation.DetailView$$State.ShowSellAllowedCommand(profileAllowed);
        // Each permission result is appended rather than replaced, so every result received so far
        // is replayed in order to a newly attached view.
        mViewCommands.beforeApply(showSellAllowedCommand);

        Set<service.didi.com.offerdunkan.detail.presentation.DetailView> mViews = this.mViews;
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(service.didi.com.offerdunkan.detail.presentation.DetailView view : mViews) {
            view.showSellAllowed(profileAllowed);
        }

        mViewCommands.afterApply(showSellAllowedCommand);
    }

    public class ShowSellAllowedCommand extends ViewCommand<service.didi.com.offerdunkan.detail.presentation.DetailView> {
        public final ProfileAllowed profileAllowed;

        ShowSellAllowedCommand(ProfileAllowed profileAllowed) {
            super("showSellAllowed", AddToEndStrategy.class);
            this.profileAllowed = profileAllowed;
        }

        @Override
        public void apply(service.didi.com.offerdunkan.detail.presentation.DetailView mvpView) {
            mvpView.showSellAllowed(profileAllowed);
        }
    }

    @Override
    public void showProgress() {

        service.didi.com.offerdunkan.detail.presentation.DetailView$$State.ShowProgressCommand showProgressCommand = new service.didi.com.offerdunkan.detail.presentation.DetailView$$State.ShowProgressCommand();
        mViewCommands.beforeApply(showProgressCommand);

        Set<service.didi.com.offerdunkan.detail.presentation.DetailView> mViews = this.mViews;
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(service.didi.com.offerdunkan.detail.presentation.DetailView view : mViews) {
            view.showProgress();
        }

        mViewCommands.afterApply(showProgressCommand);

    }

    public class ShowProgressCommand extends ViewCommand<service.didi.com.offerdunkan.detail.presentation.DetailView> {
        ShowProgressCommand() {
            // ShowProgressCommand and HideProgressCommand are separate classes, so each keeps only
            // its own newest entry while both can stay queued. The sequence show, hide, show
            // leaves the queue as hide then show, and a new view ends with progress visible.
            super("showProgress", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(service.didi.com.offerdunkan.detail.presentation.DetailView mvpView) {
            mvpView.showProgress();
        }
    }


    @Override
    public void hideProgress() {

        service.didi.com.offerdunkan.detail.presentation.DetailView$$State.HideProgressCommand hideProgressCommand
                = new service.didi.com.offerdunkan.detail.presentation.DetailView$$State.HideProgressCommand();
        mViewCommands.beforeApply(hideProgressCommand);

        Set<service.didi.com.offerdunkan.detail.presentation.DetailView> mViews = this.mViews;
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (service.didi.com.offerdunkan.detail.presentation.DetailView view : mViews) {
            view.hideProgress();
        }

        mViewCommands.afterApply(hideProgressCommand);
    }

    public class HideProgressCommand extends ViewCommand<service.didi.com.offerdunkan.detail.presentation.DetailView> {
        HideProgressCommand() {
            // Only the newest hide is kept, and it moves to the end. Hide after show leaves the
            // queue as show then hide, so replay ends with progress hidden.
            super("hideProgress", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(service.didi.com.offerdunkan.detail.presentation.DetailView mvpView) {
            mvpView.hideProgress();
        }
    }

    @Override
    public void showNotRegistredOFD(String title, String message, String screenName) {

        // The screenName argument is carried along with title and message, so the view receives
        // all three both on direct delivery and on replay.
        service.didi.com.offerdunkan.detail.presentation.DetailView$$State.ShowNotRegistredOFDCommand command = new DetailView$$State.ShowNotRegistredOFDCommand(title, message, screenName);
        mViewCommands.beforeApply(command);

        Set<service.didi.com.offerdunkan.detail.presentation.DetailView> mViews = this.mViews;
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (service.didi.com.offerdunkan.detail.presentation.DetailView view : mViews) {
            view.showNotRegistredOFD(title, message, screenName);
        }

        mViewCommands.afterApply(command);
    }

    public class ShowNotRegistredOFDCommand extends ViewCommand<DetailView> {
        public final String title;
        public final String message;
        public final String screenName;

        /**
         * The third parameter is named subscribe but is stored as screenName, and that is the
         * value apply passes back to the view.
         */
        ShowNotRegistredOFDCommand(String title, String message, String subscribe) {
            super("showNotRegistredOFD", AddToEndStrategy.class);
            this.title = title;
            this.message = message;
            this.screenName = subscribe;
        }

        @Override
        public void apply(DetailView mvpView) {
            mvpView.showNotRegistredOFD(title, message, screenName);
        }
    }
}
