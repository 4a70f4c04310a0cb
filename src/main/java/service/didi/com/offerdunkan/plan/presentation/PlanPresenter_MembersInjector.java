/*
 * Assigns PlanPresenter's three injected fields from Dagger providers. injectMembers asks each
 * provider for one instance and writes it straight into the field. The fields are package-private,
 * so this class has to live in the presenter's package. The static inject methods each set a
 * single field and can be called on their own.
 */
package service.didi.com.offerdunkan.plan.presentation;

import dagger.MembersInjector;

import javax.inject.Provider;

import service.didi.com.offerdunkan.db.city.repository.CityRepository;
import service.didi.com.offerdunkan.plan.domain.iteractor.PlanInteractor;
import service.didi.com.offerdunkan.utils.SharedPreferencesUtil;

public final class PlanPresenter_MembersInjector
    implements MembersInjector<PlanPresenter> {
  private final Provider<PlanInteractor> planInteractorProvider;

  private final Provider<CityRepository> cityRepositoryProvider;

  private final Provider<SharedPreferencesUtil> prefProvider;

  public PlanPresenter_MembersInjector(
      Provider<PlanInteractor> planInteractorProvider,
      Provider<CityRepository> cityRepositoryProvider,
      Provider<SharedPreferencesUtil> prefProvider) {
    this.planInteractorProvider = planInteractorProvider;
    this.cityRepositoryProvider = cityRepositoryProvider;
    this.prefProvider = prefProvider;
  }

  /**
   * Wraps the constructor, keeping the same three providers in the same order.
   */
  public static MembersInjector<PlanPresenter> create(
      Provider<PlanInteractor> planInteractorProvider,
      Provider<CityRepository> cityRepositoryProvider,
      Provider<SharedPreferencesUtil> prefProvider) {
    return new PlanPresenter_MembersInjector(
        planInteractorProvider, cityRepositoryProvider, prefProvider);
  }

  /**
   * Fields are set in the order interactor, repository, preferences. Each get() runs on every
   * call, so whether instances are shared depends on the providers' scopes.
   */
  @Override
  public void injectMembers(PlanPresenter instance) {
    injectPlanInteractor(instance, planInteractorProvider.get());
    injectCityRepository(instance, cityRepositoryProvider.get());
    injectPref(instance, prefProvider.get());
  }

  public static void injectPlanInteractor(
      PlanPresenter instance, PlanInteractor planInteractor) {
    instance.planInteractor = planInteractor;
  }

  public static void injectCityRepository(
      PlanPresenter instance, CityRepository cityRepository) {
    instance.cityRepository = cityRepository;
  }

  public static void injectPref(
      PlanPresenter instance, SharedPreferencesUtil pref) {
    instance.pref = pref;
  }
}
