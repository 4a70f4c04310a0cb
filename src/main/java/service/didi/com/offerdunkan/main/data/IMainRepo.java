/*
 * Data-layer contract for the main screen's calls, each returning an RxJava Observable of the
 * response. It covers cities by API key, profile checks by uid, email and provider, product lists
 * built from parameter maps, and sending the fcmToken with device info, whose result is typed only
 * as Object.
 */
package service.didi.com.offerdunkan.main.data;

import io.reactivex.Observable;

import java.util.Map;

import service.didi.com.offerdunkan.login.domain.model.ProfileWatch;
import service.didi.com.offerdunkan.main.domain.model.CitiesResponse;
import service.didi.com.offerdunkan.main.domain.model.ProductResponse;
import service.didi.com.offerdunkan.saletype.domain.model.ProfileAllowed;

public interface IMainRepo {
    Observable<CitiesResponse> getCities(String apiKey);

    Observable<ProfileWatch> profileWatch(String uid, String email, String provider);

    Observable<ProfileAllowed> profileAllowed(String uid, String email, String provider);

    Observable<ProductResponse> loadProducts(Map<String, String> params);

    Observable<ProductResponse> categoryProducts(Map<String, String> params);

    Observable<ProductResponse> searchProducts(Map<String, String> params);

    Observable<Object> sendDeviceInfo(String fcmToken, String deviceInfo);
}
