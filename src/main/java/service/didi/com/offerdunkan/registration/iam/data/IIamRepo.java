/*
 * Contract for the two remote calls the Iam flow needs, each returning an RxJava Observable of the
 * server's response.
 */
package service.didi.com.offerdunkan.registration.iam.data;

import io.reactivex.Observable;

import service.didi.com.offerdunkan.registration.moredetails.domain.model.EditProfileResponse;
import service.didi.com.offerdunkan.saletype.domain.model.ProfileAllowed;

public interface IIamRepo {
    Observable<EditProfileResponse> getEditProfile(String uid, String email,  String providerId,String apiKey);
    Observable<ProfileAllowed> profileAllowed(String uid, String email, String provider);
}
