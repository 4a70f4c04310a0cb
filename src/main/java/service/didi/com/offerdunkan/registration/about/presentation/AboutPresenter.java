/*
 * Moxy presenter for the About screen. It holds the profile being edited and hands the
 * profile-allowed check and city search to shared utility classes. Its constructor pulls its
 * dependencies from an AboutScope subcomponent, so the injected fields are filled before any other
 * method runs. The profile is a mutable object shared with AboutActivity, which reads and changes
 * it directly.
 */
package service.didi.com.offerdunkan.registration.about.presentation;

import com.arellomobile.mvp.InjectViewState;
import com.google.firebase.auth.FirebaseUser;

import javax.inject.Inject;

import service.didi.com.offerdunkan.base.App;
import service.didi.com.offerdunkan.base.BasePresenterMenu;
import service.didi.com.offerdunkan.dagger.scopes.AboutScope;
import service.didi.com.offerdunkan.db.city.repository.CityRepository;
import service.didi.com.offerdunkan.registration.about.di.AboutModule;
import service.didi.com.offerdunkan.registration.about.interactor.AboutInteractor;
import service.didi.com.offerdunkan.registration.moredetails.domain.model.EditProfileResponse;
import service.didi.com.offerdunkan.utils.ProfileAllowedUtil;
import service.didi.com.offerdunkan.utils.SearchCityUtil;
import service.didi.com.offerdunkan.utils.SharedPreferencesUtil;

@InjectViewState
@AboutScope
public class AboutPresenter extends BasePresenterMenu<AboutView> {
    @Inject
    AboutInteractor aboutInteractor;

    @Inject
    SharedPreferencesUtil pref;
    @Inject
    CityRepository cityRepository;

    private EditProfileResponse profile;

    public AboutPresenter() {
        // Each presenter builds a new AboutModule and subcomponent, so objects scoped to
        // AboutScope are not shared between presenters.
        App.getApp().plusAboutModule(new AboutModule()).inject(this);
    }

    @Override
    protected void profileAllowed(FirebaseUser firebaseUser) {
        // Sends the check through the injected interactor, with this presenter passed along to the
        // utility.
        ProfileAllowedUtil.profileAllowed(firebaseUser, this, aboutInteractor);
    }

    @Override
    protected void searchCity(String str) {
        // City lookup is done against the injected CityRepository, with this presenter passed
        // along to the utility.
        SearchCityUtil.searchCity(str, this, cityRepository);
    }

    /**
     * Returns null until setProfile is called; AboutActivity calls it in onCreate only when the
     * Intent carries extras.
     */
    public EditProfileResponse getProfile() {
        return profile;
    }

    public void setProfile(EditProfileResponse profile) {
        this.profile = profile;
    }


}
