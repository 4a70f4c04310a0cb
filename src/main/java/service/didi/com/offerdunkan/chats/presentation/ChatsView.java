/*
 * Declares the calls the chats screen accepts: blocked-user list changes, navigation to login or
 * to a chat room, and three chat lists that each carry an unread total. Each method is annotated
 * with the strategy that decides how long its command is kept for replay to a view that attaches
 * later.
 */
package service.didi.com.offerdunkan.chats.presentation;

import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy;
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType;

import java.util.List;

import service.didi.com.offerdunkan.base.BaseViewMenu;
import service.didi.com.offerdunkan.chats.domain.model.RoomActiveThread;
import service.didi.com.offerdunkan.chats.domain.model.UserBlockInfo;

/**
 * Any method declared here without its own annotation would use AddToEndSingleStrategy, keeping
 * only its latest call.
 */
@StateStrategyType(AddToEndSingleStrategy.class)
public interface ChatsView extends BaseViewMenu {

    @StateStrategyType(AddToEndStrategy.class)
    void showBlockedUserList(List<UserBlockInfo.UserBlocked> listBlocked);

    @StateStrategyType(AddToEndStrategy.class)
    void removeBlockedUser(String otherUserId);

    /**
     * Navigation commands run once on a view and are then dropped, so recreating the screen does
     * not open the login or chat screen again.
     */
    @StateStrategyType(OneExecutionStateStrategy.class)
    void showLoginActivity();

    @StateStrategyType(OneExecutionStateStrategy.class)
    void showChatActivity(String otherUserId, String roomId);

    /**
     * Each list update is queued in order rather than replacing the previous one, and it carries
     * the unread total along with the list.
     */
    @StateStrategyType(AddToEndStrategy.class)
    void showChatAll(List<RoomActiveThread> chatList, int totalUnRead);

    @StateStrategyType(AddToEndStrategy.class)
    void showChatBuying(List<RoomActiveThread> chatList, int totalUnRead);

    @StateStrategyType(AddToEndStrategy.class)
    void showChatSelling(List<RoomActiveThread> chatList, int totalUnRead);

}
