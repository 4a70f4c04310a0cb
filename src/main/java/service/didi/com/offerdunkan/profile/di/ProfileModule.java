/*
 * Dagger module that builds the profile chain. The network API comes in from the enclosing
 * component, is wrapped in a ProfileRepo, and that repo is wrapped in a ProfileInteractor.
 */
package service.didi.com.offerdunkan.profile.di;

import dagger.Module;
import dagger.Provides;

import service.didi.com.offerdunkan.dagger.scopes.ProfileScope;
import service.didi.com.offerdunkan.network.API;
import service.didi.com.offerdunkan.profile.data.IProfileRepo;
import service.didi.com.offerdunkan.profile.data.ProfileRepo;
import service.didi.com.offerdunkan.profile.domain.iteractor.IProfileInteractor;
import service.didi.com.offerdunkan.profile.domain.iteractor.ProfileInteractor;

@Module
public class ProfileModule {
    /**
     * Profile-scoped, so each component instance holds one interactor sharing the scoped repo
     * below.
     */
    @Provides
    @ProfileScope
    public IProfileInteractor provideIProfileInteractor(IProfileRepo profileRepo) {
        return new ProfileInteractor(profileRepo);
    }

    @Provides
    @ProfileScope
    public IProfileRepo provideIProfileRepo(API mApi) {
        return new ProfileRepo(mApi);
    }
}
