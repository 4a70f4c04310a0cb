/*
 * Supplies ChatsRepo instances for dependency injection from providers of the API, the preferences
 * helper and the Firebase database repository. get() and provideInstance resolve each provider
 * once per call and build a new ChatsRepo every time. Any sharing of instances therefore depends
 * on the providers passed to create or to the constructor.
 */
package service.didi.com.offerdunkan.chats.data;

import dagger.internal.Factory;

import javax.inject.Provider;

import service.didi.com.offerdunkan.network.API;
import service.didi.com.offerdunkan.thirdparty.data.firebase.database.FirebaseDatabaseRepository;
import service.didi.com.offerdunkan.utils.SharedPreferencesUtil;

public final class ChatsRepo_Factory implements Factory<ChatsRepo> {
    private final Provider<API> apiProvider;
    private final Provider<SharedPreferencesUtil> preferencesUtilProvider;
    private final Provider<FirebaseDatabaseRepository> firebaseDatabaseRepositoryProvider;

    public ChatsRepo_Factory(
            Provider<API> api,
            Provider<SharedPreferencesUtil> preferencesUtilProvider,
            Provider<FirebaseDatabaseRepository> firebaseDatabaseRepositoryProvider) {
        this.apiProvider = api;
        this.preferencesUtilProvider = preferencesUtilProvider;
        this.firebaseDatabaseRepositoryProvider = firebaseDatabaseRepositoryProvider;
    }

    @Override
    public ChatsRepo get() {
        // Delegates to the static path, so injection through this factory and direct calls to
        // provideInstance build the object the same way.
        return provideInstance(
                apiProvider, preferencesUtilProvider, firebaseDatabaseRepositoryProvider);
    }

    public static ChatsRepo_Factory create(
            Provider<API> api,
            Provider<SharedPreferencesUtil> preferencesUtilProvider,
            Provider<FirebaseDatabaseRepository> firebaseDatabaseRepositoryProvider) {
        return new ChatsRepo_Factory(api, preferencesUtilProvider, firebaseDatabaseRepositoryProvider);
    }

    /**
     * Takes dependencies that are already resolved, for callers holding the objects rather than
     * providers.
     */
    public static ChatsRepo newChatsRepo(API api, SharedPreferencesUtil preferencesUtil, FirebaseDatabaseRepository firebaseDatabaseRepository) {
        return new ChatsRepo(api, preferencesUtil, firebaseDatabaseRepository);
    }

    public static ChatsRepo provideInstance(
            Provider<API> api,
            Provider<SharedPreferencesUtil> preferencesUtilProvider,
            Provider<FirebaseDatabaseRepository> firebaseDatabaseRepositoryProvider) {
        // Providers are resolved in argument order: the API, then preferences, then the Firebase
        // repository.
        return new ChatsRepo(api.get(), preferencesUtilProvider.get(), firebaseDatabaseRepositoryProvider.get());
    }
}
