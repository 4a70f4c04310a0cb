/*
 * Presenter for the product screen. profileWatch loads the user's profile, saves its basic fields
 * to shared preferences, keeps the result and sends it to the view. deleteProduct sends a delete
 * request and passes the reply, with the row position, back to the view. Both calls use the uid
 * and email remembered by the last profileWatch that had a non-null user, so deleteProduct relies
 * on that call having run first. City search and the permission check go to utility classes
 * through the BasePresenterMenu hooks.
 */
package service.didi.com.offerdunkan.product.presentation;

import android.annotation.SuppressLint;

import com.arellomobile.mvp.InjectViewState;
import com.google.firebase.auth.FirebaseUser;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;

import javax.inject.Inject;

import service.didi.com.offerdunkan.base.App;
import service.didi.com.offerdunkan.base.BasePresenterMenu;
import service.didi.com.offerdunkan.dagger.scopes.ProductScope;
import service.didi.com.offerdunkan.db.city.repository.CityRepository;
import service.didi.com.offerdunkan.login.domain.model.ProfileTemplateValues;
import service.didi.com.offerdunkan.login.domain.model.ProfileWatch;
import service.didi.com.offerdunkan.product.di.ProductModule;
import service.didi.com.offerdunkan.product.domain.interactor.ProductInteractor;
import service.didi.com.offerdunkan.utils.ProfileAllowedUtil;
import service.didi.com.offerdunkan.utils.SearchCityUtil;
import service.didi.com.offerdunkan.utils.SharedPreferencesUtil;

@ProductScope
@InjectViewState
public class ProductPresenter extends BasePresenterMenu<ProductView> {

    @Inject
    ProductInteractor productInteractor;

    @Inject
    CityRepository cityRepository;

    @Inject
    SharedPreferencesUtil pref;

    /**
     * The last profile received in onNext; it is null until the first one arrives.
     */
    private ProfileWatch profileWatch;
    private FirebaseUser user;
    /**
     * uid and email are set only from a non-null user in profileWatch and stay null until then.
     * deleteProduct sends whatever they currently hold.
     */
    private String uid;
    private String email;

    ProductPresenter() {
        App.getApp().plusProductComponent(new ProductModule()).inject(this);
    }

    public ProfileWatch getProfileWatch() {
        return profileWatch;
    }

    @SuppressLint("CheckResult")
    public void profileWatch(final FirebaseUser user) {
        // A null user leaves the earlier uid and email in place instead of clearing them.
        if (user != null) {
            this.user = user;
            uid = user.getUid();
            email = user.getEmail();
        }
        // On subscribe, the Disposable is handed to the base class's setDisposable. observeOn
        // moves results to the main thread before they reach the view state.
        productInteractor.profileWatch(uid, email, pref.getProvider())
                .doOnSubscribe(this::setDisposable)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<ProfileWatch>() {
                    @Override
                    public void onNext(ProfileWatch profileWatch) {
                        ProfileTemplateValues profileTemplateValues = profileWatch.getProfileTemplateValues();
                        if(profileTemplateValues != null) {
                            // Null profile fields are stored as empty strings; for example, a
                            // profile with no phone saves "" for the phone.
                            pref.saveMyProfile(profileTemplateValues.getUserId() != null ? profileTemplateValues.getUserId() : "",
                                    profileTemplateValues.getProfileName() != null ? profileTemplateValues.getProfileName() : "",
                                    profileTemplateValues.getProfilePhone() != null ? profileTemplateValues.getProfilePhone() : "",
                                    profileTemplateValues.getPhotoUrl() != null ? profileTemplateValues.getPhotoUrl() : "");
                        }
                        ProductPresenter.this.profileWatch = profileWatch;
                        getViewState().success(profileWatch);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Profile failures go to showProfileError, which also reveals the screen's
                        // error layout.
                        getViewState().showProfileError(e);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    @SuppressLint("CheckResult")
    public void deleteProduct(String docId, String reqSrc, String apiKey, int position) {
        productInteractor.deleteProduct(docId, uid, reqSrc, apiKey, email, pref.getProvider())
                .doOnSubscribe(this::setDisposable)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<String>() {
                    @Override
                    public void onNext(String response) {
                        getViewState().successDelete(response, position);
                    }

                    @Override
                    public void onError(Throwable e) {
                        getViewState().showError(e);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    @Override
    protected void searchCity(final String filter) {
        // Filters the cities in cityRepository through SearchCityUtil, which reports back through
        // this presenter.
        SearchCityUtil.searchCity(filter, this, cityRepository);
    }

    @Override
    protected void profileAllowed(FirebaseUser user) {
        ProfileAllowedUtil.profileAllowed(user, this, productInteractor);
    }
}
