/*
 * Domain-side contract for the Iam flow; on top of BaseInteractorMenu it adds fetching the
 * edit-profile response as an Observable.
 */
package service.didi.com.offerdunkan.registration.iam.interactor;

import io.reactivex.Observable;

import service.didi.com.offerdunkan.base.BaseInteractorMenu;
import service.didi.com.offerdunkan.registration.moredetails.domain.model.EditProfileResponse;

public interface IIamInteractor extends BaseInteractorMenu {
    Observable<EditProfileResponse> getEditProfile(String uid, String email, String providerId, String apiKey);

}
