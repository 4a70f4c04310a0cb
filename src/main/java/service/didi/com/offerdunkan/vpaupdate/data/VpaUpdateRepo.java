/*
 * Repository that connects the VPA update feature to the network API. It turns each interface call
 * into the matching API call, and the caller subscribes to the Observable it gets back. The
 * repository keeps no state besides the API reference set in the constructor.
 */
package service.didi.com.offerdunkan.vpaupdate.data;

import io.reactivex.Observable;

import java.util.Map;

import service.didi.com.offerdunkan.login.domain.model.ProfileWatch;
import service.didi.com.offerdunkan.network.API;
import service.didi.com.offerdunkan.saletype.domain.model.ProfileAllowed;
import service.didi.com.offerdunkan.vpaupdate.domain.model.PoolinVerifyVPA;
import service.didi.com.offerdunkan.vpaupdate.domain.model.VpaMessages;

/**
 * ralneTorVerifyVPA, profileAllowed and deleteVpa pass their arguments straight to the matching
 * API call. They return its Observable without caching or mapping.
 */
public class VpaUpdateRepo implements IVpaUpdateRepo {
    /**
     * Set once by the constructor, which VpaUpdateModule calls with the API it receives.
     */
    private API api;
    public VpaUpdateRepo(API api) {
        this.api = api;
    }

    @Override
    public Observable<PoolinVerifyVPA.Response> ralneTorVerifyVPA(Map<String, String> data) {
        return api.ralneTorVerifyVPA(data);
    }

    @Override
    public Observable<ProfileAllowed> profileAllowed(String uid, String email, String provider) {
        return api.profileAllowed(uid, email, provider);
    }

    @Override
    public Observable<String> deleteVpa(Map<String, String> data) {
        return api.deleteVpa(data);
    }

    /**
     * profileWatch and vpaMessages delegate in the same unchanged way, passing uid, email and
     * provider through in the same order.
     */
    @Override
    public Observable<ProfileWatch> profileWatch(String uid, String email, String provider) {
        return api.profileWatch(uid, email, provider);
    }

    @Override
    public Observable<VpaMessages> vpaMessages(String uid, String provider) {
        return api.vpaMessages(uid, provider);
    }
}
