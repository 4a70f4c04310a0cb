/*
 * Adapts ChatsModule.provideIChatsInteractor to Dagger's Factory interface. get() resolves the
 * repository provider and calls the module method on the stored module instance.
 */
package service.didi.com.offerdunkan.chats.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import service.didi.com.offerdunkan.chats.data.IChatsRepo;
import service.didi.com.offerdunkan.chats.domain.interactor.IChatsInteractor;

public final class ChatsModule_ProvideIChatsInteractorFactory implements Factory<IChatsInteractor> {
    private final ChatsModule module;
    private final Provider<IChatsRepo> chatsRepoProvider;

    public ChatsModule_ProvideIChatsInteractorFactory(
            ChatsModule module, Provider<IChatsRepo> chatsRepoProvider) {
        this.module = module;
        this.chatsRepoProvider = chatsRepoProvider;
    }

    @Override
    public IChatsInteractor get() {
        return provideInstance(module, chatsRepoProvider);
    }

    public static ChatsModule_ProvideIChatsInteractorFactory create(
            ChatsModule module, Provider<IChatsRepo> chatsRepoProvider) {
        return new ChatsModule_ProvideIChatsInteractorFactory(module, chatsRepoProvider);
    }

    /**
     * Resolves the repository provider once per call. Any scoping cache lives outside this
     * factory.
     */
    public static IChatsInteractor provideInstance(
            ChatsModule module, Provider<IChatsRepo> chatsRepoProvider) {
        return proxyProvideIChatsInteractor(module, chatsRepoProvider.get());
    }

    public static IChatsInteractor proxyProvideIChatsInteractor(ChatsModule instance, IChatsRepo chatsRepo) {
        return Preconditions.checkNotNull(
                instance.provideIChatsInteractor(chatsRepo),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
