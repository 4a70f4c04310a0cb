/*
 * Contract for the remote calls of the VPA update feature, each returning an RxJava Observable.
 * VpaUpdateRepo implements it, and VpaUpdateModule binds that implementation.
 */
package service.didi.com.offerdunkan.vpaupdate.data;

import io.reactivex.Observable;

import java.util.Map;

import service.didi.com.offerdunkan.login.domain.model.ProfileWatch;
import service.didi.com.offerdunkan.saletype.domain.model.ProfileAllowed;
import service.didi.com.offerdunkan.vpaupdate.domain.model.PoolinVerifyVPA;
import service.didi.com.offerdunkan.vpaupdate.domain.model.VpaMessages;

public interface IVpaUpdateRepo {
    Observable<PoolinVerifyVPA.Response> ralneTorVerifyVPA(Map<String, String> data);

    Observable<ProfileAllowed> profileAllowed(String uid, String email, String provider);

    Observable<String> deleteVpa(Map<String, String> data);

    Observable<ProfileWatch> profileWatch(String uid, String email, String provider);

    Observable<VpaMessages> vpaMessages(String uid, String provider);
}
