/*
 * Interactor for the About screen that passes the profile-allowed query to the injected repository
 * and returns its stream without changing it.
 */
package service.didi.com.offerdunkan.registration.about.interactor;

import io.reactivex.Observable;

import javax.inject.Inject;

import service.didi.com.offerdunkan.registration.about.data.IAboutRepo;
import service.didi.com.offerdunkan.saletype.domain.model.ProfileAllowed;

public class AboutInteractor implements IAboutInteractor {

    private IAboutRepo aboutRepo;

    @Inject
    public AboutInteractor(IAboutRepo aboutRepo) {
        this.aboutRepo = aboutRepo;
    }

    @Override
    public Observable<ProfileAllowed> profileAllowed(String uid, String email,
                                                     String provider) {
        return aboutRepo.profileAllowed(uid, email, provider);
    }
}
