/*
 * The data-layer contract for the product screen. It defines three remote calls, each keyed by the
 * user's uid, email and sign-in provider, and each returning an RxJava Observable. ProductRepo
 * implements it and ProductInteractor consumes it.
 */
package service.didi.com.offerdunkan.product.data;

import io.reactivex.Observable;

import service.didi.com.offerdunkan.login.domain.model.ProfileWatch;
import service.didi.com.offerdunkan.saletype.domain.model.ProfileAllowed;

public interface IProductRepo {

    Observable<ProfileAllowed> profileAllowed(final String uid,
                                              final String email,
                                              final String provider);

    Observable<ProfileWatch> profileWatch(final String uid,
                                          final String email,
                                          final String provider);

    /**
     * Removes the product identified by docId. The emitted String is the server's reply, which
     * ProductActivity compares against its success text.
     */
    Observable<String> deleteProduct(final String docId,
                                     final String uid,
                                     final String reqSrc,
                                     final String apiKey,
                                     final String email,
                                     final String provider);
}
