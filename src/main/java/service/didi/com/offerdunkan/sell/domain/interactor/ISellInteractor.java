/*
 * Declares the sell call: multipart parts plus text fields in, an Observable string result out.
 */
package service.didi.com.offerdunkan.sell.domain.interactor;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.MultipartBody;

public interface ISellInteractor {
    Observable<String> sell(MultipartBody.Part[] parts, Map<String, String> stringMap);
}
