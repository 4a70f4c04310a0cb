/*
 * Declares the data-source contract for asking whether a user's profile may post, with the answer
 * delivered as an RxJava stream.
 */
package service.didi.com.offerdunkan.saletype.data;

import io.reactivex.Observable;

import service.didi.com.offerdunkan.saletype.domain.model.ProfileAllowed;

public interface ISaleTypeRepo {
    Observable<ProfileAllowed> profileAllowed(String uid, String email, String provider);
}
