package service.didi.com.offerdunkan.base;

import io.reactivex.Observable;

import service.didi.com.offerdunkan.saletype.domain.model.ProfileAllowed;

public interface BaseInteractorMenu {

    /**
     * Emits the ProfileAllowed state for the user, given the user id and two tokens.
     */
    Observable<ProfileAllowed> profileAllowed(String userId, String refreshedToken, String serverAuthCode);
}
