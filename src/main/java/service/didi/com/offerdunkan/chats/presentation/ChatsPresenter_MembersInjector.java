/*
 * Injects ChatsPresenter: injectMembers takes one instance from each provider and hands it to the
 * matching static setter, in the order preferences, interactor, city repository. Each static
 * setter assigns one field and can also be called on its own. The providers are asked again on
 * every injectMembers call, so whether instances are shared depends on how the bindings are
 * scoped.
 */
package service.didi.com.offerdunkan.chats.presentation;

import dagger.MembersInjector;

import javax.inject.Provider;

import service.didi.com.offerdunkan.chats.domain.interactor.ChatsInteractor;
import service.didi.com.offerdunkan.db.city.repository.CityRepository;
import service.didi.com.offerdunkan.utils.SharedPreferencesUtil;

/**
 * Fills the three injected fields of ChatsPresenter from their providers. The fields are set
 * directly, so they cannot be private.
 */
public final class ChatsPresenter_MembersInjector implements MembersInjector<ChatsPresenter> {
  private final Provider<SharedPreferencesUtil> preferencesUtilProvider;

  private final Provider<ChatsInteractor> chatsInteractorProvider;

  private final Provider<CityRepository> cityRepositoryProvider;

  public ChatsPresenter_MembersInjector(
      Provider<SharedPreferencesUtil> preferencesUtilProvider,
      Provider<ChatsInteractor> chatsInteractorProvider,
      Provider<CityRepository> cityRepositoryProvider) {
    // Only the providers are stored; no instance is created until injectMembers runs.
    this.preferencesUtilProvider = preferencesUtilProvider;
    this.chatsInteractorProvider = chatsInteractorProvider;
    this.cityRepositoryProvider = cityRepositoryProvider;
  }

  /**
   * Factory for the component; it just wraps the three providers and resolves nothing yet.
   */
  public static MembersInjector<ChatsPresenter> create(
      Provider<SharedPreferencesUtil> preferencesUtilProvider,
      Provider<ChatsInteractor> chatsInteractorProvider,
      Provider<CityRepository> cityRepositoryProvider) {
    return new ChatsPresenter_MembersInjector(
        preferencesUtilProvider, chatsInteractorProvider, cityRepositoryProvider);
  }

  @Override
  public void injectMembers(ChatsPresenter instance) {
    injectPreferencesUtil(instance, preferencesUtilProvider.get());
    injectChatsInteractor(instance, chatsInteractorProvider.get());
    injectCityRepository(instance, cityRepositoryProvider.get());
  }

  public static void injectPreferencesUtil(
      ChatsPresenter instance, SharedPreferencesUtil preferencesUtil) {
    instance.preferencesUtil = preferencesUtil;
  }

  public static void injectChatsInteractor(
      ChatsPresenter instance, ChatsInteractor chatsInteractor) {
    instance.chatsInteractor = chatsInteractor;
  }

  public static void injectCityRepository(ChatsPresenter instance, CityRepository cityRepository) {
    instance.cityRepository = cityRepository;
  }
}
