/*
 * Loads and holds the profile edited on the IamActivity screen. At construction it injects its
 * interactor, city repository and preferences through the Iam component. getEditProfile fetches
 * the profile and getProfile exposes the latest result. The base class's search and
 * sale-permission hooks are filled with shared utilities.
 */
package service.didi.com.offerdunkan.registration.iam.presentation;

import com.arellomobile.mvp.InjectViewState;
import com.google.firebase.auth.FirebaseUser;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;

import javax.inject.Inject;

import service.didi.com.offerdunkan.base.App;
import service.didi.com.offerdunkan.base.BasePresenterMenu;
import service.didi.com.offerdunkan.dagger.scopes.IamScope;
import service.didi.com.offerdunkan.db.city.repository.CityRepository;
import service.didi.com.offerdunkan.registration.iam.di.IamModule;
import service.didi.com.offerdunkan.registration.iam.interactor.IamInteractor;
import service.didi.com.offerdunkan.registration.moredetails.domain.model.EditProfileResponse;
import service.didi.com.offerdunkan.utils.ProfileAllowedUtil;
import service.didi.com.offerdunkan.utils.SearchCityUtil;
import service.didi.com.offerdunkan.utils.SharedPreferencesUtil;

@InjectViewState
@IamScope
public class IamPresenter extends BasePresenterMenu<IamView> {

    @Inject
    IamInteractor iamInteractor;

    @Inject
    CityRepository cityRepository;

    @Inject
    SharedPreferencesUtil pref;

    /**
     * Starts as an empty response so getProfile returns an object before any load succeeds. Each
     * loaded result replaces it wholesale.
     */
    private EditProfileResponse profile;

    public IamPresenter() {
        // Injection must finish before any use of iamInteractor, cityRepository or pref.
        App.getApp().plusIamModule(new IamModule()).inject(this);
        profile = new EditProfileResponse();
    }

    public void getEditProfile(FirebaseUser firebaseUser) {
        String id = "";
        String email = "";
        // With no signed-in user the request goes out with empty id and email.
        if (firebaseUser != null){
            id = firebaseUser.getUid();
            email = firebaseUser.getEmail();
        }

        getViewState().showProgress();
        // Results are observed on the Android main thread because the callbacks touch views. The
        // subscription is handed to the base presenter's setDisposable.
        setDisposable(iamInteractor.getEditProfile(id, email, pref.getProvider(), "123")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<EditProfileResponse>() {
                    @Override
                    public void onNext(EditProfileResponse profile) {
                        // Replacing the field discards any type the user set on the earlier object
                        // before this result arrived.
                        IamPresenter.this.profile = profile;
                        getViewState().showEditProfile(IamPresenter.this.profile);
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

    @Override
    protected void searchCity(String query) {
        SearchCityUtil.searchCity(query, this, cityRepository);
    }

    @Override
    protected void profileAllowed(FirebaseUser firebaseUser) {
        ProfileAllowedUtil.profileAllowed(firebaseUser, this, iamInteractor);
    }
}
