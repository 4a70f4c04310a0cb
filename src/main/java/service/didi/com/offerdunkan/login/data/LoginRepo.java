/*
 * Delegates the profile lookup straight to the API with the same request map. It adds no caching,
 * mapping or error handling, so the Observable's errors and threading are exactly those of
 * API.profileExists.
 */
package service.didi.com.offerdunkan.login.data;

import io.reactivex.Observable;

import java.util.Map;

import service.didi.com.offerdunkan.login.domain.model.LoginResponse;
import service.didi.com.offerdunkan.network.API;

public class LoginRepo implements ILoginRepo{

    private API mApi;

    public LoginRepo(API api) {
        this.mApi = api;
    }

    @Override
    public Observable<LoginResponse> profileExists(Map<String, String> map) {
        return mApi.profileExists(map);
    }
}
