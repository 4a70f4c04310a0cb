/*
 * Every getViewState call builds a new ChatsView$$State, the object the MVP library uses to keep
 * and replay commands for the chat list view.
 */
package service.didi.com.offerdunkan.chats.presentation;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

@SuppressWarnings("all")
public class ChatsPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        ChatsView$$State state = new ChatsView$$State();
        return state;
    }
}
