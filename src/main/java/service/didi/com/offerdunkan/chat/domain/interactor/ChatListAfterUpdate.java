package service.didi.com.offerdunkan.chat.domain.interactor;

import io.reactivex.functions.Function;

import java.util.List;

/**
 * The upstream value must be a Boolean; any other type throws ClassCastException before the
 * interactor runs.
 */
public final class ChatListAfterUpdate implements Function {
    private final List list;

    public ChatListAfterUpdate(List list) {
        this.list = list;
    }

    // Passes the result to the interactor and emits the same list
    @Override
    public final Object apply(Object obj) throws Exception {
        ChatInteractor.onChatListUpdated(this.list, (Boolean) obj);
        return this.list;
    }
}
