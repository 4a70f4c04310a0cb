/*
 * Dagger subcomponent, scoped to PaymentReceivedScope, that uses PaymentReceivedModule's bindings
 * to fill the @Inject fields of the PaymentReceivedPresenter passed to inject.
 */
package service.didi.com.offerdunkan.paymentreceived.di;

import dagger.Subcomponent;

import service.didi.com.offerdunkan.dagger.scopes.PaymentReceivedScope;
import service.didi.com.offerdunkan.paymentreceived.presentation.PaymentReceivedPresenter;

@Subcomponent(modules = {PaymentReceivedModule.class})
@PaymentReceivedScope
public interface PaymentReceivedComponent {

    void inject(PaymentReceivedPresenter presenter);

}
