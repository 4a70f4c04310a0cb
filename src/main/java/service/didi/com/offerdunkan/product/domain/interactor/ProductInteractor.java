/*
 * Implements the product use cases by passing each call straight to IProductRepo with unchanged
 * arguments. profileAllowed carries @Override without being listed in IProductInteractor, so it is
 * declared through BaseInteractorMenu. No extra logic sits between presenter and repository.
 */
package service.didi.com.offerdunkan.product.domain.interactor;

import io.reactivex.Observable;

import javax.inject.Inject;

import service.didi.com.offerdunkan.login.domain.model.ProfileWatch;
import service.didi.com.offerdunkan.product.data.IProductRepo;
import service.didi.com.offerdunkan.saletype.domain.model.ProfileAllowed;

public class ProductInteractor implements IProductInteractor {

    private IProductRepo productRepo;

    @Inject
    public ProductInteractor(IProductRepo productRepo) {
        this.productRepo = productRepo;
    }

    @Override
    public Observable<String> deleteProduct(String docId, String uid, String reqSrc, String apiKey, String email, String provider) {
        return productRepo.deleteProduct(docId, uid, reqSrc, apiKey, email, provider);
    }

    @Override
    public Observable<ProfileAllowed> profileAllowed(final String uid, final String email, final String provider) {
        return productRepo.profileAllowed(uid, email, provider);
    }

    @Override
    public Observable<ProfileWatch> profileWatch(final String uid,
                                                 final String email,
                                                 final String provider) {
        return productRepo.profileWatch(uid, email, provider);
    }
}
