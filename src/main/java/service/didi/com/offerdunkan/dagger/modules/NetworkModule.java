/*
 * Provides two API objects, each built from its own fresh RestClient. One is the default binding.
 * The other is bound under the name ApiNoAsync, and injection points must ask for it with that
 * @Named qualifier.
 */
package service.didi.com.offerdunkan.dagger.modules;

import dagger.Module;
import dagger.Provides;

import javax.inject.Named;
import javax.inject.Singleton;

import service.didi.com.offerdunkan.network.API;
import service.didi.com.offerdunkan.network.RestClient;

@Module
public class NetworkModule {

    @Provides
    @Singleton
    public API provideApi() {
        return new RestClient().getApi();
    }

    @Provides
    @Named("ApiNoAsync")
    @Singleton
    public API provideApiNoAsync() {
        return new RestClient().getApiNoAsync();
    }

}
