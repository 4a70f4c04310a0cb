/*
 * Dagger module for the About screen. It builds the repository from the shared API client and the
 * interactor from that repository, and caches each once per AboutScope component.
 */
package service.didi.com.offerdunkan.registration.about.di;

import dagger.Module;
import dagger.Provides;

import service.didi.com.offerdunkan.dagger.scopes.AboutScope;
import service.didi.com.offerdunkan.network.API;
import service.didi.com.offerdunkan.registration.about.data.AboutRepo;
import service.didi.com.offerdunkan.registration.about.data.IAboutRepo;
import service.didi.com.offerdunkan.registration.about.interactor.AboutInteractor;
import service.didi.com.offerdunkan.registration.about.interactor.IAboutInteractor;

@Module
public class AboutModule {

    @Provides
    @AboutScope
    public IAboutInteractor provideIAboutInteractor(IAboutRepo aboutRepo) {
        return new AboutInteractor(aboutRepo);
    }

    @Provides
    @AboutScope
    public IAboutRepo provideIAboutRepo(API api) {
        return new AboutRepo(api);
    }
}
