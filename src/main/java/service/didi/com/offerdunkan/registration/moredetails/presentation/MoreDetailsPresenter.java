/*
 * Runs the extra-details registration screen. It requests a one-time code for a phone number,
 * checks that code, loads product categories and holds the profile being edited. Each request
 * method shows progress on the view state, builds a parameter map and subscribes to an interactor
 * stream observed on the main thread. It passes the result or error to the view state and hands
 * the subscription to setDisposable. The uid and email fields are shared by the code request and
 * the code check, and both methods refresh them from the user before building their maps. The
 * constructor fills the dependencies by field injection.
 */
package service.didi.com.offerdunkan.registration.moredetails.presentation;

import com.arellomobile.mvp.InjectViewState;
import com.google.firebase.auth.FirebaseUser;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import service.didi.com.offerdunkan.base.App;
import service.didi.com.offerdunkan.base.BasePresenter;
import service.didi.com.offerdunkan.dagger.scopes.MoreDetailsScope;
import service.didi.com.offerdunkan.network.API;
import service.didi.com.offerdunkan.registration.moredetails.di.MoreDetailsModule;
import service.didi.com.offerdunkan.registration.moredetails.domain.iteractor.MoreDetailsInteractor;
import service.didi.com.offerdunkan.registration.moredetails.domain.model.EditProfileResponse;
import service.didi.com.offerdunkan.registration.moredetails.domain.model.OtpResponse;
import service.didi.com.offerdunkan.registration.moredetails.domain.model.OtpVerify;
import service.didi.com.offerdunkan.registration.moredetails.domain.model.ProductCategoryResponse;
import service.didi.com.offerdunkan.runtime.RPManager;
import service.didi.com.offerdunkan.utils.SharedPreferencesUtil;

/**
 * The view state is the recording MoreDetailsView$$State supplied by the provider class, so each
 * getViewState() call is also stored for views that attach later.
 */
@InjectViewState
@MoreDetailsScope
public class MoreDetailsPresenter extends BasePresenter<MoreDetailsView> {

    @Inject
    MoreDetailsInteractor moreDetailsInteractor;
    @Inject
    SharedPreferencesUtil pref;
    @Inject
    RPManager manager;
    @Inject
    API mApi;

    /**
     * Null until setProfile is called with a non-null profile.
     */
    private EditProfileResponse profile;

    /**
     * Both start empty. setupUserParam overwrites them only for a non-null user, so a null user
     * sends the previous values, or empty strings on the first call.
     */
    private String uid = "";
    private String email = "";

    public MoreDetailsPresenter() {
        // The injected fields stay null until this chain runs, so no request method works before
        // construction completes.
        App.getApp()
                .plusMoreDetailsModule(new MoreDetailsModule())
                .inject(this);
    }

    private void setupUserParam(FirebaseUser user) {
        if (user != null) {
            uid = user.getUid();
            // FirebaseUser.getEmail can return null, for example for phone sign-in; HashMap
            // accepts that null as the "email" value.
            email = user.getEmail();
        }
    }

    public void getOtpCode(FirebaseUser user, String phonenumber) {
        getViewState().showProgress();
        setupUserParam(user);
        Map<String, String> params = new HashMap<>();
        params.put("phno", phonenumber);
        params.put("uid", uid);
        params.put("email", email);
        params.put("provider", pref.getProvider());
        params.put("api_key", "123");
        // The subscription goes to BasePresenter's setDisposable; the callbacks run on the main
        // thread because of observeOn.
        setDisposable(moreDetailsInteractor.getOtpCode(params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<OtpResponse>() {
                    @Override
                    public void onNext(OtpResponse response) {
                        // Progress is hidden only after a response arrives; the error path sends
                        // showError alone.
                        getViewState().getOtp(response.getOtpSent());
                        getViewState().hideProgress();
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

    public void getProductCategories() {
        getViewState().showProgress();
        // On success this sends only the category list, with no hideProgress command.
        setDisposable(moreDetailsInteractor.getProductCategories("123")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<ProductCategoryResponse>() {
                    @Override
                    public void onNext(ProductCategoryResponse response) {
                        getViewState().showProductCategories(response.getProductCategories());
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

    public EditProfileResponse getProfile() {
        return profile;
    }

    /**
     * The passed object itself is changed: its lat and lng are replaced with the city coordinates
     * stored in preferences. A null argument is stored as is and nothing is changed.
     */
    public void setProfile(EditProfileResponse profile) {
        this.profile = profile;
        if (this.profile != null) {
            this.profile.setLat(pref.getCityLat());
            this.profile.setLng(pref.getCityLng());
        }
    }

    public void verifyOtpCode(FirebaseUser user, String vCode) {
        getViewState().showProgress();
        setupUserParam(user);
        Map<String, String> params = new HashMap<>();
        params.put("vCode", vCode);
        params.put("uid", uid);
        params.put("email", email);
        params.put("provider", pref.getProvider());
        params.put("api_key", "123");
        // Only the verify request carries req_src; the rest of the map matches getOtpCode except
        // that it sends vCode in place of phno.
        params.put("req_src", "ph-app");
        setDisposable(moreDetailsInteractor.verifyOtpCode(params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<OtpVerify>() {
                    @Override
                    public void onNext(OtpVerify response) {
                        getViewState().verifyOtp(response.getOtpVerified());
                        getViewState().hideProgress();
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
