package service.didi.com.offerdunkan.chat.domain.interactor;

import io.reactivex.functions.Function;

import java.util.List;

public final class ChatListAfterSync implements Function {
    private final List list;

    public ChatListAfterSync(List list) {
        this.list = list;
    }

    // Passes the result to the interactor and emits the same list
    @Override
    public final Object apply(Object obj) throws Exception {
        // A non-Boolean upstream value fails this cast, so onChatListSynced is never called.
        ChatInteractor.onChatListSynced(this.list, (Boolean) obj);
        return this.list;
    }
}
