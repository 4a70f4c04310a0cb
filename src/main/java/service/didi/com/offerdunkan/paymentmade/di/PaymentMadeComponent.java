/*
 * Dagger subcomponent in PaymentMadeScope that uses PaymentMadeModule's bindings to inject a
 * PaymentMadePresenter; the API the module needs must come from the parent component.
 */
package service.didi.com.offerdunkan.paymentmade.di;

import dagger.Subcomponent;

import service.didi.com.offerdunkan.dagger.scopes.PaymentMadeScope;
import service.didi.com.offerdunkan.paymentmade.presentation.PaymentMadePresenter;

@PaymentMadeScope
@Subcomponent(
        modules = PaymentMadeModule.class
)
public interface PaymentMadeComponent {
    void inject(PaymentMadePresenter paymentMadePresenter);
}
