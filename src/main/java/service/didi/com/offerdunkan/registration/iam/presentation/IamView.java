/*
 * Extends the base menu view contract with one callback that receives a loaded profile for
 * display.
 */
package service.didi.com.offerdunkan.registration.iam.presentation;

import service.didi.com.offerdunkan.base.BaseViewMenu;
import service.didi.com.offerdunkan.registration.moredetails.domain.model.EditProfileResponse;

public interface IamView extends BaseViewMenu {
    void showEditProfile(EditProfileResponse profile);
}
