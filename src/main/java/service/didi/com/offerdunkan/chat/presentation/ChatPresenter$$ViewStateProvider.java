/*
 * Every getViewState call builds a new ChatView$$State, the object the MVP library uses to keep
 * and replay commands for the chat view.
 */
package service.didi.com.offerdunkan.chat.presentation;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

@SuppressWarnings("all")
public class ChatPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        ChatView$$State state = new ChatView$$State();
        return state;
    }
}
