/*
 * Records each ChatView call as a command object, passes it to every attached view, and keeps it
 * in a command queue so views that attach later get the same calls replayed. Every view method
 * follows one pattern: build the matching command, hand it to mViewCommands.beforeApply so its
 * strategy can update the queue, return if no view is attached, otherwise call each view directly
 * and then afterApply. The strategy named in each command's constructor decides what stays queued:
 * AddToEndStrategy keeps every call in order, and AddToEndSingleStrategy keeps only the latest
 * command of that class.
 */
package service.didi.com.offerdunkan.chat.presentation;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy;

import java.util.List;
import java.util.Set;

import service.didi.com.offerdunkan.chats.domain.model.Message;
import service.didi.com.offerdunkan.chats.domain.model.UserEntity;
import service.didi.com.offerdunkan.db.city.CityEntity;
import service.didi.com.offerdunkan.saletype.domain.model.ProfileAllowed;

public class ChatView$$State extends MvpViewState<ChatView> implements ChatView {

    /**
     * Holds the list reference that was passed to addMessages, so later changes to that list show
     * up when the command is replayed. Every batch stays queued: calls with 3 and then 2 messages
     * replay as two addMessages calls, in that order, on a view that attaches later.
     */
    public class AddMessagesCommand extends ViewCommand<ChatView> {
        public final List<Message> messages;

        AddMessagesCommand(List<Message> messages) {
            super("addMessages", AddToEndStrategy.class);
            this.messages = messages;
        }

        @Override
        public void apply(ChatView mvpView) {
            mvpView.addMessages(messages);
        }
    }

    @Override
    public void addMessages(List<Message> messages) {
        AddMessagesCommand addMessagesCommand = new AddMessagesCommand(messages);
        // The command is queued before the view check, so the call is not lost when no view is
        // attached.
        mViewCommands.beforeApply(addMessagesCommand);

        Set<ChatView> mViews = this.mViews;
        // With no attached view the method returns early and skips afterApply, and the command
        // waits in the queue to be applied once a view attaches.
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (ChatView mView : mViews) {
            mView.addMessages(messages);
        }

        // afterApply runs only after every attached view has received the call, which gives the
        // strategy its step after the call is applied.
        mViewCommands.afterApply(addMessagesCommand);
    }

