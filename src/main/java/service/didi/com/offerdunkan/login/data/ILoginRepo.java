/*
 * Abstraction over the profile-existence lookup, returning an RxJava Observable of LoginResponse.
 */
package service.didi.com.offerdunkan.login.data;

import io.reactivex.Observable;

import java.util.Map;

import service.didi.com.offerdunkan.login.domain.model.LoginResponse;

public interface ILoginRepo {

    Observable<LoginResponse> profileExists(Map<String, String> map);

}
