/*
 * View contract for the profile-update screen, adding a success callback for the server's updated
 * flag.
 */
package service.didi.com.offerdunkan.registration.userinfo.presentation;

import service.didi.com.offerdunkan.base.BaseView;

public interface UserInfoView extends BaseView {

    void success(boolean result);
}
