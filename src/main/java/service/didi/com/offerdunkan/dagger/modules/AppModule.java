package service.didi.com.offerdunkan.dagger.modules;

import android.content.Context;

import dagger.Module;
import dagger.Provides;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import javax.inject.Singleton;

import service.didi.com.offerdunkan.base.App;
import service.didi.com.offerdunkan.runtime.RPManager;

/**
 * App-wide bindings built from the App instance. The component is built once in App.onCreate, so
 * each singleton here exists once per process.
 */
@Module
public class AppModule {

    private final App app;

    public AppModule(App app) {
        this.app = app;
    }

    @Provides
    @Singleton
    public Context provideContext() {
        return app;
    }

    /**
     * One background thread, so queued database writes run one after another and never on the
     * main thread.
     */
    @Provides
    @Singleton
    public Executor getExecutor() {
        return Executors.newSingleThreadExecutor();
    }

    @Provides
    @Singleton
    public RPManager provideRPManager() {
        return new RPManager();
    }
}
