/*
 * Implements IMainInteractor as a pass-through: every method forwards its arguments to the
 * IMainRepo given to the constructor and returns that Observable unchanged. It adds no domain
 * logic, threading or caching. The repo comes either from MainModule.provideIMainInteractor or,
 * through the @Inject constructor, from MainInteractor_Factory.
 */
package service.didi.com.offerdunkan.main.domain.iteractor;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

import service.didi.com.offerdunkan.login.domain.model.ProfileWatch;
import service.didi.com.offerdunkan.main.data.IMainRepo;
import service.didi.com.offerdunkan.main.domain.model.CitiesResponse;
import service.didi.com.offerdunkan.main.domain.model.ProductResponse;
import service.didi.com.offerdunkan.saletype.domain.model.ProfileAllowed;

public class MainInteractor implements IMainInteractor {

    /**
     * The only dependency; all seven methods read it, so it must be set before any call.
     */
    private IMainRepo mainRepo;

    @Inject
    public MainInteractor(IMainRepo mainRepo) {
        this.mainRepo = mainRepo;
    }

    @Override
    public Observable<CitiesResponse> getCities(String apiKey) {
        return mainRepo.getCities(apiKey);
    }

    @Override
    public Observable<ProfileWatch> profileWatch(String uid, String email, String provider) {
        return mainRepo.profileWatch(uid, email, provider);
    }

    /**
     * This override comes from BaseInteractorMenu rather than IMainInteractor's own list, so code
     * holding only a BaseInteractorMenu can reach this profile check too.
     */
    @Override
    public Observable<ProfileAllowed> profileAllowed(String uid, String email, String provider) {
        return mainRepo.profileAllowed(uid, email, provider);
    }

    @Override
    public Observable<ProductResponse> loadProducts(Map<String, String> params) {
        return mainRepo.loadProducts(params);
    }

    @Override
    public Observable<ProductResponse> categoryProducts(Map<String, String> categoryMap) {
        return mainRepo.categoryProducts(categoryMap);
    }

    @Override
    public Observable<ProductResponse> searchProducts(Map<String, String> searchMap) {
        return mainRepo.searchProducts(searchMap);
    }

    @Override
    public Observable<Object> sendDeviceInfo(String fcmToken, String deviceInfo) {
        return mainRepo.sendDeviceInfo(fcmToken, deviceInfo);
    }


}
