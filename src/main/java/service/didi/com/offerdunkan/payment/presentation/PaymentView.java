/*
 * Declares the payment screen operations on top of the shared menu view: showing pay responses and
 * loaded content, and dialogs built from a title, a body and a screen name.
 */
package service.didi.com.offerdunkan.payment.presentation;

import service.didi.com.offerdunkan.base.BaseViewMenu;
import service.didi.com.offerdunkan.detail.domain.model.network.PoolinPay;
import service.didi.com.offerdunkan.payment.domain.model.PoolReq;

public interface PaymentView extends BaseViewMenu {

    void showPay(PoolReq.Response response);

    void showPaymentDialog(String title, String message, String screenName);

    void showErrorDialog(String messageTitle, String messageBody, String screenName);

    void showContent(PoolinPay.Response poolinPay);

}
