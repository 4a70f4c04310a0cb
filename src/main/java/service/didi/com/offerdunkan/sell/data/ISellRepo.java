/*
 * Declares the sale upload, which takes multipart file parts and string parameters and returns an
 * Observable of String.
 */
package service.didi.com.offerdunkan.sell.data;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.MultipartBody;

public interface ISellRepo {

  Observable<String> sell(MultipartBody.Part[] filesPart, Map<String, String> params);
}
