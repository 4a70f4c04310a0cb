/*
 * Fills the three injectable fields of a PaymentReceivedPresenter (its interactor, city repository
 * and preferences helper) from Dagger providers. injectMembers pulls one value from each provider
 * and hands it to a matching static setter. The static setters can also be called directly with
 * ready values, for example in tests or from a component that already holds the objects.
 */
package service.didi.com.offerdunkan.paymentreceived.presentation;

import dagger.MembersInjector;

import javax.inject.Provider;

import service.didi.com.offerdunkan.db.city.repository.CityRepository;
import service.didi.com.offerdunkan.paymentreceived.domain.interactor.PaymentReceivedInteractor;
import service.didi.com.offerdunkan.utils.SharedPreferencesUtil;

@SuppressWarnings("all")
public final class PaymentReceivedPresenter_MembersInjector implements MembersInjector<PaymentReceivedPresenter> {
  private final Provider<PaymentReceivedInteractor> paymentReceivedInteractorProvider;

  private final Provider<CityRepository> repositoryProvider;

  private final Provider<SharedPreferencesUtil> prefProvider;

  public PaymentReceivedPresenter_MembersInjector(
      Provider<PaymentReceivedInteractor> paymentReceivedInteractorProvider,
      Provider<CityRepository> repositoryProvider,
      Provider<SharedPreferencesUtil> prefProvider) {
    this.paymentReceivedInteractorProvider = paymentReceivedInteractorProvider;
    this.repositoryProvider = repositoryProvider;
    this.prefProvider = prefProvider;
  }

  public static MembersInjector<PaymentReceivedPresenter> create(
      Provider<PaymentReceivedInteractor> paymentReceivedInteractorProvider,
      Provider<CityRepository> repositoryProvider,
      Provider<SharedPreferencesUtil> prefProvider) {
    return new PaymentReceivedPresenter_MembersInjector(
        paymentReceivedInteractorProvider, repositoryProvider, prefProvider);
  }

  @Override
  public void injectMembers(PaymentReceivedPresenter instance) {
    // Each provider's get() runs once per injectMembers call, in the order interactor, repository,
    // prefs. Whether a fresh object or a shared one comes back depends on how that type is bound
    // in the Dagger graph.
    injectPaymentReceivedInteractor(instance, paymentReceivedInteractorProvider.get());
    injectRepository(instance, repositoryProvider.get());
    injectPref(instance, prefProvider.get());
  }

  public static void injectPaymentReceivedInteractor(
      PaymentReceivedPresenter instance,
      PaymentReceivedInteractor paymentReceivedInteractor) {
    // Assigns the presenter field directly, so that field must be visible from this package and
    // cannot be private.
    instance.paymentReceivedInteractor = paymentReceivedInteractor;
  }

  public static void injectRepository(PaymentReceivedPresenter instance,
      CityRepository repository) {
    instance.repository = repository;
  }

  public static void injectPref(PaymentReceivedPresenter instance,
      SharedPreferencesUtil pref) {
    instance.pref = pref;
  }
}
