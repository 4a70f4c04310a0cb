/*
 * Lets Dagger build a ChatInteractor straight from its constructor, taking the IChatRepo from a
 * provider on each get call.
 */
package service.didi.com.offerdunkan.chat.domain.interactor;

import dagger.internal.Factory;

import javax.inject.Provider;

import service.didi.com.offerdunkan.chat.data.IChatRepo;

public final class ChatInteractor_Factory implements Factory<ChatInteractor> {
  private final Provider<IChatRepo> chatRepoProvider;

  public ChatInteractor_Factory(Provider<IChatRepo> chatRepoProvider) {
    this.chatRepoProvider = chatRepoProvider;
  }

  @Override
  public ChatInteractor get() {
    return provideInstance(chatRepoProvider);
  }

  public static ChatInteractor_Factory create(Provider<IChatRepo> chatRepoProvider) {
    return new ChatInteractor_Factory(chatRepoProvider);
  }

  /** Proxies {@link ChatInteractor#ChatInteractor(IChatRepo)}. */
  public static ChatInteractor newChatInteractor(IChatRepo chatRepo) {
    return new ChatInteractor(chatRepo);
  }

  /**
   * Unlike newChatInteractor, which takes a ready repository, this resolves the provider first;
   * each call returns a new ChatInteractor, since nothing is cached here.
   */
  public static ChatInteractor provideInstance(Provider<IChatRepo> chatRepoProvider) {
    return new ChatInteractor(chatRepoProvider.get());
  }
}
