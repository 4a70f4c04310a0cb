/*
 * Declares the profile data operations, each returning an RxJava Observable: loading the profile
 * data for a user, deleting a product by document id, and checking whether the user may post.
 */
package service.didi.com.offerdunkan.profile.data;

import io.reactivex.Observable;

import service.didi.com.offerdunkan.login.domain.model.ProfileWatch;
import service.didi.com.offerdunkan.saletype.domain.model.ProfileAllowed;

public interface IProfileRepo {

    Observable<ProfileWatch> profileWatch(String uid, String email, String provider);

    Observable<String> deleteProduct( String docId, String uid,
                                      String reqSrc, String apiKey,
                                      String email,
                                      String provider);

    Observable<ProfileAllowed> profileAllowed(String uid, String email, String provider);
}
