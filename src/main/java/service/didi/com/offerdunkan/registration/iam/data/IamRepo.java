/*
 * Implements IIamRepo by passing each call straight to the API client given to the constructor,
 * with no caching, mapping or threading; the returned Observable is the API's own, so subscription
 * and scheduling stay with the caller.
 */
package service.didi.com.offerdunkan.registration.iam.data;

import io.reactivex.Observable;

import service.didi.com.offerdunkan.network.API;
import service.didi.com.offerdunkan.registration.moredetails.domain.model.EditProfileResponse;
import service.didi.com.offerdunkan.saletype.domain.model.ProfileAllowed;

public class IamRepo  implements IIamRepo{
    private API mApi;

    public IamRepo(API api) {
        mApi = api;
    }

    @Override
    public Observable<EditProfileResponse> getEditProfile(String uid, String email, String providerId,String apiKey) {

        return mApi.getEditProfile(uid, email, providerId, apiKey);
    }

    @Override
    public Observable<ProfileAllowed> profileAllowed(String uid, String email, String provider) {
        return mApi.profileAllowed(uid, email, provider);
    }
}
