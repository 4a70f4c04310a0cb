/*
 * Drives the sell screen: it is injected on construction, adds user, provider, source and location
 * fields to the caller's map, and sends everything through the interactor. Results return on the
 * main thread and reach the view through its view state, between progress show and hide calls.
 */
package service.didi.com.offerdunkan.sell.presentation;

import com.arellomobile.mvp.InjectViewState;
import com.google.firebase.auth.FirebaseUser;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;

import java.util.Map;

import javax.inject.Inject;

import okhttp3.MultipartBody;

import service.didi.com.offerdunkan.base.App;
import service.didi.com.offerdunkan.base.BasePresenter;
import service.didi.com.offerdunkan.dagger.scopes.SellScope;
import service.didi.com.offerdunkan.runtime.RPManager;
import service.didi.com.offerdunkan.sell.di.SellModule;
import service.didi.com.offerdunkan.sell.domain.interactor.SellInteractor;
import service.didi.com.offerdunkan.utils.SharedPreferencesUtil;

@InjectViewState
@SellScope
public class SellPresenter extends BasePresenter<SellView> {

    @Inject
    SellInteractor sellInteractor;
    @Inject
    SharedPreferencesUtil pref;
    @Inject
    RPManager manager;
    /**
     * Coordinates sent with each sell; if nothing assigns them, "0.0" goes out for both.
     */
    public double lat =0.0, lng =0.0;
    public SellPresenter() {
        // Fields are injected here, in the constructor, so they are set before any sell() call can
        // run.
        App.getApp()
                .plusSellModule(new SellModule())
                .inject(this);
    }

    public void sell(MultipartBody.Part[] parts, Map<String, String> stringMap, FirebaseUser user) {
        // With no signed-in user, uid and email are sent as empty strings.
        String uid = "";
        String email = "";
        if (user != null) {
            uid = user.getUid();
            email = user.getEmail();
        }
        // These puts write into the caller's map and replace any existing entries with the same
        // keys.
        stringMap.put("uid",uid);
        stringMap.put("email",email);
        stringMap.put("providerId",pref.getProvider());
        stringMap.put("req_src","ph-app");
        stringMap.put("api_key", "123");
        stringMap.put("Latitude", String.valueOf(lat));
        stringMap.put("Longitude", String.valueOf(lng));

        getViewState().showProgress();
        // observeOn moves onNext and onError to the Android main thread, where the view-state
        // calls run.
        setDisposable(sellInteractor.sell(parts, stringMap)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<String>() {
                    @Override
                    public void onNext(String response) {
                        getViewState().successLoad(response);
                        getViewState().hideProgress();
                    }


                    @Override
                    public void onError(Throwable e) {
                        getViewState().hideProgress();
                        getViewState().showError(e);
                    }

                    @Override
                    public void onComplete() {

                    }
                }));

    }
}
