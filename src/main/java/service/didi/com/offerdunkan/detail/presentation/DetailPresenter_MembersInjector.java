/*
 * Fills DetailPresenter's three injected fields from Dagger providers. `injectMembers` calls
 * `get()` once on each provider, in the order interactor, preferences, repository, and assigns
 * each result through a static setter. Each static setter writes one package-private field
 * directly, which is why this class sits in the presenter's package. Calling the setters
 * separately assigns just those fields.
 */
package service.didi.com.offerdunkan.detail.presentation;

import dagger.MembersInjector;

import javax.inject.Provider;

import service.didi.com.offerdunkan.db.city.repository.CityRepository;
import service.didi.com.offerdunkan.detail.domain.iteractor.DetailInteractor;
import service.didi.com.offerdunkan.utils.SharedPreferencesUtil;

public final class DetailPresenter_MembersInjector implements MembersInjector<DetailPresenter> {
  private final Provider<DetailInteractor> detailInteractorProvider;

  private final Provider<SharedPreferencesUtil> prefProvider;

  private final Provider<CityRepository> repositoryProvider;

  public DetailPresenter_MembersInjector(Provider<DetailInteractor> detailInteractorProvider,
      Provider<SharedPreferencesUtil> prefProvider,
      Provider<CityRepository> repositoryProvider) {
    this.detailInteractorProvider = detailInteractorProvider;
    this.prefProvider = prefProvider;
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Creates a new injector around the given providers; it does not call them until
   * `injectMembers`.
   */
  public static MembersInjector<DetailPresenter> create(
      Provider<DetailInteractor> detailInteractorProvider,
      Provider<SharedPreferencesUtil> prefProvider,
      Provider<CityRepository> repositoryProvider) {
    return new DetailPresenter_MembersInjector(
        detailInteractorProvider, prefProvider, repositoryProvider);
  }

  @Override
  public void injectMembers(DetailPresenter instance) {
    injectDetailInteractor(instance, detailInteractorProvider.get());
    injectPref(instance, prefProvider.get());
    injectRepository(instance, repositoryProvider.get());
  }

  public static void injectDetailInteractor(
      DetailPresenter instance, DetailInteractor detailInteractor) {
    instance.detailInteractor = detailInteractor;
  }

  public static void injectPref(
      DetailPresenter instance, SharedPreferencesUtil pref) {
    instance.pref = pref;
  }

  public static void injectRepository(
      DetailPresenter instance, CityRepository repository) {
    instance.repository = repository;
  }
}
