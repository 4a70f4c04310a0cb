/*
 * Implements IAboutRepo by forwarding the profile-allowed check to the API client, with no
 * caching, mapping or thread scheduling.
 */
package service.didi.com.offerdunkan.registration.about.data;

import io.reactivex.Observable;

import service.didi.com.offerdunkan.network.API;
import service.didi.com.offerdunkan.saletype.domain.model.ProfileAllowed;

public class AboutRepo implements IAboutRepo {

    private API mApi;

    public AboutRepo(API api) {
        mApi = api;
    }

    @Override
    public Observable<ProfileAllowed> profileAllowed(String uid, String email,
                                                     String provider) {
        // The API's Observable is returned as is, so the caller decides when to subscribe and on
        // which threads.
        return mApi.profileAllowed(uid, email, provider);
    }
}
