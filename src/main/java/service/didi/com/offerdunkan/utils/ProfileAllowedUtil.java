/*
 * Checks with the interactor whether the Firebase user's profile is allowed and passes the
 * ProfileAllowed result, or the error, to the menu view. It shows progress first and derives the
 * uid, email and sign-in provider from the user. Results are observed on the main thread, and the
 * subscription is stored in the presenter so it can be disposed there.
 */
package service.didi.com.offerdunkan.utils;

import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.UserInfo;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;

import service.didi.com.offerdunkan.base.BaseInteractorMenu;
import service.didi.com.offerdunkan.base.BasePresenterMenu;
import service.didi.com.offerdunkan.base.BaseViewMenu;
import service.didi.com.offerdunkan.saletype.domain.model.ProfileAllowed;

public class ProfileAllowedUtil {

    private ProfileAllowedUtil(){}

    public static void profileAllowed(FirebaseUser firebaseUser, BasePresenterMenu presenterMenu, BaseInteractorMenu interactorMenu) {
        ((BaseViewMenu)presenterMenu.getViewState()).showProgress();
        // A null user sends empty strings for all three values; getEmail can also return null for
        // a signed-in user.
        String uid = "";
        String email = "";
        String provider = "";
        if (firebaseUser != null) {
            uid = firebaseUser.getUid();
            email = firebaseUser.getEmail();
            // the last provider in the list decides; anything other than Facebook counts as Google
            for (UserInfo profile : firebaseUser.getProviderData()) {
                // Facebook maps to "Facebook.com" with a capital F and every other provider to
                // lowercase "google.com"; with no provider entries the value stays empty.
                if (profile.getProviderId().equals("facebook.com")) {
                    provider = "Facebook.com";
                } else {
                    provider = "google.com";
                }
            }
        }

        presenterMenu.setDisposable(interactorMenu.profileAllowed(uid, email, provider)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<ProfileAllowed>() {
                    @Override
                    public void onNext(ProfileAllowed profileAllowedResponse) {
                        ((BaseViewMenu)presenterMenu.getViewState()).showSellAllowed(profileAllowedResponse);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ((BaseViewMenu)presenterMenu.getViewState()).showError(e);
                    }

                    @Override
                    public void onComplete() {
                    }
                }));
    }
}
