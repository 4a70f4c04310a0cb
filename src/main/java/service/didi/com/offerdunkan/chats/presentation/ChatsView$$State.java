/*
 * Records each ChatsView call as a command object in a queue and forwards it to every attached
 * view, so a view that attaches later, or attaches again after being recreated, can be brought up
 * to date by replaying the queue. Each public method builds a command holding its arguments and
 * passes it to mViewCommands.beforeApply, so the command's strategy can edit the queue. It then
 * calls the same method on every view in mViews and finally calls afterApply. With no view
 * attached, the method returns after beforeApply, leaving the command queued and skipping
 * afterApply. The strategy class passed in each command's constructor decides how long that
 * command stays queued.
 */
package service.didi.com.offerdunkan.chats.presentation;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy;
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;

import java.util.List;
import java.util.Set;

import service.didi.com.offerdunkan.chats.domain.model.RoomActiveThread;
import service.didi.com.offerdunkan.chats.domain.model.UserBlockInfo;
import service.didi.com.offerdunkan.db.city.CityEntity;
import service.didi.com.offerdunkan.saletype.domain.model.ProfileAllowed;

/**
 * Implements ChatsView so a presenter can call it as if it were the view; mViews and mViewCommands
 * are inherited from MvpViewState and shared by every method below.
 */
public class ChatsView$$State extends MvpViewState<service.didi.com.offerdunkan.chats.presentation.ChatsView> implements service.didi.com.offerdunkan.chats.presentation.ChatsView {

    @Override
    public void hideProgress() {
        service.didi.com.offerdunkan.chats.presentation.ChatsView$$State.HideProgressCommand hideProgressCommand
                = new service.didi.com.offerdunkan.chats.presentation.ChatsView$$State.HideProgressCommand();
        // beforeApply has to run before the view check, so the command is queued even when no view
        // receives the call now.
        mViewCommands.beforeApply(hideProgressCommand);

        // With no view attached the call ends here, and the queued command is what later reaches
        // the next view that attaches; afterApply is not run in this case.
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (service.didi.com.offerdunkan.chats.presentation.ChatsView view : mViews) {
            view.hideProgress();
        }

        // afterApply runs only once all attached views have received the call, giving the strategy
        // a chance to drop commands that must not be replayed.
        mViewCommands.afterApply(hideProgressCommand);
    }

    public class HideProgressCommand extends ViewCommand<service.didi.com.offerdunkan.chats.presentation.ChatsView> {
        HideProgressCommand() {
            // AddToEndSingleStrategy removes any earlier queued HideProgressCommand before
            // appending this one. ShowProgressCommand is a different class, so a showProgress
            // followed by a hideProgress leaves both queued in that order, and a replay shows the
            // progress and then hides it.
            super("hideProgress", AddToEndSingleStrategy.class);
        }

        /**
         * apply is what a replay calls on a newly attached view; it repeats the original call with
         * the stored arguments, or with none.
         */
        @Override
        public void apply(service.didi.com.offerdunkan.chats.presentation.ChatsView mvpView) {
            mvpView.hideProgress();
        }
    }

