/*
 * Builds ChatRepo objects from four dependency providers so Dagger's injection graph can supply
 * them. The get() method hands its stored providers to the static provideInstance, which resolves
 * one value from each provider and passes them to ChatRepo's constructor. The static create wraps
 * providers into a factory, and newChatRepo builds a ChatRepo from values that are already
 * resolved. Nothing is cached, so every get() call builds a new ChatRepo.
 */
package service.didi.com.offerdunkan.chat.data;

import dagger.internal.Factory;

import javax.inject.Provider;

import service.didi.com.offerdunkan.network.API;
import service.didi.com.offerdunkan.thirdparty.data.firebase.cloud.CloudRepository;
import service.didi.com.offerdunkan.thirdparty.data.firebase.database.FirebaseDatabaseRepository;
import service.didi.com.offerdunkan.utils.SharedPreferencesUtil;

/**
 * Implementing Dagger's Factory lets the graph request a ChatRepo through get().
 */
public final class ChatRepo_Factory implements Factory<ChatRepo> {
  /**
   * The providers are stored unresolved, so building this factory resolves none of the
   * dependencies; values are fetched only inside provideInstance.
   */
  private final Provider<API> apiProvider;

  private final Provider<SharedPreferencesUtil> preferencesUtilProvider;

  private final Provider<FirebaseDatabaseRepository> firebaseDatabaseRepositoryProvider;

  private final Provider<CloudRepository> cloudRepositoryProvider;

  public ChatRepo_Factory(
      Provider<API> apiProvider,
      Provider<SharedPreferencesUtil> preferencesUtilProvider,
      Provider<FirebaseDatabaseRepository> firebaseDatabaseRepositoryProvider,
      Provider<CloudRepository> cloudRepositoryProvider) {
    this.apiProvider = apiProvider;
    this.preferencesUtilProvider = preferencesUtilProvider;
    this.firebaseDatabaseRepositoryProvider = firebaseDatabaseRepositoryProvider;
    this.cloudRepositoryProvider = cloudRepositoryProvider;
  }

  /**
   * Each call asks every provider again and returns a fresh ChatRepo, so any sharing must come
   * from the providers themselves.
   */
  @Override
  public ChatRepo get() {
    return provideInstance(
        apiProvider,
        preferencesUtilProvider,
        firebaseDatabaseRepositoryProvider,
        cloudRepositoryProvider);
  }

  public static ChatRepo_Factory create(
      Provider<API> apiProvider,
      Provider<SharedPreferencesUtil> preferencesUtilProvider,
      Provider<FirebaseDatabaseRepository> firebaseDatabaseRepositoryProvider,
      Provider<CloudRepository> cloudRepositoryProvider) {
    return new ChatRepo_Factory(
        apiProvider,
        preferencesUtilProvider,
        firebaseDatabaseRepositoryProvider,
        cloudRepositoryProvider);
  }

  /**
   * Takes already-resolved values, so no provider is queried.
   */
  public static ChatRepo newChatRepo(
      API api,
      SharedPreferencesUtil preferencesUtil,
      FirebaseDatabaseRepository firebaseDatabaseRepository,
      CloudRepository cloudRepository) {
    return new ChatRepo(api, preferencesUtil, firebaseDatabaseRepository, cloudRepository);
  }

  /**
   * Java evaluates the arguments left to right, so the providers are queried in the order api,
   * preferences, database, then cloud. If one of them throws, the later ones are never called and
   * no ChatRepo is built.
   */
  public static ChatRepo provideInstance(
      Provider<API> apiProvider,
      Provider<SharedPreferencesUtil> preferencesUtilProvider,
      Provider<FirebaseDatabaseRepository> firebaseDatabaseRepositoryProvider,
      Provider<CloudRepository> cloudRepositoryProvider) {
    return new ChatRepo(
        apiProvider.get(),
        preferencesUtilProvider.get(),
        firebaseDatabaseRepositoryProvider.get(),
        cloudRepositoryProvider.get());
  }
}
