/*
 * Adds four profile callbacks to BaseViewMenu. ProfilePresenter calls success and
 * showProfileError, and ProfileView$$State records every call for later delivery.
 */
package service.didi.com.offerdunkan.profile.presentation;

import service.didi.com.offerdunkan.base.BaseViewMenu;
import service.didi.com.offerdunkan.login.domain.model.ProfileWatch;

public interface ProfileView extends BaseViewMenu {

  void success(ProfileWatch profileWatch);

  void showProfileError(Throwable throwable);

  void showSellersDialog();

  void showPaymentReceivedActivity();

}
