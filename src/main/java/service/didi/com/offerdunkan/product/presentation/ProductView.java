/*
 * Adds to BaseViewMenu the delete, profile-load and profile-error callbacks that
 * ProductView$$State queues and forwards to the screen.
 */
package service.didi.com.offerdunkan.product.presentation;

import service.didi.com.offerdunkan.base.BaseViewMenu;
import service.didi.com.offerdunkan.login.domain.model.ProfileWatch;

public interface ProductView extends BaseViewMenu {
    void successDelete(String message, int pos);

    void success(ProfileWatch profileWatch);

    void showProfileError(Throwable e);
}
