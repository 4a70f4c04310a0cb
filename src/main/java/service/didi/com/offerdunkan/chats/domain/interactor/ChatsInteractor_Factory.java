/*
 * Dagger factory that builds a ChatsInteractor from a Provider of IChatsRepo. Each get() call
 * builds a new interactor with whatever the provider returns at that moment.
 */
package service.didi.com.offerdunkan.chats.domain.interactor;

import dagger.internal.Factory;

import javax.inject.Provider;

import service.didi.com.offerdunkan.chats.data.IChatsRepo;

public final class ChatsInteractor_Factory implements Factory<ChatsInteractor> {
    private final Provider<IChatsRepo> chatsRepoProvider;

    public ChatsInteractor_Factory(Provider<IChatsRepo> chatsRepoProvider) {
        this.chatsRepoProvider = chatsRepoProvider;
    }

    @Override
    public ChatsInteractor get() {
        return provideInstance(chatsRepoProvider);
    }

    public static ChatsInteractor_Factory create(Provider<IChatsRepo> chatsRepoProvider) {
        return new ChatsInteractor_Factory(chatsRepoProvider);
    }

    /** Proxies {@link ChatsInteractor#ChatsInteractor(IChatsRepo)}. */
    public static ChatsInteractor newChatsInteractor(IChatsRepo chatsRepo) {
        return new ChatsInteractor(chatsRepo);
    }

    /**
     * The provider is queried here at creation time, not when the factory is built.
     */
    public static ChatsInteractor provideInstance(Provider<IChatsRepo> chatsRepoProvider) {
        return new ChatsInteractor(chatsRepoProvider.get());
    }
}
