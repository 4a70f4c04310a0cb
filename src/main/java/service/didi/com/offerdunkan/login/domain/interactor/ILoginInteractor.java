/*
 * Contract for checking whether a profile exists, emitting the server's LoginResponse
 * asynchronously.
 */
package service.didi.com.offerdunkan.login.domain.interactor;

import io.reactivex.Observable;

import java.util.Map;

import service.didi.com.offerdunkan.login.domain.model.LoginResponse;

public interface ILoginInteractor {
    Observable<LoginResponse> profileExists(Map<String, String> map);
}
