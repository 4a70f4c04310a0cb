/*
 * Domain interactor for the profile screen. It forwards each call straight to the injected
 * repository and returns its Observable unchanged, with no mapping, caching or threading.
 */
package service.didi.com.offerdunkan.profile.domain.iteractor;

import io.reactivex.Observable;

import javax.inject.Inject;

import service.didi.com.offerdunkan.login.domain.model.ProfileWatch;
import service.didi.com.offerdunkan.profile.data.IProfileRepo;
import service.didi.com.offerdunkan.saletype.domain.model.ProfileAllowed;

public class ProfileInteractor implements IProfileInteractor {
    private IProfileRepo profileRepo;

    @Inject
    public ProfileInteractor(IProfileRepo profileRepo) {
        this.profileRepo = profileRepo;
    }

    @Override
    public Observable<String> deleteProduct(String docId, String uid,
                                            String reqSrc, String apiKey,
                                            String email, String provider) {
        // Argument order is kept all the way down to the API call, so swapping any of the six
        // strings here changes what the server receives.
        return profileRepo.deleteProduct(docId, uid, reqSrc,
                apiKey, email, provider);
    }

    @Override
    public Observable<ProfileAllowed> profileAllowed(String uid, String email, String provider) {
        return profileRepo.profileAllowed(uid, email, provider);
    }

    @Override
    public Observable<ProfileWatch> profileWatch(String uid, String email, String provider) {
        return profileRepo.profileWatch(uid, email, provider);
    }
}
