/*
 * Use-case contract that adds the payment-history query to BaseInteractorMenu; the implementation
 * also overrides profileAllowed, so that method is declared by the base interface or its parents.
 */
package service.didi.com.offerdunkan.paymentmade.domain.interactor;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import service.didi.com.offerdunkan.base.BaseInteractorMenu;
import service.didi.com.offerdunkan.paymentmade.domain.model.PaymentMade;

public interface IPaymentMadeInteractor extends BaseInteractorMenu {
    Observable<List<PaymentMade.Response>> paymentMade(Map<String, String> query);
}
