/*
 * The domain-layer contract for the product screen. It adds profileWatch and deleteProduct to the
 * calls inherited from BaseInteractorMenu, taking the same uid, email and provider arguments as
 * the repository.
 */
package service.didi.com.offerdunkan.product.domain.interactor;

import io.reactivex.Observable;

import service.didi.com.offerdunkan.base.BaseInteractorMenu;
import service.didi.com.offerdunkan.login.domain.model.ProfileWatch;

public interface IProductInteractor extends BaseInteractorMenu{

    Observable<ProfileWatch> profileWatch(final String uid,
                                          final String email,
                                          final String provider);

    Observable<String> deleteProduct(final String docId,
                                     final String uid,
                                     final String reqSrc,
                                     final String apiKey,
                                     final String email,
                                     final String provider);
}
