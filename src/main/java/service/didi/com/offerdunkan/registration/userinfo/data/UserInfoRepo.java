/*
 * Implements the profile-update data contract by passing the file part and the field map straight
 * to the injected API and returning its Observable unchanged.
 */
package service.didi.com.offerdunkan.registration.userinfo.data;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.MultipartBody;

import service.didi.com.offerdunkan.network.API;
import service.didi.com.offerdunkan.registration.userinfo.domain.model.ProfileUpdated;

public class UserInfoRepo implements IUserInfoRepo {

    private API mApi;

    public UserInfoRepo(API api) {
        this.mApi = api;
    }

    @Override
    public Observable<ProfileUpdated> updateProfile(MultipartBody.Part file,
                                                       Map<String, String> request) {
        // No scheduler, retry, mapping or argument check is applied here.
        return mApi.updateProfile(file, request);
    }

}
