/*
 * Runs as an IntentService that fills the local city store from the network when that store is
 * empty. `startLoadCity` starts the service, and `onCreate` injects the API and repository before
 * any intent is handled. Each intent reads the cities from the repository. Only an empty or null
 * result triggers the API request, whose cities are then inserted one by one. `mDisposable` holds
 * the current subscription, and `onDestroy` disposes it.
 */
package service.didi.com.offerdunkan.service;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import service.didi.com.offerdunkan.base.App;
import service.didi.com.offerdunkan.db.city.CityEntity;
import service.didi.com.offerdunkan.db.city.repository.CityRepository;
import service.didi.com.offerdunkan.main.domain.model.CitiesResponse;
import service.didi.com.offerdunkan.network.API;

public class CityLoadService extends IntentService {

    /**
     * The `ApiNoAsync` qualifier picks which API binding is injected. The ProfileService uses the
     * same one.
     */
    @Inject @Named("ApiNoAsync") API mApi;
    @Inject CityRepository cityRepository;

    private Disposable mDisposable;

    public CityLoadService() {
        super("CityLoadService");
    }

    public static void startLoadCity(Context context) {
        Intent intent = new Intent(context, CityLoadService.class);
        context.startService(intent);
    }

    @Override
    public void onCreate() {
        // Injection runs before `super.onCreate()`, so both fields are set before the worker
        // thread can call onHandleIntent.
        App.getApp().getAppComponent().inject(this);

        super.onCreate();
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        if (intent != null) {
            getCityFromDb();
        }
    }

    private void getCityFromDb() {
        mDisposable = cityRepository.getCities().subscribe(new Consumer<List<CityEntity>>() {
            @Override
            public void accept(List<CityEntity> cityEntities) throws Exception {
                // The network is used only when the store has no cities. A non-empty list ends the
                // work without a request.
                if (cityEntities == null || cityEntities.size() <= 0) {
                    loadAndSaveCity();
                }
            }
        }, new Consumer<Throwable>() {
            // Supplying an error consumer keeps RxJava from passing failures on as unhandled
            // errors. A failed read simply ends the work.
            @Override
            public void accept(Throwable throwable) throws Exception {
            }
        });
    }

    private void loadAndSaveCity() {
        // Any earlier subscription is disposed before it is replaced, so `mDisposable` tracks only
        // the latest one for onDestroy.
        if (mDisposable != null) {
            mDisposable.dispose();
        }
        mDisposable = mApi.getCities("123").subscribe(new Consumer<CitiesResponse>() {
            @Override
            public void accept(CitiesResponse response) throws Exception {
                if (response != null && response.getCities() != null) {
                    for (CityEntity entity : response.getCities()) {
                        cityRepository.insertCity(entity);
                    }
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {

            }
        });
    }

    @Override
    public void onDestroy() {
        // Disposing here cancels whichever subscription was stored last when the service stops.
        if (mDisposable != null) {
            mDisposable.dispose();
        }

        super.onDestroy();
    }
}
