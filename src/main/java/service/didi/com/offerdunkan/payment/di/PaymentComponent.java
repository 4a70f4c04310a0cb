/*
 * A Dagger subcomponent in PaymentScope that fills PaymentPresenter's injected members from
 * PaymentModule's bindings.
 */
package service.didi.com.offerdunkan.payment.di;

import dagger.Subcomponent;

import service.didi.com.offerdunkan.dagger.scopes.PaymentScope;
import service.didi.com.offerdunkan.payment.presentation.PaymentPresenter;

@PaymentScope
@Subcomponent(modules = {PaymentModule.class})
public interface PaymentComponent {
    void inject(PaymentPresenter presentationPresenter);
}
