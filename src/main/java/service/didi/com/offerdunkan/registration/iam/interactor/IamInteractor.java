/*
 * Passes both calls unchanged to the repository given at construction and returns its Observables
 * as they are.
 */
package service.didi.com.offerdunkan.registration.iam.interactor;

import io.reactivex.Observable;

import javax.inject.Inject;

import service.didi.com.offerdunkan.registration.iam.data.IIamRepo;
import service.didi.com.offerdunkan.registration.moredetails.domain.model.EditProfileResponse;
import service.didi.com.offerdunkan.saletype.domain.model.ProfileAllowed;

public class IamInteractor implements IIamInteractor {
    private IIamRepo iamRepo;

    @Inject
    public IamInteractor(IIamRepo iamRepo) {
        this.iamRepo = iamRepo;
    }

    @Override
    public Observable<EditProfileResponse> getEditProfile(String uid, String email, String providerId, String apiKey) {
        return iamRepo.getEditProfile(uid, email, providerId, apiKey);
    }

    @Override
    public Observable<ProfileAllowed> profileAllowed(String uid, String email, String provider) {
        return iamRepo.profileAllowed(uid, email, provider);
    }
}
