/*
 * Sets the pref field of a BaseActivityMenu from a Provider. injectMembers asks the provider for a
 * value on each call, and the static injectPref can assign a given value directly.
 */
package service.didi.com.offerdunkan.base;

import dagger.MembersInjector;

import javax.inject.Provider;

import service.didi.com.offerdunkan.utils.SharedPreferencesUtil;

public final class BaseActivityMenu_MembersInjector implements MembersInjector<BaseActivityMenu> {

    public BaseActivityMenu_MembersInjector(
            Provider<SharedPreferencesUtil> prefProvider) {
        this.prefProvider = prefProvider;
    }

    public static MembersInjector<BaseActivityMenu> create(
            Provider<SharedPreferencesUtil> prefProvider) {
        return new BaseActivityMenu_MembersInjector(prefProvider);
    }


    @Override
    public void injectMembers(BaseActivityMenu instance) {
        injectPref(instance, prefProvider.get());
    }

    public static void injectPref(BaseActivityMenu instance, SharedPreferencesUtil pref) {
        // This writes the package-private field directly, so the class must stay in the same
        // package as BaseActivityMenu.
        instance.pref = pref;
    }

    private final Provider<SharedPreferencesUtil> prefProvider;
}
