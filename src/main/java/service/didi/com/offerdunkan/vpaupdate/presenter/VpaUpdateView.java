/*
 * Declares the screen calls VpaUpdatePresenter makes beyond those of BaseViewMenu;
 * VpaUpdateView$$State implements each one to queue it and forward it.
 */
package service.didi.com.offerdunkan.vpaupdate.presenter;

import service.didi.com.offerdunkan.base.BaseViewMenu;
import service.didi.com.offerdunkan.vpaupdate.domain.model.VpaMessages;

public interface VpaUpdateView extends BaseViewMenu {

    void success(VpaMessages vpaMessages);

    @Override
    void showError(Throwable e);

    void goBack();

    void showDialog(String title, String text);

    void hideProgressViaFragment();

    void showProgressViaFragment();
}
