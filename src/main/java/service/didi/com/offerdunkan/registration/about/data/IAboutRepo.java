/*
 * Contract for asking whether a profile is allowed, by user id, email and sign-in provider, with
 * the answer delivered as an Observable.
 */
package service.didi.com.offerdunkan.registration.about.data;

import io.reactivex.Observable;

import service.didi.com.offerdunkan.saletype.domain.model.ProfileAllowed;

public interface IAboutRepo {

    Observable<ProfileAllowed> profileAllowed(String uid, String email, String provider);
}