    @Override
    public void removeBlockedUser(String otherUserId) {
        service.didi.com.offerdunkan.chats.presentation.ChatsView$$State.RemoveBlockedUserCommand removeBlockedUserCommand
                = new service.didi.com.offerdunkan.chats.presentation.ChatsView$$State.RemoveBlockedUserCommand(otherUserId);
        mViewCommands.beforeApply(removeBlockedUserCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (service.didi.com.offerdunkan.chats.presentation.ChatsView view : mViews) {
            view.removeBlockedUser(otherUserId);
        }

        mViewCommands.afterApply(removeBlockedUserCommand);
    }

    public class RemoveBlockedUserCommand extends ViewCommand<service.didi.com.offerdunkan.chats.presentation.ChatsView> {
        /**
         * Stored so that a replay removes the same user from a view that attaches later.
         */
        public final String otherUserId;

        RemoveBlockedUserCommand(String otherUserId) {
            // AddToEndStrategy appends without removing earlier commands, so calls for users a, b
            // and c leave three queued commands, and a replay removes all three in that order.
            super("removeBlockedUser", AddToEndStrategy.class);
            this.otherUserId = otherUserId;
        }

        @Override
        public void apply(service.didi.com.offerdunkan.chats.presentation.ChatsView mvpView) {
            mvpView.removeBlockedUser(otherUserId);
        }
    }

    @Override
    public void searchCityResult(List<CityEntity> cityEntityList) {
        service.didi.com.offerdunkan.chats.presentation.ChatsView$$State.SearchCityResultCommand searchCityResultCommand
                = new service.didi.com.offerdunkan.chats.presentation.ChatsView$$State.SearchCityResultCommand(cityEntityList);
        mViewCommands.beforeApply(searchCityResultCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (service.didi.com.offerdunkan.chats.presentation.ChatsView view : mViews) {
            view.searchCityResult(cityEntityList);
        }

        mViewCommands.afterApply(searchCityResultCommand);
    }

    public class SearchCityResultCommand extends ViewCommand<service.didi.com.offerdunkan.chats.presentation.ChatsView> {
        /**
         * The list reference is stored as passed, so a replay delivers whatever that list contains
         * at replay time.
         */
        public final List<CityEntity> cityEntityList;

        SearchCityResultCommand(List<CityEntity> cityEntityList) {
            // Every search result stays queued under AddToEndStrategy, so a replay passes each
            // result list in call order and ends with the latest one.
            super("searchCityResult", AddToEndStrategy.class);
            this.cityEntityList = cityEntityList;
        }

        @Override
        public void apply(service.didi.com.offerdunkan.chats.presentation.ChatsView mvpView) {
            mvpView.searchCityResult(cityEntityList);
        }
    }

    @Override
    public void showBlockedUserList(List<UserBlockInfo.UserBlocked> listBlocked) {
        service.didi.com.offerdunkan.chats.presentation.ChatsView$$State.ShowBlockedUserListCommand showBlockedUserListCommand
                = new service.didi.com.offerdunkan.chats.presentation.ChatsView$$State.ShowBlockedUserListCommand(listBlocked);
        mViewCommands.beforeApply(showBlockedUserListCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (service.didi.com.offerdunkan.chats.presentation.ChatsView view : mViews) {
            view.showBlockedUserList(listBlocked);
        }

        mViewCommands.afterApply(showBlockedUserListCommand);
    }

    public class ShowBlockedUserListCommand extends ViewCommand<service.didi.com.offerdunkan.chats.presentation.ChatsView> {
        public final List<UserBlockInfo.UserBlocked> listBlocked;

        ShowBlockedUserListCommand(List<UserBlockInfo.UserBlocked> listBlocked) {
            // Each blocked-user list stays queued, so a replay shows them in call order and the
            // last call wins on screen.
            super("showBlockedUserList", AddToEndStrategy.class);
            this.listBlocked = listBlocked;
        }

        @Override
        public void apply(service.didi.com.offerdunkan.chats.presentation.ChatsView mvpView) {
            mvpView.showBlockedUserList(listBlocked);
        }
    }

    @Override
    public void showLoginActivity() {
        service.didi.com.offerdunkan.chats.presentation.ChatsView$$State.ShowLoginActivityCommand showLoginActivityCommand
                = new service.didi.com.offerdunkan.chats.presentation.ChatsView$$State.ShowLoginActivityCommand();
        mViewCommands.beforeApply(showLoginActivityCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (service.didi.com.offerdunkan.chats.presentation.ChatsView view : mViews) {
            view.showLoginActivity();
        }

        mViewCommands.afterApply(showLoginActivityCommand);
    }

    public class ShowLoginActivityCommand extends ViewCommand<service.didi.com.offerdunkan.chats.presentation.ChatsView> {
        ShowLoginActivityCommand() {
            // OneExecutionStateStrategy removes the command in afterApply once the attached views
            // have run it, so navigation to login is not repeated when a view attaches again. If
            // no view was attached, afterApply did not run, the command stays queued, and it runs
            // once on the next attach.
            super("showLoginActivity", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(service.didi.com.offerdunkan.chats.presentation.ChatsView mvpView) {
            mvpView.showLoginActivity();
        }
    }

    @Override
    public void showChatActivity(String otherUserId, String roomId) {
        service.didi.com.offerdunkan.chats.presentation.ChatsView$$State.ShowChatActivityCommand showChatActivityCommand
                = new service.didi.com.offerdunkan.chats.presentation.ChatsView$$State.ShowChatActivityCommand(otherUserId, roomId);
        mViewCommands.beforeApply(showChatActivityCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (service.didi.com.offerdunkan.chats.presentation.ChatsView view : mViews) {
            view.showChatActivity(otherUserId, roomId);
        }

        mViewCommands.afterApply(showChatActivityCommand);
    }

    public class ShowChatActivityCommand extends ViewCommand<service.didi.com.offerdunkan.chats.presentation.ChatsView> {
        public final String otherUserId;
        public final String roomId;

        ShowChatActivityCommand(String otherUserId, String roomId) {
            // Opening a chat is one-shot, like the login navigation: after it runs on an attached
            // view it is dropped, and if it is queued while no view is attached it runs once on
            // the next attach.
            super("showChatActivity", OneExecutionStateStrategy.class);
            this.otherUserId = otherUserId;
            this.roomId = roomId;
        }

        @Override
        public void apply(service.didi.com.offerdunkan.chats.presentation.ChatsView mvpView) {
            mvpView.showChatActivity(otherUserId, roomId);
        }
    }

    @Override
    public void showChatAll(List<RoomActiveThread> chatList, int totalUnRead) {
        service.didi.com.offerdunkan.chats.presentation.ChatsView$$State.ShowChatAllCommand showChatAllCommand
                = new service.didi.com.offerdunkan.chats.presentation.ChatsView$$State.ShowChatAllCommand(chatList, totalUnRead);
        mViewCommands.beforeApply(showChatAllCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (service.didi.com.offerdunkan.chats.presentation.ChatsView view : mViews) {
            view.showChatAll(chatList, totalUnRead);
        }

        mViewCommands.afterApply(showChatAllCommand);
    }

    public class ShowChatAllCommand extends ViewCommand<service.didi.com.offerdunkan.chats.presentation.ChatsView> {
        public final List<RoomActiveThread> chatList;
        /**
         * Holds the totalUnRead argument under a different name; apply passes it back in the same
         * position.
         */
        public final int unreadCount;

        ShowChatAllCommand(List<RoomActiveThread> chatList, int unreadCount) {
            // Under AddToEndStrategy each showChatAll call stays queued, so a replay applies every
            // list in order. The showChatBuying and showChatSelling commands are queued the same
            // way and interleave with these in call order.
            super("showChatAll", AddToEndStrategy.class);
            this.chatList = chatList;
            this.unreadCount = unreadCount;
        }

        @Override
        public void apply(service.didi.com.offerdunkan.chats.presentation.ChatsView mvpView) {
            mvpView.showChatAll(chatList, unreadCount);
        }
    }

    @Override
    public void showChatBuying(List<RoomActiveThread> chatList, int totalUnRead) {
        service.didi.com.offerdunkan.chats.presentation.ChatsView$$State.ShowChatBuyingCommand showChatBuyingCommand
                = new service.didi.com.offerdunkan.chats.presentation.ChatsView$$State.ShowChatBuyingCommand(chatList, totalUnRead);
        mViewCommands.beforeApply(showChatBuyingCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (service.didi.com.offerdunkan.chats.presentation.ChatsView view : mViews) {
            view.showChatBuying(chatList, totalUnRead);
        }

        mViewCommands.afterApply(showChatBuyingCommand);
    }

    public class ShowChatBuyingCommand extends ViewCommand<service.didi.com.offerdunkan.chats.presentation.ChatsView> {
        public final List<RoomActiveThread> chatList;
        public final int unreadCount;

        ShowChatBuyingCommand(List<RoomActiveThread> chatList, int unreadCount) {
            super("showChatBuying", AddToEndStrategy.class);
            this.chatList = chatList;
            this.unreadCount = unreadCount;
        }

        @Override
        public void apply(service.didi.com.offerdunkan.chats.presentation.ChatsView mvpView) {
            mvpView.showChatBuying(chatList, unreadCount);
        }
    }

    @Override
    public void showChatSelling(List<RoomActiveThread> chatList, int totalUnRead) {
        service.didi.com.offerdunkan.chats.presentation.ChatsView$$State.ShowChatSellingCommand showChatSellingCommand
                = new service.didi.com.offerdunkan.chats.presentation.ChatsView$$State.ShowChatSellingCommand(chatList, totalUnRead);
        mViewCommands.beforeApply(showChatSellingCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (service.didi.com.offerdunkan.chats.presentation.ChatsView view : mViews) {
            view.showChatSelling(chatList, totalUnRead);
        }

        mViewCommands.afterApply(showChatSellingCommand);
    }

    public class ShowChatSellingCommand extends ViewCommand<service.didi.com.offerdunkan.chats.presentation.ChatsView> {
        public final List<RoomActiveThread> chatList;
        public final int unreadCount;

        ShowChatSellingCommand(List<RoomActiveThread> chatList, int unreadCount) {
            super("showChatSelling", AddToEndStrategy.class);
            this.chatList = chatList;
            this.unreadCount = unreadCount;
        }

        @Override
        public void apply(service.didi.com.offerdunkan.chats.presentation.ChatsView mvpView) {
            mvpView.showChatSelling(chatList, unreadCount);
        }
    }

    @Override
    public void showError(Throwable e) {
        service.didi.com.offerdunkan.chats.presentation.ChatsView$$State.ShowErrorCommand showErrorCommand
                = new service.didi.com.offerdunkan.chats.presentation.ChatsView$$State.ShowErrorCommand(e);
        mViewCommands.beforeApply(showErrorCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (service.didi.com.offerdunkan.chats.presentation.ChatsView view : mViews) {
            view.showError(e);
        }

        mViewCommands.afterApply(showErrorCommand);
    }

    public class ShowErrorCommand extends ViewCommand<service.didi.com.offerdunkan.chats.presentation.ChatsView> {
        public final Throwable e;

        ShowErrorCommand(Throwable e) {
            // AddToEndSingleStrategy keeps only the latest ShowErrorCommand; after two failures
            // and then an attach, the view receives only the second error.
            super("showError", AddToEndSingleStrategy.class);
            this.e = e;
        }

        @Override
        public void apply(service.didi.com.offerdunkan.chats.presentation.ChatsView mvpView) {
            mvpView.showError(e);
        }
    }

    @Override
    public void showProgress() {
        service.didi.com.offerdunkan.chats.presentation.ChatsView$$State.ShowProgressCommand showProgressCommand
                = new service.didi.com.offerdunkan.chats.presentation.ChatsView$$State.ShowProgressCommand();
        mViewCommands.beforeApply(showProgressCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (service.didi.com.offerdunkan.chats.presentation.ChatsView view : mViews) {
            view.showProgress();
        }

        mViewCommands.afterApply(showProgressCommand);
    }

    public class ShowProgressCommand extends ViewCommand<service.didi.com.offerdunkan.chats.presentation.ChatsView> {
        ShowProgressCommand() {
            // Only the latest ShowProgressCommand is kept, so repeated showProgress calls replay
            // as a single call.
            super("showProgress", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(service.didi.com.offerdunkan.chats.presentation.ChatsView mvpView) {
            mvpView.showProgress();
        }
    }

    @Override
    public void showSellAllowed(ProfileAllowed profileAllowed) {
        service.didi.com.offerdunkan.chats.presentation.ChatsView$$State.ShowSellAllowedCommand showSellAllowedCommand
                = new service.didi.com.offerdunkan.chats.presentation.ChatsView$$State.ShowSellAllowedCommand(profileAllowed);
        mViewCommands.beforeApply(showSellAllowedCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (service.didi.com.offerdunkan.chats.presentation.ChatsView view : mViews) {
            view.showSellAllowed(profileAllowed);
        }

        mViewCommands.afterApply(showSellAllowedCommand);
    }

    public class ShowSellAllowedCommand extends ViewCommand<service.didi.com.offerdunkan.chats.presentation.ChatsView> {
        public final ProfileAllowed profileAllowed;

        ShowSellAllowedCommand(ProfileAllowed profileAllowed) {
            // Each ProfileAllowed value stays queued, so a replay passes every value in call
            // order.
            super("showSellAllowed", AddToEndStrategy.class);
            this.profileAllowed = profileAllowed;
        }

        @Override
        public void apply(service.didi.com.offerdunkan.chats.presentation.ChatsView mvpView) {
            mvpView.showSellAllowed(profileAllowed);
        }
    }
}
