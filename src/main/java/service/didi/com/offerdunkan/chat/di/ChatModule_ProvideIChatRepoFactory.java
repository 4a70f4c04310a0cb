/*
 * Produces the chat IChatRepo binding for Dagger by taking four dependencies (API,
 * SharedPreferencesUtil, FirebaseDatabaseRepository and CloudRepository) from their providers and
 * passing them to ChatModule.provideIChatRepo. Control runs from get to provideInstance, which
 * resolves the providers, and then to proxyProvideIChatRepo, which calls the module and checks
 * that the result is non-null. The factory holds no state beyond the module and the providers
 * given at construction.
 */
package service.didi.com.offerdunkan.chat.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import service.didi.com.offerdunkan.chat.data.IChatRepo;
import service.didi.com.offerdunkan.network.API;
import service.didi.com.offerdunkan.thirdparty.data.firebase.cloud.CloudRepository;
import service.didi.com.offerdunkan.thirdparty.data.firebase.database.FirebaseDatabaseRepository;
import service.didi.com.offerdunkan.utils.SharedPreferencesUtil;

public final class ChatModule_ProvideIChatRepoFactory implements Factory<IChatRepo> {
  private final ChatModule module;
  /**
   * Providers are kept rather than instances, so each get call resolves its dependencies at that
   * moment.
   */
  private final Provider<API> apiProvider;
  private final Provider<SharedPreferencesUtil> preferencesUtilProvider;
  private final Provider<FirebaseDatabaseRepository> firebaseDatabaseRepositoryProvider;
  private final Provider<CloudRepository> cloudRepositoryProvider;

  /**
   * Arguments are stored as given and none is checked for null here, so a missing provider only
   * fails when get runs.
   */
  public ChatModule_ProvideIChatRepoFactory(
      ChatModule module,
      Provider<API> apiProvider,
      Provider<SharedPreferencesUtil> preferencesUtilProvider,
      Provider<FirebaseDatabaseRepository> firebaseDatabaseRepositoryProvider,
      Provider<CloudRepository> cloudRepositoryProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
    this.preferencesUtilProvider = preferencesUtilProvider;
    this.firebaseDatabaseRepositoryProvider = firebaseDatabaseRepositoryProvider;
    this.cloudRepositoryProvider = cloudRepositoryProvider;
  }

  @Override
  public IChatRepo get() {
    return provideInstance(
        module,
        apiProvider,
        preferencesUtilProvider,
        firebaseDatabaseRepositoryProvider,
        cloudRepositoryProvider);
  }

  public static ChatModule_ProvideIChatRepoFactory create(
      ChatModule module,
      Provider<API> apiProvider,
      Provider<SharedPreferencesUtil> preferencesUtilProvider,
      Provider<FirebaseDatabaseRepository> firebaseDatabaseRepositoryProvider,
      Provider<CloudRepository> cloudRepositoryProvider) {
    return new ChatModule_ProvideIChatRepoFactory(
        module,
        apiProvider,
        preferencesUtilProvider,
        firebaseDatabaseRepositoryProvider,
        cloudRepositoryProvider);
  }

  public static IChatRepo provideInstance(
      ChatModule module,
      Provider<API> apiProvider,
      Provider<SharedPreferencesUtil> preferencesUtilProvider,
      Provider<FirebaseDatabaseRepository> firebaseDatabaseRepositoryProvider,
      Provider<CloudRepository> cloudRepositoryProvider) {
    // Providers are resolved in argument order (API, preferences, Firebase database, then cloud
    // repository), and a provider that throws stops construction before the module is called.
    return proxyProvideIChatRepo(
        module,
        apiProvider.get(),
        preferencesUtilProvider.get(),
        firebaseDatabaseRepositoryProvider.get(),
        cloudRepositoryProvider.get());
  }

  /**
   * Lets callers that already hold the four instances build the repository directly, without
   * providers; a null return from the module still raises NullPointerException.
   */
  public static IChatRepo proxyProvideIChatRepo(
      ChatModule module,
      API api,
      SharedPreferencesUtil preferencesUtil,
      FirebaseDatabaseRepository firebaseDatabaseRepository,
      CloudRepository cloudRepository) {
    return Preconditions.checkNotNull(
        module.provideIChatRepo(api, preferencesUtil, firebaseDatabaseRepository, cloudRepository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
