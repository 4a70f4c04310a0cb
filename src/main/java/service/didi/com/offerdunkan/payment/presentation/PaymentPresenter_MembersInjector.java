/*
 * Sets the presenter's two injected fields from Dagger providers. On every call, injectMembers
 * asks each provider for a value and writes it straight into the package-visible fields through
 * the static helpers. Those helpers can also be used alone to set a single field. create is only a
 * factory for an injector that holds both providers.
 */
package service.didi.com.offerdunkan.payment.presentation;

import dagger.MembersInjector;

import javax.inject.Provider;

import service.didi.com.offerdunkan.db.city.repository.CityRepository;
import service.didi.com.offerdunkan.payment.domain.interactor.PaymentInteractor;

public final class PaymentPresenter_MembersInjector implements MembersInjector<PaymentPresenter> {
  private final Provider<PaymentInteractor> paymentInteractorProvider;

  private final Provider<CityRepository> repositoryProvider;

  public PaymentPresenter_MembersInjector(
      Provider<PaymentInteractor> paymentInteractorProvider,
      Provider<CityRepository> repositoryProvider) {
    this.paymentInteractorProvider = paymentInteractorProvider;
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<PaymentPresenter> create(
      Provider<PaymentInteractor> paymentInteractorProvider,
      Provider<CityRepository> repositoryProvider) {
    return new PaymentPresenter_MembersInjector(paymentInteractorProvider, repositoryProvider);
  }

  @Override
  public void injectMembers(PaymentPresenter instance) {
    // The interactor is set before the repository. Each provider's get() is called once per
    // injected instance.
    injectPaymentInteractor(instance, paymentInteractorProvider.get());
    injectRepository(instance, repositoryProvider.get());
  }

  public static void injectPaymentInteractor(
      PaymentPresenter instance, PaymentInteractor paymentInteractor) {
    // A direct field write works because the field is package-private and this class shares the
    // presenter's package.
    instance.paymentInteractor = paymentInteractor;
  }

  public static void injectRepository(
      PaymentPresenter instance, CityRepository repository) {
    // Same direct write for the city repository, which the presenter's city search depends on.
    instance.repository = repository;
  }
}
