/*
 * Declares the callbacks PlanPresenter uses for plan and payment results. The error, progress,
 * city search and profile callbacks that PlanView$$State also implements are inherited through
 * BaseViewMenu.
 */
package service.didi.com.offerdunkan.plan.presentation;

import service.didi.com.offerdunkan.base.BaseViewMenu;
import service.didi.com.offerdunkan.plan.domain.model.PaytmModel;
import service.didi.com.offerdunkan.plan.domain.model.PayuModel;
import service.didi.com.offerdunkan.plan.domain.model.PlansResponse;

public interface PlanView extends BaseViewMenu{

    void showPaytm(PaytmModel paytmModel);

    void showPlans(PlansResponse plansResponse);

    /**
     * Receives PayU request and verification failures as well as Paytm ones.
     */
    void showErrorPaytm(Throwable e);

    void showPayu(PayuModel payuModel);

    void showPayuVerify(String s);
}
