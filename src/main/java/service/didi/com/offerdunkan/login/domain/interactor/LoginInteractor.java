/*
 * Domain step between presenter and repository: profileExists hands the parameter map unchanged to
 * the injected ILoginRepo and returns that repository's Observable as is, with no threading or
 * mapping added.
 */
package service.didi.com.offerdunkan.login.domain.interactor;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

import service.didi.com.offerdunkan.login.data.ILoginRepo;
import service.didi.com.offerdunkan.login.domain.model.LoginResponse;

public class LoginInteractor implements ILoginInteractor {
    private ILoginRepo loginRepo;

    @Inject
    public LoginInteractor(ILoginRepo loginRepo) {
        this.loginRepo = loginRepo;
    }

    @Override
    public Observable<LoginResponse> profileExists(Map<String, String> params) {
        return loginRepo.profileExists(params);
    }
}
