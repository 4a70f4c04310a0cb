/*
 * Asks the backend at sign-in whether a Firebase user already has a profile, then passes the reply
 * or the error to LoginView. The constructor injects the interactor and the preferences through
 * the login Dagger component, so both fields are set before profileExists can run. profileExists
 * first stores the sign-in provider flag and then builds the request map from the user's uid and
 * email, the stored provider and the fixed key.
 */
package service.didi.com.offerdunkan.login.presentation;

import com.arellomobile.mvp.InjectViewState;
import com.google.firebase.auth.FirebaseUser;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import service.didi.com.offerdunkan.base.App;
import service.didi.com.offerdunkan.base.BasePresenter;
import service.didi.com.offerdunkan.dagger.scopes.LoginScope;
import service.didi.com.offerdunkan.login.di.LoginModule;
import service.didi.com.offerdunkan.login.domain.interactor.LoginInteractor;
import service.didi.com.offerdunkan.login.domain.model.LoginResponse;
import service.didi.com.offerdunkan.utils.SharedPreferencesUtil;

@InjectViewState
@LoginScope
public class LoginPresenter extends BasePresenter<LoginView> {

    private static final String param_api_key = "api_key";
    private static final String param_email = "email";
    private static final String param_uid = "uid";
    private static final String param_Provider_ID = "providerId";
    /**
     * Sent unchanged as the api_key parameter of the profile check.
     */
    private static final String API_KEY = "123";

    @Inject
    LoginInteractor loginInteractor;

    @Inject
    SharedPreferencesUtil pref;

    public LoginPresenter() {
        // Injection has to happen here, because the fields are used only after construction and
        // nothing else fills them.
        App.getApp().plusLoginModule(new LoginModule()).inject(this);
    }

    /**
     * Records the provider used to sign in, which every later request reads, then asks the backend
     * whether this user already has a profile.
     */
    public void profileExists(FirebaseUser user, boolean isFacebook) {
        pref.setIsFacebook(isFacebook);
        Map<String, String> params = new HashMap<>();
        params.put(param_uid, user.getUid());
        // Firebase can report a null email for some accounts; HashMap accepts the null, and it is
        // passed on as is.
        params.put(param_email, user.getEmail());
        params.put(param_Provider_ID, pref.getProvider());
        params.put(param_api_key, API_KEY);
        // observeOn moves onNext and onError to the main thread before they touch the view state.
        // Completion does nothing, so only a reply or an error ever reaches the view.
        setDisposable(loginInteractor.profileExists(params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<LoginResponse>() {
                    @Override
                    public void onNext(LoginResponse loginResponse) {
                        getViewState().success(loginResponse);
                    }

                    @Override
                    public void onError(Throwable e) {
                        getViewState().showError(e);
                    }

                    @Override
                    public void onComplete() {
                    }
                }));
    }
}
