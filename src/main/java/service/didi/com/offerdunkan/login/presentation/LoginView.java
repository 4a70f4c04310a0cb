/*
 * View contract for login that adds a success callback carrying the LoginResponse to BaseView's
 * calls.
 */
package service.didi.com.offerdunkan.login.presentation;

import service.didi.com.offerdunkan.base.BaseView;
import service.didi.com.offerdunkan.login.domain.model.LoginResponse;

public interface LoginView extends BaseView {
    void success(LoginResponse loginResponse);
}
