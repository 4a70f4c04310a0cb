/*
 * Declares a ChatsScope subcomponent, built from ChatsModule, that injects dependencies into a
 * ChatsPresenter.
 */
package service.didi.com.offerdunkan.chats.di;

import dagger.Subcomponent;

import service.didi.com.offerdunkan.chats.presentation.ChatsPresenter;
import service.didi.com.offerdunkan.dagger.scopes.ChatsScope;

@Subcomponent(modules = {ChatsModule.class})
@ChatsScope
public interface ChatsComponent {
    void inject(ChatsPresenter chatsPresenter);
}
