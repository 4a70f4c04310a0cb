/*
 * Adapts ChatsModule.provideIChatsRepo to Dagger's Factory interface, holding the module and three
 * dependency providers. get() goes through provideInstance, which resolves each provider once. It
 * then calls proxyProvideIChatsRepo, which invokes the module method and rejects a null result.
 * Nothing is cached here, so each get() call builds a new repository.
 */
package service.didi.com.offerdunkan.chats.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import service.didi.com.offerdunkan.chats.data.IChatsRepo;
import service.didi.com.offerdunkan.network.API;
import service.didi.com.offerdunkan.thirdparty.data.firebase.database.FirebaseDatabaseRepository;
import service.didi.com.offerdunkan.utils.SharedPreferencesUtil;

public final class ChatsModule_ProvideIChatsRepoFactory implements Factory<IChatsRepo> {
    private final ChatsModule module;
    /**
     * Provider of the API client. Unlike the other two fields its name has no Provider suffix, but
     * it is used the same way.
     */
    private final Provider<API> api;
    private final Provider<SharedPreferencesUtil> preferencesUtilProvider;
    private final Provider<FirebaseDatabaseRepository> firebaseDatabaseRepositoryProvider;

    public ChatsModule_ProvideIChatsRepoFactory(
            ChatsModule module,
            Provider<API> api,
            Provider<SharedPreferencesUtil> preferencesUtilProvider,
            Provider<FirebaseDatabaseRepository> firebaseDatabaseRepositoryProvider) {
        this.module = module;
        this.api = api;
        this.preferencesUtilProvider = preferencesUtilProvider;
        this.firebaseDatabaseRepositoryProvider = firebaseDatabaseRepositoryProvider;
    }

    @Override
    public IChatsRepo get() {
        return provideInstance(
                module, api, preferencesUtilProvider, firebaseDatabaseRepositoryProvider);
    }

    public static ChatsModule_ProvideIChatsRepoFactory create(
            ChatsModule module,
            Provider<API> api,
            Provider<SharedPreferencesUtil> preferencesUtil,
            Provider<FirebaseDatabaseRepository> firebaseDatabaseRepositoryProvider) {
        return new ChatsModule_ProvideIChatsRepoFactory(module, api, preferencesUtil, firebaseDatabaseRepositoryProvider);
    }

    public static IChatsRepo provideInstance(
            ChatsModule module,
            Provider<API> api,
            Provider<SharedPreferencesUtil> preferencesUtilProvider,
            Provider<FirebaseDatabaseRepository> firebaseDatabaseRepositoryProvider) {
        // Dependencies are resolved in the order API, preferences, Firebase repository, before the
        // module method runs.
        return proxyProvideIChatsRepo(
                module, api.get(), preferencesUtilProvider.get(), firebaseDatabaseRepositoryProvider.get());
    }

    public static IChatsRepo proxyProvideIChatsRepo(
            ChatsModule instance,
            API api,
            SharedPreferencesUtil preferencesUtil,
            FirebaseDatabaseRepository firebaseDatabaseRepository) {
        // The module method is not @Nullable, so a null result throws NullPointerException with
        // this message instead of reaching the injection site.
        return Preconditions.checkNotNull(
                instance.provideIChatsRepo(api, preferencesUtil, firebaseDatabaseRepository),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
