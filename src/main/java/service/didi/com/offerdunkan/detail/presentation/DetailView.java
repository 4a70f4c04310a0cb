package service.didi.com.offerdunkan.detail.presentation;

import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType;

import java.util.List;

import service.didi.com.offerdunkan.base.BaseViewMenu;
import service.didi.com.offerdunkan.detail.domain.model.Book;
import service.didi.com.offerdunkan.detail.domain.model.network.PoolinPay;

/**
 * Each method here is mirrored in DetailView$$State, which queues a command for every call and
 * replays it to views that attach later; the chat and login screens open only once.
 */
public interface DetailView extends BaseViewMenu {
    void showBooks(List<Book> books);

    void showPaymentActivity(PoolinPay.Response response);

    void showPaymentDialog(String title, String message);

    @StateStrategyType(OneExecutionStateStrategy.class)
    void showChatActivity(String otherProfileId, String roomId);

    @StateStrategyType(OneExecutionStateStrategy.class)
    void showLoginActivity();

    void successFollow(boolean isFollowing);

    void showNotRegistredOFD(String title, String message, String screenName);
}
