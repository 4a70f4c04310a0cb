/*
 * Implements the profile data operations by passing every argument unchanged to the network API
 * and returning its Observable. Errors, threading and retries are whatever that API's Observables
 * carry.
 */
package service.didi.com.offerdunkan.profile.data;

import io.reactivex.Observable;

import service.didi.com.offerdunkan.login.domain.model.ProfileWatch;
import service.didi.com.offerdunkan.network.API;
import service.didi.com.offerdunkan.saletype.domain.model.ProfileAllowed;

public class ProfileRepo implements IProfileRepo {
    /**
     * Network client supplied by the constructor; each method below calls it directly with no
     * caching.
     */
    private API mApi;

    public ProfileRepo(API mApi) {
        this.mApi = mApi;
    }

    @Override
    public Observable<String> deleteProduct(String docId, String uid, String reqSrc, String apiKey, String email, String provider) {
        return mApi.deleteProduct(docId, uid, reqSrc, apiKey, email, provider);
    }

    @Override
    public Observable<ProfileAllowed> profileAllowed(String uid, String email, String provider) {
        return mApi.profileAllowed(uid, email, provider);
    }

    @Override
    public Observable<ProfileWatch> profileWatch(String uid, String email, String provider) {
        return mApi.profileWatch(uid, email, provider);
    }
}
