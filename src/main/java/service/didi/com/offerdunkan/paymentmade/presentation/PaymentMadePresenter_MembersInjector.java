/*
 * Fills PaymentMadePresenter's three injected fields from providers. injectMembers fetches one
 * value from each provider and writes it straight into the matching field, so those fields must
 * stay visible to this package.
 */
package service.didi.com.offerdunkan.paymentmade.presentation;

import dagger.MembersInjector;

import javax.inject.Provider;

import service.didi.com.offerdunkan.db.city.repository.CityRepository;
import service.didi.com.offerdunkan.paymentmade.domain.interactor.PaymentMadeInteractor;
import service.didi.com.offerdunkan.utils.SharedPreferencesUtil;

public final class PaymentMadePresenter_MembersInjector implements MembersInjector<PaymentMadePresenter> {
  private final Provider<PaymentMadeInteractor> paymentMadeInteractorProvider;

  private final Provider<CityRepository> repositoryProvider;

  private final Provider<SharedPreferencesUtil> prefProvider;

  /**
   * The providers are stored rather than resolved, so each injectMembers call asks them for values
   * again.
   */
  public PaymentMadePresenter_MembersInjector(
      Provider<PaymentMadeInteractor> paymentMadeInteractorProvider,
      Provider<CityRepository> repositoryProvider,
      Provider<SharedPreferencesUtil> prefProvider) {
    this.paymentMadeInteractorProvider = paymentMadeInteractorProvider;
    this.repositoryProvider = repositoryProvider;
    this.prefProvider = prefProvider;
  }

  public static MembersInjector<PaymentMadePresenter> create(
      Provider<PaymentMadeInteractor> paymentMadeInteractorProvider,
      Provider<CityRepository> repositoryProvider,
      Provider<SharedPreferencesUtil> prefProvider) {
    return new PaymentMadePresenter_MembersInjector(
        paymentMadeInteractorProvider, repositoryProvider, prefProvider);
  }

  /**
   * The order is interactor, then repository, then preferences; whether get returns a new or
   * shared instance depends on each provider.
   */
  @Override
  public void injectMembers(PaymentMadePresenter instance) {
    injectPaymentMadeInteractor(instance, paymentMadeInteractorProvider.get());
    injectRepository(instance, repositoryProvider.get());
    injectPref(instance, prefProvider.get());
  }

  /**
   * These static setters assign a single field without building an injector.
   */
  public static void injectPaymentMadeInteractor(
      PaymentMadePresenter instance, PaymentMadeInteractor paymentMadeInteractor) {
    instance.paymentMadeInteractor = paymentMadeInteractor;
  }

  public static void injectRepository(
      PaymentMadePresenter instance, CityRepository repository) {
    instance.repository = repository;
  }

  public static void injectPref(
      PaymentMadePresenter instance, SharedPreferencesUtil pref) {
    instance.pref = pref;
  }
}
