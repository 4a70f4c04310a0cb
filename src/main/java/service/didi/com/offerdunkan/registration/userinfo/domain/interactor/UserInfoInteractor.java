/*
 * Domain-layer implementation of the profile update that hands each call to the injected repo,
 * with no validation or transformation of the part, the field map or the result.
 */
package service.didi.com.offerdunkan.registration.userinfo.domain.interactor;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

import okhttp3.MultipartBody;

import service.didi.com.offerdunkan.registration.userinfo.data.IUserInfoRepo;
import service.didi.com.offerdunkan.registration.userinfo.domain.model.ProfileUpdated;

public class UserInfoInteractor implements IUserInfoInteractor {

    private IUserInfoRepo infoRepo;

    @Inject
    public UserInfoInteractor(IUserInfoRepo infoRepo) {
        this.infoRepo = infoRepo;
    }

    @Override
    public Observable<ProfileUpdated> updateProfile(MultipartBody.Part file,
                                                    Map<String, String> params) {
        // A null part or map is passed on as is; any failure surfaces through the repo's
        // Observable.
        return infoRepo.updateProfile(file, params);
    }

}
