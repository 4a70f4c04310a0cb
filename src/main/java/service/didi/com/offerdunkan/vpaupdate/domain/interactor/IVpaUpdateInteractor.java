/*
 * Declares the domain operations behind the VPA update screen. Each returns an RxJava Observable
 * that emits the result: deleting a VPA from a parameter map, verifying a new VPA, and fetching
 * profile and message data for a user and provider.
 */
package service.didi.com.offerdunkan.vpaupdate.domain.interactor;

import io.reactivex.Observable;

import java.util.Map;

import service.didi.com.offerdunkan.base.BaseInteractorMenu;
import service.didi.com.offerdunkan.login.domain.model.ProfileWatch;
import service.didi.com.offerdunkan.vpaupdate.domain.model.PoolinVerifyVPA;
import service.didi.com.offerdunkan.vpaupdate.domain.model.VpaMessages;

/**
 * Extends BaseInteractorMenu, so implementations must also supply its methods, such as
 * profileAllowed in VpaUpdateInteractor.
 */
public interface IVpaUpdateInteractor extends BaseInteractorMenu {

    Observable<String> deleteVpa(Map<String, String> params);

    Observable<PoolinVerifyVPA.Response> ralneTorVerifyVPA(Map<String, String> map);

    Observable<ProfileWatch> profileWatch(String uid, String email, String provider);

    Observable<VpaMessages> vpaMessages(String uid,String provider);
}
