/*
 * Repository that forwards the profile-permission query directly to the network API. It adds no
 * caching, mapping or error handling, so the caller gets the API's Observable unchanged.
 */
package service.didi.com.offerdunkan.saletype.data;

import io.reactivex.Observable;

import service.didi.com.offerdunkan.network.API;
import service.didi.com.offerdunkan.saletype.domain.model.ProfileAllowed;

public class SaleTypeRepo implements ISaleTypeRepo {

    private API mApi;

    public SaleTypeRepo(API api) {
        this.mApi = api;
    }

    @Override
    public Observable<ProfileAllowed> profileAllowed(String uid, String email, String provider) {
        return mApi.profileAllowed(uid, email, provider);
    }
}
