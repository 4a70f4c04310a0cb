/*
 * Runs as an IntentService that fetches profile data for the signed-in Firebase user and publishes
 * it on the default EventBus. `getProfileInfo` starts it, and `onCreate` injects the API and
 * preferences first. When a user is signed in, the request sends the uid, the email and the stored
 * provider value. The result is posted as a sticky event, and `onDestroy` disposes the request's
 * subscription.
 */
package service.didi.com.offerdunkan.service;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import javax.inject.Inject;
import javax.inject.Named;

import org.greenrobot.eventbus.EventBus;

import service.didi.com.offerdunkan.base.App;
import service.didi.com.offerdunkan.login.domain.model.ProfileWatch;
import service.didi.com.offerdunkan.network.API;
import service.didi.com.offerdunkan.utils.SharedPreferencesUtil;

public class ProfileService extends IntentService {

    @Inject @Named("ApiNoAsync") API mApi;
    @Inject SharedPreferencesUtil pref;

    private Disposable mDisposable;

    public ProfileService() {
        super("ProfileService");
    }

    public static void getProfileInfo(Context context) {
        Intent intent = new Intent(context, ProfileService.class);
        context.startService(intent);
    }

    @Override
    public void onCreate() {
        App.getApp().getAppComponent().inject(this);

        super.onCreate();
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        if (intent != null) {
            FirebaseUser firebaseUser = FirebaseAuth.getInstance().getCurrentUser();
            // With no signed-in user, no request is sent and nothing is posted.
            if (firebaseUser != null) {
                mDisposable = mApi.profileWatch(firebaseUser.getUid(), firebaseUser.getEmail(), pref.getProvider())
                        .subscribe(new Consumer<ProfileWatch>() {
                    @Override
                    public void accept(ProfileWatch profileWatch) throws Exception {
                        // A sticky post keeps the latest ProfileWatch, so subscribers that
                        // register after this point still receive it.
                        EventBus.getDefault().postSticky(profileWatch);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.getMessage();
                    }
                });
            }
        }
    }

    @Override
    public void onDestroy() {
        if (mDisposable != null) {
            mDisposable.dispose();
        }

        super.onDestroy();
    }
}
