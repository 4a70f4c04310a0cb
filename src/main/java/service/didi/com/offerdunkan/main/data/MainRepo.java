/*
 * Implements IMainRepo by passing every call straight to the API given to the constructor, with
 * the arguments and the returned Observables unchanged. No caching, threading or error mapping
 * happens here, so scheduling and error handling are left to whoever subscribes to the returned
 * Observable. Each call reaches the API again.
 */
package service.didi.com.offerdunkan.main.data;

import io.reactivex.Observable;

import java.util.Map;

import service.didi.com.offerdunkan.login.domain.model.ProfileWatch;
import service.didi.com.offerdunkan.main.domain.model.CitiesResponse;
import service.didi.com.offerdunkan.main.domain.model.ProductResponse;
import service.didi.com.offerdunkan.network.API;
import service.didi.com.offerdunkan.saletype.domain.model.ProfileAllowed;

public class MainRepo implements IMainRepo {
    /**
     * Set once in the constructor and never checked for null, so a null api would fail only on the
     * first call.
     */
    private API mApi;

    public MainRepo(API api) {
        this.mApi = api;
    }

    @Override
    public Observable<CitiesResponse> getCities(String apiKey) {
        return mApi.getCities(apiKey);
    }

    @Override
    public Observable<ProfileWatch> profileWatch(String uid, String email, String provider) {
        return mApi.profileWatch(uid, email, provider);
    }

    @Override
    public Observable<ProfileAllowed> profileAllowed(String uid, String email, String provider) {
        return mApi.profileAllowed(uid, email, provider);
    }

    /**
     * The map is passed through to API as given.
     */
    @Override
    public Observable<ProductResponse> loadProducts(Map<String, String> params) {
        return mApi.loadProducts(params);
    }

    @Override
    public Observable<ProductResponse> categoryProducts(Map<String, String> categoryMap) {
        // The parameter names differ from IMainRepo's, but the map is forwarded unchanged, just as
        // in loadProducts.
        return mApi.categoryProducts(categoryMap);
    }

    @Override
    public Observable<ProductResponse> searchProducts(Map<String, String> searchMap) {
        return mApi.searchProducts(searchMap);
    }

    @Override
    public Observable<Object> sendDeviceInfo(String fcmToken, String deviceInfo) {
        return mApi.sendDeviceInfo(fcmToken, deviceInfo);
    }

}
