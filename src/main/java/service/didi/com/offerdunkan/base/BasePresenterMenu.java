/*
 * Presenter base for drawer screens. It makes setDisposable public and requires a city search and
 * a signed-in user's profile-permission check.
 */
package service.didi.com.offerdunkan.base;

import com.google.firebase.auth.FirebaseUser;

import io.reactivex.disposables.Disposable;

public abstract class BasePresenterMenu<T extends BaseViewMenu> extends BasePresenter<T> {

    @Override
    public void setDisposable(Disposable disposable) {
        super.setDisposable(disposable);
    }

    protected abstract void searchCity(String query);

    protected abstract void profileAllowed(FirebaseUser user);
}
