/*
 * Implements the VPA update interactor by forwarding every call unchanged to the injected
 * repository, which does the actual work. The class keeps no state beyond the repository
 * reference. Each Observable returned here is exactly the one the repository produced, with its
 * threading and error behavior.
 */
package service.didi.com.offerdunkan.vpaupdate.domain.interactor;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

import service.didi.com.offerdunkan.login.domain.model.ProfileWatch;
import service.didi.com.offerdunkan.saletype.domain.model.ProfileAllowed;
import service.didi.com.offerdunkan.vpaupdate.data.IVpaUpdateRepo;
import service.didi.com.offerdunkan.vpaupdate.domain.model.PoolinVerifyVPA;
import service.didi.com.offerdunkan.vpaupdate.domain.model.VpaMessages;

public class VpaUpdateInteractor implements IVpaUpdateInteractor {

    private IVpaUpdateRepo vpaUpdateRepo;

    /**
     * Dagger calls this constructor with the bound IVpaUpdateRepo, and the reference is kept for
     * the object's lifetime.
     */
    @Inject
    public VpaUpdateInteractor(IVpaUpdateRepo vpaUpdateRepo) {
        this.vpaUpdateRepo = vpaUpdateRepo;
    }

    @Override
    public Observable<String> deleteVpa(Map<String, String> params) {
        return vpaUpdateRepo.deleteVpa(params);
    }

    @Override
    public Observable<PoolinVerifyVPA.Response> ralneTorVerifyVPA(Map<String, String> map) {
        return vpaUpdateRepo.ralneTorVerifyVPA(map);
    }

    /**
     * Comes from the BaseInteractorMenu contract rather than from IVpaUpdateInteractor itself, and
     * it also delegates straight to the repository.
     */
    @Override
    public Observable<ProfileAllowed> profileAllowed(String uid, String email, String provider) {
        return vpaUpdateRepo.profileAllowed(uid,email,provider);
    }

    @Override
    public Observable<ProfileWatch> profileWatch(String uid, String email, String provider) {
        return vpaUpdateRepo.profileWatch(uid,email,provider);
    }

    @Override
    public Observable<VpaMessages> vpaMessages(String uid, String provider) {
        return vpaUpdateRepo.vpaMessages(uid,provider);
    }

}
