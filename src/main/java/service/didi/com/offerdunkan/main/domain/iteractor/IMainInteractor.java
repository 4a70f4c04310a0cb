/*
 * Domain-layer contract for the main screen that mirrors IMainRepo's methods and returns the same
 * Observable types. profileAllowed is not listed here, so MainInteractor's override of it must
 * match a method declared in BaseInteractorMenu, which this interface extends.
 */
package service.didi.com.offerdunkan.main.domain.iteractor;

import io.reactivex.Observable;

import java.util.Map;

import service.didi.com.offerdunkan.base.BaseInteractorMenu;
import service.didi.com.offerdunkan.login.domain.model.ProfileWatch;
import service.didi.com.offerdunkan.main.domain.model.CitiesResponse;
import service.didi.com.offerdunkan.main.domain.model.ProductResponse;

public interface IMainInteractor extends BaseInteractorMenu {
    Observable<ProfileWatch> profileWatch(String uid, String email, String provider);

    Observable<CitiesResponse> getCities(String apiKey);

    Observable<ProductResponse> loadProducts(Map<String, String> params);

    Observable<ProductResponse> categoryProducts(Map<String, String> categoryMap);

    Observable<ProductResponse> searchProducts(Map<String, String> searchMap);

    Observable<Object> sendDeviceInfo(String fcmToken, String deviceInfo);

}
