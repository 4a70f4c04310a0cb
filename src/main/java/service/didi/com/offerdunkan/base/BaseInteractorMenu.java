package service.didi.com.offerdunkan.base;

import io.reactivex.Observable;

import service.didi.com.offerdunkan.saletype.domain.model.ProfileAllowed;

public interface BaseInteractorMenu {

    /**
     * Emits the ProfileAllowed state for the user, given the uid, e-mail and sign-in provider.
     */
    Observable<ProfileAllowed> profileAllowed(String uid, String email, String provider);
}
