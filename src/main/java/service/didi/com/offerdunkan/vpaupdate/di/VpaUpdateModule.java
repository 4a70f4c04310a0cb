/*
 * Dagger module for the VPA update feature: it builds the repository from the API, then the
 * interactor from that repository.
 */
package service.didi.com.offerdunkan.vpaupdate.di;

import dagger.Module;
import dagger.Provides;

import service.didi.com.offerdunkan.dagger.scopes.VpaUpdateScope;
import service.didi.com.offerdunkan.network.API;
import service.didi.com.offerdunkan.vpaupdate.data.IVpaUpdateRepo;
import service.didi.com.offerdunkan.vpaupdate.data.VpaUpdateRepo;
import service.didi.com.offerdunkan.vpaupdate.domain.interactor.IVpaUpdateInteractor;
import service.didi.com.offerdunkan.vpaupdate.domain.interactor.VpaUpdateInteractor;

@Module
public class VpaUpdateModule {

    /**
     * Marked VpaUpdateScope, so each scoped component reuses one repository instead of building a
     * new one per injection.
     */
    @VpaUpdateScope
    @Provides
    public IVpaUpdateRepo provideIVpaUpadateRepo(API api) {
        return new VpaUpdateRepo(api);
    }

    /**
     * Takes the repository provided above, so the interactor and any other consumer in the same
     * scope share one repository instance.
     */
    @VpaUpdateScope
    @Provides
    public IVpaUpdateInteractor provideIVpaUpdateInteractor(IVpaUpdateRepo repo) {
        return new VpaUpdateInteractor(repo);
    }
}