    public class HideProgressCommand extends ViewCommand<ChatView> {
        HideProgressCommand() {
            // AddToEndSingleStrategy removes any earlier HideProgressCommand from the queue before
            // adding this one, so repeated hideProgress calls leave a single entry.
            super("hideProgress", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(ChatView mvpView) {
            mvpView.hideProgress();
        }
    }

    @Override
    public void hideProgress() {
        HideProgressCommand hideProgressCommand = new HideProgressCommand();
        mViewCommands.beforeApply(hideProgressCommand);

        Set<ChatView> mViews = this.mViews;
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (ChatView mView : mViews) {
            mView.hideProgress();
        }

        mViewCommands.afterApply(hideProgressCommand);
    }

    /**
     * Holds the list passed to searchCityResult.
     */
    public class SearchCityResultCommand extends ViewCommand<ChatView> {
        public final List<CityEntity> cityEntityList;

        SearchCityResultCommand(List<CityEntity> cityEntityList) {
            // Every result list is kept, so a view that attaches after three searches receives all
            // three lists in order, not just the last one.
            super("searchCityResult", AddToEndStrategy.class);
            this.cityEntityList = cityEntityList;
        }

        @Override
        public void apply(ChatView mvpView) {
            mvpView.searchCityResult(cityEntityList);
        }
    }

    @Override
    public void searchCityResult(List<CityEntity> cityEntityList) {
        SearchCityResultCommand searchCityResultCommand = new SearchCityResultCommand(cityEntityList);
        mViewCommands.beforeApply(searchCityResultCommand);

        Set<ChatView> mViews = this.mViews;
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (ChatView mView : mViews) {
            mView.searchCityResult(cityEntityList);
        }

        mViewCommands.afterApply(searchCityResultCommand);
    }

    public class SetUnreadCountCommand extends ViewCommand<ChatView> {
        public final Integer unreadMessageCount;

        SetUnreadCountCommand(Integer unreadMessageCount) {
            // Unread counts pile up in the queue and are replayed oldest first, so the view ends
            // on the latest value. A null Integer is stored and passed on unchanged.
            super("setUnreadCount", AddToEndStrategy.class);
            this.unreadMessageCount = unreadMessageCount;
        }

        @Override
        public void apply(ChatView mvpView) {
            mvpView.setUnreadCount(unreadMessageCount);
        }
    }

    @Override
    public void setUnreadCount(Integer unreadMessageCount) {
        SetUnreadCountCommand setUnreadCountCommand = new SetUnreadCountCommand(unreadMessageCount);
        mViewCommands.beforeApply(setUnreadCountCommand);

        Set<ChatView> mViews = this.mViews;
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (ChatView mView : mViews) {
            mView.setUnreadCount(unreadMessageCount);
        }

        mViewCommands.afterApply(setUnreadCountCommand);
    }

    public class ShowAnswerCommand extends ViewCommand<ChatView> {
        public final List<String> answers;

        ShowAnswerCommand(List<String> answers) {
            // Each answers list is queued in call order and replayed in the same order.
            super("showAnswer", AddToEndStrategy.class);
            this.answers = answers;
        }

        @Override
        public void apply(ChatView mvpView) {
            mvpView.showAnswer(answers);
        }
    }

    @Override
    public void showAnswer(List<String> answers) {
        ShowAnswerCommand showAnswerCommand = new ShowAnswerCommand(answers);
        mViewCommands.beforeApply(showAnswerCommand);

        Set<ChatView> mViews = this.mViews;
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (ChatView mView : mViews) {
            mView.showAnswer(answers);
        }

        mViewCommands.afterApply(showAnswerCommand);
    }

    public class ShowErrorCommand extends ViewCommand<ChatView> {
        public final Throwable e;

        ShowErrorCommand(Throwable e) {
            // Only the newest error is kept for replay, because a new ShowErrorCommand removes the
            // queued one. The Throwable is passed as given, null included.
            super("showError", AddToEndSingleStrategy.class);
            this.e = e;
        }

        @Override
        public void apply(ChatView mvpView) {
            mvpView.showError(e);
        }
    }

    @Override
    public void showError(Throwable e) {
        ShowErrorCommand showErrorCommand = new ShowErrorCommand(e);
        mViewCommands.beforeApply(showErrorCommand);

        Set<ChatView> mViews = this.mViews;
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (ChatView mView : mViews) {
            mView.showError(e);
        }

        mViewCommands.afterApply(showErrorCommand);
    }

    public class ShowMessageCommand extends ViewCommand<ChatView> {
        public final String message;

        ShowMessageCommand(String message) {
            // Each string given to showMessage stays queued, so a view that attaches later shows
            // all of them again in order.
            super("showMessage", AddToEndStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(ChatView mvpView) {
            mvpView.showMessage(message);
        }
    }

    @Override
    public void showMessage(String message) {
        ShowMessageCommand showMessageCommand = new ShowMessageCommand(message);
        mViewCommands.beforeApply(showMessageCommand);

        Set<ChatView> mViews = this.mViews;
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (ChatView mView : mViews) {
            mView.showMessage(message);
        }

        mViewCommands.afterApply(showMessageCommand);
    }

    public class ShowOtherUserDataCommand extends ViewCommand<ChatView> {
        public final UserEntity user;

        ShowOtherUserDataCommand(UserEntity user) {
            // Each UserEntity passed in is queued and replayed in order, so a new view ends up
            // showing the most recent user.
            super("showOtherUserData", AddToEndStrategy.class);
            this.user = user;
        }

        @Override
        public void apply(ChatView mvpView) {
            mvpView.showOtherUserData(user);
        }
    }

    @Override
    public void showOtherUserData(UserEntity user) {
        ShowOtherUserDataCommand showOtherUserDataCommand = new ShowOtherUserDataCommand(user);
        mViewCommands.beforeApply(showOtherUserDataCommand);

        Set<ChatView> mViews = this.mViews;
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (ChatView mView : mViews) {
            mView.showOtherUserData(user);
        }

        mViewCommands.afterApply(showOtherUserDataCommand);
    }

    public class ShowOtherUserOnlineCommand extends ViewCommand<ChatView> {
        public final boolean isOnline;

        ShowOtherUserOnlineCommand(boolean isOnline) {
            // Every online change is queued; if true and then false were sent while no view was
            // attached, replay calls showOtherUserOnline(true) and then
            // showOtherUserOnline(false), leaving the view offline.
            super("showOtherUserOnline", AddToEndStrategy.class);
            this.isOnline = isOnline;
        }

        @Override
        public void apply(ChatView mvpView) {
            mvpView.showOtherUserOnline(isOnline);
        }
    }

    @Override
    public void showOtherUserOnline(boolean isOnline) {
        ShowOtherUserOnlineCommand showOtherUserOnlineCommand = new ShowOtherUserOnlineCommand(isOnline);
        mViewCommands.beforeApply(showOtherUserOnlineCommand);

        Set<ChatView> mViews = this.mViews;
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (ChatView mView : mViews) {
            mView.showOtherUserOnline(isOnline);
        }

        mViewCommands.afterApply(showOtherUserOnlineCommand);
    }

    public class ChangeBlockStatusCommand extends ViewCommand<ChatView> {
        public final boolean blocked;

        ChangeBlockStatusCommand(boolean blocked) {
            super("changeBlockStatus", AddToEndStrategy.class);
            this.blocked = blocked;
        }

        @Override
        public void apply(ChatView mvpView) {
            mvpView.changeBlockStatus(blocked);
        }
    }

    @Override
    public void changeBlockStatus(boolean status) {
        // The parameter status is stored in the command's blocked field; both hold the same value,
        // and replay passes it back to changeBlockStatus.
        ChangeBlockStatusCommand changeBlockStatusCommand = new ChangeBlockStatusCommand(status);
        mViewCommands.beforeApply(changeBlockStatusCommand);

        Set<ChatView> mViews = this.mViews;
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (ChatView mView : mViews) {
            mView.changeBlockStatus(status);
        }

        mViewCommands.afterApply(changeBlockStatusCommand);
    }

    public class ShowProgressCommand extends ViewCommand<ChatView> {
        ShowProgressCommand() {
            // Example while no view is attached: showProgress, hideProgress, showProgress leaves
            // hide followed by show in the queue, since the second show removes the first one, so
            // a view that attaches later ends up with progress showing.
            super("showProgress", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(ChatView mvpView) {
            mvpView.showProgress();
        }
    }

    @Override
    public void showProgress() {
        ShowProgressCommand showProgressCommand = new ShowProgressCommand();
        mViewCommands.beforeApply(showProgressCommand);

        Set<ChatView> mViews = this.mViews;
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (ChatView mView : mViews) {
            mView.showProgress();
        }

        mViewCommands.afterApply(showProgressCommand);
    }

    public class ShowSellAllowedCommand extends ViewCommand<ChatView> {
        public final ProfileAllowed profileAllowed;

        ShowSellAllowedCommand(ProfileAllowed profileAllowed) {
            // Each ProfileAllowed value is queued in call order and replayed in the same order.
            super("showSellAllowed", AddToEndStrategy.class);
            this.profileAllowed = profileAllowed;
        }

        @Override
        public void apply(ChatView mvpView) {
            mvpView.showSellAllowed(profileAllowed);
        }
    }

    @Override
    public void showSellAllowed(ProfileAllowed profileAllowed) {
        ShowSellAllowedCommand showSellAllowedCommand = new ShowSellAllowedCommand(profileAllowed);
        mViewCommands.beforeApply(showSellAllowedCommand);

        Set<ChatView> mViews = this.mViews;
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        // Views are called in the iteration order of mViews, which this code does not fix.
        for (ChatView mView : mViews) {
            mView.showSellAllowed(profileAllowed);
        }

        mViewCommands.afterApply(showSellAllowedCommand);
    }
}
