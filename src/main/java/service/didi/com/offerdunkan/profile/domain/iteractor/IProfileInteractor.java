/*
 * Domain-layer contract for the profile screen, exposing the profile-loading and product-deletion
 * calls on top of the menu base interface.
 */
package service.didi.com.offerdunkan.profile.domain.iteractor;

import io.reactivex.Observable;

import service.didi.com.offerdunkan.base.BaseInteractorMenu;
import service.didi.com.offerdunkan.login.domain.model.ProfileWatch;

public interface IProfileInteractor extends BaseInteractorMenu {

    Observable<ProfileWatch> profileWatch(String uid, String email, String provider);

    Observable<String> deleteProduct(String docId, String uid,
                                            String reqSrc, String apiKey,
                                            String email, String provider);
}
