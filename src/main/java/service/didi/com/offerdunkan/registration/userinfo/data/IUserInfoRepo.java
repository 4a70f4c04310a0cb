/*
 * Declares the data-layer contract for a profile update: one multipart file part plus string form
 * fields go in, and an Observable of ProfileUpdated comes back.
 */
package service.didi.com.offerdunkan.registration.userinfo.data;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.MultipartBody;

import service.didi.com.offerdunkan.registration.userinfo.domain.model.ProfileUpdated;

public interface IUserInfoRepo {

    Observable<ProfileUpdated> updateProfile(MultipartBody.Part file,
                                                Map<String, String> request);
}
