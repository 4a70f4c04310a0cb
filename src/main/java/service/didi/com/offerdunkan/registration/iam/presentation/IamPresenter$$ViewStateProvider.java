/*
 * Hands the MVP library a new IamView$$State, the command-recording view state through which
 * IamPresenter reaches its views.
 */
package service.didi.com.offerdunkan.registration.iam.presentation;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

@SuppressWarnings("all")
public class IamPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        IamView$$State state = new IamView$$State();
        return state;
    }
}
