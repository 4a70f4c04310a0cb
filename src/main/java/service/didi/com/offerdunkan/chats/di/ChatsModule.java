/*
 * Binds the chat interfaces to concrete types inside ChatsScope. The repository is built from the
 * API, the preferences helper and the Firebase repository, and the interactor is built from that
 * repository.
 */
package service.didi.com.offerdunkan.chats.di;

import dagger.Provides;

import service.didi.com.offerdunkan.chats.data.ChatsRepo;
import service.didi.com.offerdunkan.chats.data.IChatsRepo;
import service.didi.com.offerdunkan.chats.domain.interactor.ChatsInteractor;
import service.didi.com.offerdunkan.chats.domain.interactor.IChatsInteractor;
import service.didi.com.offerdunkan.dagger.scopes.ChatsScope;
import service.didi.com.offerdunkan.network.API;
import service.didi.com.offerdunkan.thirdparty.data.firebase.database.FirebaseDatabaseRepository;
import service.didi.com.offerdunkan.utils.SharedPreferencesUtil;

@dagger.Module
public class ChatsModule {

    @Provides
    @ChatsScope
    public IChatsInteractor provideIChatsInteractor(IChatsRepo chatsRepo) {
        return new ChatsInteractor(chatsRepo);
    }

    @Provides
    @ChatsScope
    public IChatsRepo provideIChatsRepo(API api,
                                        SharedPreferencesUtil preferencesUtil,
                                        FirebaseDatabaseRepository firebaseDatabaseRepository) {
        return new ChatsRepo(api, preferencesUtil, firebaseDatabaseRepository);
    }
}
