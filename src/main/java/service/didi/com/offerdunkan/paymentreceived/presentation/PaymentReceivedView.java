/*
 * Describes the payment-received screen, which beyond the BaseViewMenu calls receives the rows to
 * list.
 */
package service.didi.com.offerdunkan.paymentreceived.presentation;

import java.util.List;

import service.didi.com.offerdunkan.base.BaseViewMenu;
import service.didi.com.offerdunkan.paymentmade.domain.model.ProductAdapterData;

public interface PaymentReceivedView extends BaseViewMenu {

    void showList(List<ProductAdapterData> list);

}
