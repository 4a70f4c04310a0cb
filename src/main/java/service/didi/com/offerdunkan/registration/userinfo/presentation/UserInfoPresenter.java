/*
 * Builds a multipart profile-update request from the signed-in user, stored preferences and the
 * profile held in this presenter, and sends it through the interactor. It reports progress,
 * success and errors to the view state. The profile must be given with setProfile before
 * updateProfile is called, because both the request building and the response callback read it.
 * When a response arrives, it also writes the city coordinates and the business flag to
 * preferences. The constructor injects all dependencies through the app's user-info component.
 */
package service.didi.com.offerdunkan.registration.userinfo.presentation;

import com.arellomobile.mvp.InjectViewState;
import com.google.firebase.auth.FirebaseUser;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.MultipartBody;

import service.didi.com.offerdunkan.base.App;
import service.didi.com.offerdunkan.base.BasePresenter;
import service.didi.com.offerdunkan.dagger.scopes.UserInfoScope;
import service.didi.com.offerdunkan.registration.moredetails.domain.model.EditProfileResponse;
import service.didi.com.offerdunkan.registration.userinfo.di.UserInfoModule;
import service.didi.com.offerdunkan.registration.userinfo.domain.interactor.UserInfoInteractor;
import service.didi.com.offerdunkan.registration.userinfo.domain.model.ProfileUpdated;
import service.didi.com.offerdunkan.runtime.RPManager;
import service.didi.com.offerdunkan.utils.SharedPreferencesUtil;

@InjectViewState
@UserInfoScope
public class UserInfoPresenter extends BasePresenter<UserInfoView> {

    @Inject
    UserInfoInteractor userInfoInteractor;
    @Inject
    SharedPreferencesUtil pref;
    @Inject
    RPManager manager;

    private EditProfileResponse profile;

    public UserInfoPresenter() {
        // Fills the three @Inject fields through the component made by adding a UserInfoModule.
        // The fields stay null until this returns.
        App.getApp().plusUserInfoModule(new UserInfoModule()).inject(this);
    }

    /**
     * Stores the profile's lat/lng as strings only when the profile type equals sellerType, so a
     * coordinate of 12.5 is saved as "12.5". Any other type saves "0","0", which overwrites an
     * earlier location. A null sellerType throws NullPointerException.
     */
    private void saveCityLocation(String sellerType) {
        if (sellerType.equals(profile.getProfileType())) {
            pref.saveCityLocation(String.valueOf(profile.getLat()), String.valueOf(profile.getLng()));
        }else{
            pref.saveCityLocation("0","0");
        }
    }


    public void setProfile(EditProfileResponse profile) {
        this.profile = profile;
    }

    public EditProfileResponse getProfile() {
        return profile;
    }

    /**
     * With a null user, uid and email are sent as empty strings rather than left out of the map.
     */
    public void updateProfile(MultipartBody.Part body, FirebaseUser mUser, String sellerType) {
        String uid = "";
        String email = "";
        if (mUser != null) {
            uid = mUser.getUid();
            email = mUser.getEmail();
        }
        Map<String, String> field = new HashMap<>();
        field.put("uid", uid);
        field.put("email", email);
        field.put("providerId", pref.getProvider());
        field.put("api_key", "123");
        field.put("profile_type", profile.getProfileType());
        // Seller fields are added only when the profile type matches sellerType. Any other profile
        // sends just identity, profile_type and the optional dates.
        if (sellerType.equals(profile.getProfileType())) {
            field.put("seller_type", profile.getSellerType());
            field.put("landmark", profile.getProfileLandmark());
            field.put("address", profile.getProfileAddress());
            field.put("lat", String.valueOf(profile.getLat()));
            field.put("lng", String.valueOf(profile.getLng()));
            field.put("business_name", profile.getBusinessName());
            field.put("category", profile.getCategory());
        }
        // Dates are left out of the request when null instead of being sent empty.
        if (profile.getDob() != null) {
            field.put("dob", profile.getDob());
        }
        if (profile.getAnniversary() != null) {
            field.put("anniversary", profile.getAnniversary());
        }
        getViewState().showProgress();
        // observeOn moves the callbacks to the main thread, so view-state calls and preference
        // writes run on the UI thread.
        setDisposable(userInfoInteractor.updateProfile(body, field)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<ProfileUpdated>() {
                    @Override
                    public void onNext(ProfileUpdated profileUpdated) {
                        // Success is reported only for a non-null result. Hiding progress and
                        // saving preferences happen either way.
                        if (profileUpdated != null) {
                            getViewState().success(profileUpdated.getProfileUpdated());
                        }
                        getViewState().hideProgress();
                        saveCityLocation(sellerType);
                        if (profile.getSellerType() != null) {
                            // The flag is true only when the seller type is exactly "business". It
                            // is left unchanged when the seller type is null.
                            pref.setProfileIsBusiness("business".equals(profile.getSellerType()));
                        }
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
