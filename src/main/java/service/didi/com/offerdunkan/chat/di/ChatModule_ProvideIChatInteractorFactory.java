/*
 * Builds an IChatInteractor through ChatModule for Dagger. get takes an IChatRepo from its
 * provider, hands it to the module's provideIChatInteractor and rejects a null result. The static
 * create and proxy methods let callers build the factory, or call the binding directly, without
 * going through get.
 */
package service.didi.com.offerdunkan.chat.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import service.didi.com.offerdunkan.chat.data.IChatRepo;
import service.didi.com.offerdunkan.chat.domain.interactor.IChatInteractor;

public final class ChatModule_ProvideIChatInteractorFactory implements Factory<IChatInteractor> {
  private final ChatModule module;
  private final Provider<IChatRepo> chatRepoProvider;

  public ChatModule_ProvideIChatInteractorFactory(
      ChatModule module, Provider<IChatRepo> chatRepoProvider) {
    this.module = module;
    this.chatRepoProvider = chatRepoProvider;
  }

  @Override
  public IChatInteractor get() {
    return provideInstance(module, chatRepoProvider);
  }

  public static ChatModule_ProvideIChatInteractorFactory create(
      ChatModule module, Provider<IChatRepo> chatRepoProvider) {
    return new ChatModule_ProvideIChatInteractorFactory(module, chatRepoProvider);
  }

  public static IChatInteractor provideInstance(
      ChatModule module, Provider<IChatRepo> chatRepoProvider) {
    // The provider is asked for an IChatRepo on each call; whether that instance is shared depends
    // on how chatRepoProvider is scoped.
    return proxyProvideIChatInteractor(module, chatRepoProvider.get());
  }

  public static IChatInteractor proxyProvideIChatInteractor(ChatModule module, IChatRepo chatRepo) {
    return Preconditions.checkNotNull(
        module.provideIChatInteractor(chatRepo),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
