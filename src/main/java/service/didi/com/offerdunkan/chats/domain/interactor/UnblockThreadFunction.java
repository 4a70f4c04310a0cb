/*
 * Stateless RxJava mapping step that clears a room's blocked-other-user flag and returns the same
 * object, shared through one static instance.
 */
package service.didi.com.offerdunkan.chats.domain.interactor;

import io.reactivex.functions.Function;

import service.didi.com.offerdunkan.chats.domain.model.RoomActiveThread;

/**
 * Marks a room thread as no longer blocking the other user.
 */
public final class UnblockThreadFunction implements Function<RoomActiveThread, RoomActiveThread> {
    public static final UnblockThreadFunction instance = new UnblockThreadFunction();

    private UnblockThreadFunction() {
    }

    @Override
    public final RoomActiveThread apply(RoomActiveThread threadChat) throws Exception {
        // The room is changed in place, so the instance cached by ChatsInteractor changes too.
        threadChat.setBlockedOtherUser(false);
        return threadChat;
    }

}
