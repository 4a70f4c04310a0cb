/*
 * Loads the current user's profile through ProfileInteractor and caches the latest ProfileWatch.
 * It copies the basic template fields into SharedPreferencesUtil and reports success or error
 * through the view state. The constructor injects the repository, interactor and preferences from
 * the app's profile module, so they are ready before any method runs. subscribeVpaRxbus reruns
 * profileWatch with the last stored user on every bus event. getTotalPoints and isSeller read the
 * cached ProfileWatch, so they need a successful load first.
 */
package service.didi.com.offerdunkan.profile.presentation;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import com.arellomobile.mvp.InjectViewState;
import com.google.firebase.auth.FirebaseUser;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;

import javax.inject.Inject;

import service.didi.com.offerdunkan.base.App;
import service.didi.com.offerdunkan.base.BasePresenterMenu;
import service.didi.com.offerdunkan.dagger.scopes.ProfileScope;
import service.didi.com.offerdunkan.db.city.repository.CityRepository;
import service.didi.com.offerdunkan.login.domain.model.ProfileTemplateValues;
import service.didi.com.offerdunkan.login.domain.model.ProfileWatch;
import service.didi.com.offerdunkan.profile.di.ProfileModule;
import service.didi.com.offerdunkan.profile.domain.iteractor.ProfileInteractor;
import service.didi.com.offerdunkan.profile.domain.rxbus.UpdateProfileRxBus;
import service.didi.com.offerdunkan.utils.ProfileAllowedUtil;
import service.didi.com.offerdunkan.utils.SearchCityUtil;
import service.didi.com.offerdunkan.utils.SharedPreferencesUtil;

@InjectViewState
@ProfileScope
public class ProfilePresenter extends BasePresenterMenu<ProfileView> {
    /**
     * Fallback value for a missing user id or email and for null template fields written to
     * preferences.
     */
    private static final String PARAMETER_EMPTY = "";
    @Inject
    CityRepository cityRepository;
    @Inject
    ProfileInteractor profileInteractor;
    @Inject
    SharedPreferencesUtil pref;
    /**
     * Remembered so that a bus-triggered refresh in subscribeVpaRxbus can repeat the request for
     * the same user.
     */
    private FirebaseUser user;
    private ProfileWatch profileWatch;

    @SuppressLint("CheckResult")
    public void profileWatch(FirebaseUser user) {
        this.user = user;
        // A null user does not abort the request. The interactor receives empty strings for both
        // the id and the email.
        String userId = user != null ? user.getUid() : PARAMETER_EMPTY;
        String userEmail = user != null ? user.getEmail() : PARAMETER_EMPTY;
        // When no provider is stored, or the stored one is empty, the request uses the literal
        // "Facebook.com".
        String provider = TextUtils.isEmpty(pref.getProvider()) ? "Facebook.com" : pref.getProvider();
        // observeOn moves delivery to the main thread, so the field write and the view-state calls
        // in onNext and onError run on the UI thread.
        setDisposable(profileInteractor.profileWatch(userId, userEmail, provider)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<ProfileWatch>() {
                    @Override
                    public void onNext(ProfileWatch profileWatch) {
                        ProfileTemplateValues profileTemplateValues  = profileWatch.getProfileTemplateValues();
                        // With no template values, preferences are left unchanged, but the watch
                        // is still cached and passed to success.
                        if (profileTemplateValues != null){
                            // Each null getter result becomes an empty string. For example, a
                            // profile with no photo URL saves its id, name and phone, plus an
                            // empty photo URL.
                            pref.saveMyProfile(
                                    profileTemplateValues.getUserId() != null ?
                                            profileTemplateValues.getUserId() : PARAMETER_EMPTY,
                                    profileTemplateValues.getProfileName() != null ?
                                            profileTemplateValues.getProfileName() : PARAMETER_EMPTY,
                                    profileTemplateValues.getProfilePhone() != null ?
                                            profileTemplateValues.getProfilePhone() : PARAMETER_EMPTY,
                                    profileTemplateValues.getPhotoUrl() != null ?
                                            profileTemplateValues.getPhotoUrl() : PARAMETER_EMPTY);
                        }
                        // The cache is set before success is sent, so view code that reacts by
                        // calling getTotalPoints or isSeller reads this new profile.
                        ProfilePresenter.this.profileWatch = profileWatch;
                        getViewState().success(profileWatch);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure the previously cached profileWatch is kept, and the error is
                        // sent to the view state to be recorded and shown.
                        getViewState().showProfileError(e);
                    }

                    @Override
                    public void onComplete() {

                    }
                }));
    }

    ProfilePresenter() {
        // Injection happens here, so the @Inject fields hold their values as soon as construction
        // finishes.
        App.getApp().plusProfileModule(new ProfileModule()).inject(this);
    }

    Long getTotalPoints() {
        // profileWatch is read without a null check, so this needs a ProfileWatch from an earlier
        // successful onNext. A profile with no template values gives null points.
        ProfileTemplateValues templateValues = profileWatch.getProfileTemplateValues();
        return templateValues != null ? templateValues.getPoints() : null;
    }

    @Override
    @SuppressLint("CheckResult")
    protected void profileAllowed(FirebaseUser user) {
        // Delegates to ProfileAllowedUtil with this presenter and the shared interactor.
        ProfileAllowedUtil.profileAllowed(user, this, profileInteractor);
    }

    @Override
    protected void searchCity(String query) {
        // Delegates the lookup to SearchCityUtil, which receives this presenter and the injected
        // city repository.
        SearchCityUtil.searchCity(query, this, cityRepository);
    }

    double getCityLat() {
        return pref.getCityLat();
    }

    double getCityLng() {
        return pref.getCityLng();
    }

    public boolean isSeller() {
        ProfileTemplateValues templateValues = profileWatch.getProfileTemplateValues();
        // True only when template values exist and the profile type is exactly "seller"; the
        // comparison is case-sensitive.
        return templateValues != null && templateValues.getProfileType().equals("seller");
    }

    public ProfileWatch getProfileWatch() {
        return profileWatch;
    }

    void subscribeVpaRxbus() {
        // Each event reloads the profile for the stored user, which may be null if profileWatch
        // has not run yet. The subscription is passed to setDisposable as soon as it starts.
        UpdateProfileRxBus.INSTANCE.listen()
                .doOnSubscribe(this::setDisposable)
                .doOnNext(b -> profileWatch(user))
                .subscribe();
    }

}
