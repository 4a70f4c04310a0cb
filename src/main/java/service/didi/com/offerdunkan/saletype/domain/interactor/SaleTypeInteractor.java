/*
 * Domain-layer interactor that passes the profile-permission query on to the repository. Its
 * @Inject constructor lets Dagger build it from any ISaleTypeRepo binding.
 */
package service.didi.com.offerdunkan.saletype.domain.interactor;

import io.reactivex.Observable;

import javax.inject.Inject;

import service.didi.com.offerdunkan.saletype.data.ISaleTypeRepo;
import service.didi.com.offerdunkan.saletype.domain.model.ProfileAllowed;

public class SaleTypeInteractor implements ISaleTypeInteractor {

    private ISaleTypeRepo saleTypeRepo;

    @Inject
    public SaleTypeInteractor(ISaleTypeRepo saleTypeRepo) {
        this.saleTypeRepo = saleTypeRepo;
    }

    @Override
    public Observable<ProfileAllowed> profileAllowed(String uid, String email, String provider) {
        // Returns the repo's Observable as is: no scheduler, mapping or error handling is applied
        // here.
        return saleTypeRepo.profileAllowed(uid, email, provider);
    }
}
