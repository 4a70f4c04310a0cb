/*
 * Supplies the main feature's objects: an IMainRepo built as a MainRepo around the API, and an
 * IMainInteractor built as a MainInteractor around that repo. Both are MainScope, so one
 * MainComponent reuses a single repo and a single interactor. The API itself is not provided here
 * and must come from outside this module.
 */
package service.didi.com.offerdunkan.main.di;

import dagger.Module;
import dagger.Provides;

import service.didi.com.offerdunkan.dagger.scopes.MainScope;
import service.didi.com.offerdunkan.main.data.IMainRepo;
import service.didi.com.offerdunkan.main.data.MainRepo;
import service.didi.com.offerdunkan.main.domain.iteractor.IMainInteractor;
import service.didi.com.offerdunkan.main.domain.iteractor.MainInteractor;
import service.didi.com.offerdunkan.network.API;

@Module
public class MainModule {

    @MainScope
    @Provides
    public IMainInteractor provideIMainInteractor(IMainRepo iMainRepo) {
        return new MainInteractor(iMainRepo);
    }

    @MainScope
    @Provides
    public IMainRepo provideIMainRepo(API api) {
        return new MainRepo(api);
    }

}
