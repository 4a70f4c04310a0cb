/*
 * Sets ChatPresenter's chatInteractor and cityRepository fields from two providers it holds from
 * construction. injectMembers asks each provider for a value at call time and writes it into the
 * given presenter, the interactor first and then the repository. The static inject methods let a
 * caller assign one field directly with a value it already has.
 */
package service.didi.com.offerdunkan.chat.presentation;

import dagger.MembersInjector;

import javax.inject.Provider;

import service.didi.com.offerdunkan.chat.domain.interactor.ChatInteractor;
import service.didi.com.offerdunkan.db.city.repository.CityRepository;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class ChatPresenter_MembersInjector implements MembersInjector<ChatPresenter> {
  private final Provider<ChatInteractor> chatInteractorProvider;

  private final Provider<CityRepository> cityRepositoryProvider;

  public ChatPresenter_MembersInjector(
      Provider<ChatInteractor> chatInteractorProvider,
      Provider<CityRepository> cityRepositoryProvider) {
    this.chatInteractorProvider = chatInteractorProvider;
    this.cityRepositoryProvider = cityRepositoryProvider;
  }

  public static MembersInjector<ChatPresenter> create(
      Provider<ChatInteractor> chatInteractorProvider,
      Provider<CityRepository> cityRepositoryProvider) {
    return new ChatPresenter_MembersInjector(chatInteractorProvider, cityRepositoryProvider);
  }

  @Override
  public void injectMembers(ChatPresenter instance) {
    // Each call takes new values from the providers, so whether presenters share instances depends
    // on how those providers are scoped.
    injectChatInteractor(instance, chatInteractorProvider.get());
    injectCityRepository(instance, cityRepositoryProvider.get());
  }

  public static void injectChatInteractor(
      ChatPresenter instance, ChatInteractor chatInteractor) {
    instance.chatInteractor = chatInteractor;
  }

  public static void injectCityRepository(
      ChatPresenter instance, CityRepository cityRepository) {
    instance.cityRepository = cityRepository;
  }
}
