/*
 * Extends the menu view contract with showList, which receives month headers and payment rows
 * already in display order.
 */
package service.didi.com.offerdunkan.paymentmade.presentation;

import java.util.List;

import service.didi.com.offerdunkan.base.BaseViewMenu;
import service.didi.com.offerdunkan.paymentmade.domain.model.ProductAdapterData;

public interface PaymentMadeView extends BaseViewMenu {
    void showList(List<ProductAdapterData> newPaymentMadeList);
}
