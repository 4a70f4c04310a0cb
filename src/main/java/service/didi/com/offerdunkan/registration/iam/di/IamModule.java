/*
 * Supplies the Iam bindings: the repository is built from the API, and the interactor from that
 * repository. Both are @IamScope, so each IamComponent creates each object once and reuses it; API
 * must come from the component's parent graph, since this module does not provide it.
 */
package service.didi.com.offerdunkan.registration.iam.di;

import dagger.Module;
import dagger.Provides;

import service.didi.com.offerdunkan.dagger.scopes.IamScope;
import service.didi.com.offerdunkan.network.API;
import service.didi.com.offerdunkan.registration.iam.data.IIamRepo;
import service.didi.com.offerdunkan.registration.iam.data.IamRepo;
import service.didi.com.offerdunkan.registration.iam.interactor.IIamInteractor;
import service.didi.com.offerdunkan.registration.iam.interactor.IamInteractor;

@Module
public class IamModule
{

    public IamModule()
    {
    }

    @Provides
    @IamScope
    public IIamInteractor provideIIamInteractor(IIamRepo iIamRepo)
    {
        return new IamInteractor(iIamRepo);
    }

    @Provides
    @IamScope
    public IIamRepo provideIIamRepo(API api)
    {
        return new IamRepo(api);
    }
}
