/*
 * Contract for fetching received payments: a query map goes in and an Observable emits the list of
 * responses, alongside the BaseInteractorMenu methods.
 */
package service.didi.com.offerdunkan.paymentreceived.domain.interactor;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import service.didi.com.offerdunkan.base.BaseInteractorMenu;
import service.didi.com.offerdunkan.paymentreceived.domain.model.PaymentReceived;

public interface IPaymentReceivedInteractor extends BaseInteractorMenu {

    Observable<List<PaymentReceived.Response>> paymentReceived(Map<String, String> query);
}
