/*
 * Declares the chat screen operations a presenter calls to show messages, suggested answers, the
 * unread count, a text message, the other user's data and online state, and the block status.
 */
package service.didi.com.offerdunkan.chat.presentation;

import java.util.List;

import service.didi.com.offerdunkan.base.BaseViewMenu;
import service.didi.com.offerdunkan.chats.domain.model.Message;
import service.didi.com.offerdunkan.chats.domain.model.UserEntity;

public interface ChatView extends BaseViewMenu {

    void addMessages(List<Message> messages);

    void showAnswer(List<String> answerList);

    void setUnreadCount(Integer count);

    void showMessage(String error);

    void showOtherUserData(UserEntity userEntity);

    void showOtherUserOnline(boolean online);

    void changeBlockStatus(boolean status);
}
