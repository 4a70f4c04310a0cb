/*
 * Loads offers for the main screen, resolves the screen for a Branch link, and registers the
 * device's push token. The constructor injects the interactor, the preferences, the city
 * repository and the RPManager through the main Dagger component. The three product loaders build
 * one shared parameter map from RequestParams and the stored location, hand the interactor's
 * Observable to showProducts, and that method shows progress and routes the first reply or the
 * error to MainView on the main thread. The drawer's city search and its profile check are the
 * BasePresenterMenu hooks, and the presenter forwards both to utility classes.
 */
package service.didi.com.offerdunkan.main.presentation;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.arellomobile.mvp.InjectViewState;
import com.google.firebase.auth.FirebaseUser;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import service.didi.com.offerdunkan.base.App;
import service.didi.com.offerdunkan.base.BasePresenterMenu;
import service.didi.com.offerdunkan.dagger.scopes.MainScope;
import service.didi.com.offerdunkan.db.city.repository.CityRepository;
import service.didi.com.offerdunkan.login.domain.model.ProfileWatch;
import service.didi.com.offerdunkan.main.di.MainModule;
import service.didi.com.offerdunkan.main.domain.iteractor.MainInteractor;
import service.didi.com.offerdunkan.main.domain.model.ProductResponse;
import service.didi.com.offerdunkan.network.RequestParams;
import service.didi.com.offerdunkan.runtime.RPManager;
import service.didi.com.offerdunkan.utils.ProfileAllowedUtil;
import service.didi.com.offerdunkan.utils.SearchCityUtil;
import service.didi.com.offerdunkan.utils.SharedPreferencesUtil;

@InjectViewState
@MainScope
public class MainPresenter extends BasePresenterMenu<MainView> {

    private static final String param_query = "query";
    private static final String param_req_src = "req_src";
    private static final String param_api_key = "api_key";
    private static final String param_lat = "lat";
    private static final String param_lng = "lng";
    private static final String param_city = "city";
    private static final String param_email = "email";
    private static final String param_uid = "uid";
    private static final String param_Provider_ID = "providerId";

    @Inject
    MainInteractor mainInteractor;

    @Inject
    SharedPreferencesUtil sharedPref;

    @Inject
    CityRepository cityRepository;

    @Inject
    RPManager manager;

    public MainPresenter() {
        // The @Inject fields stay null until this call returns, so no other method may run before
        // construction finishes.
        App.getApp().plusMainModule(new MainModule()).inject(this);
    }

    /**
     * Featured offers near the user: the saved city's location when a city was chosen, otherwise
     * the GPS fix in the params, which is stored for the distances shown on the detail screen.
     */
    public void loadProducts(FirebaseUser user, RequestParams requestParams) {
        // This runs before loadCityProducts builds its map, so with no saved city the lat and lng
        // sent are this fix. For example, a fix of 12.5, 77.25 is stored as "12.5" and "77.25" and
        // then read back into the request.
        if (!sharedPref.isSaveCity()) {
            sharedPref.saveMyLocation(String.valueOf(requestParams.getLatitude()),
                    String.valueOf(requestParams.getLongitude()));
        }
        loadCityProducts(user, requestParams);
    }

    /**
     * Featured offers around the stored location, with the chosen city's name when one was saved.
     */
    public void loadCityProducts(FirebaseUser user, RequestParams requestParams) {
        Map<String, String> params = requestMap(user, requestParams);
        if (sharedPref.isSaveCity()) {
            // The location in the map comes from the stored values in both cases; a saved city
            // only adds its name under "city".
            params.put(param_city, sharedPref.getMyCity());
        }
        // Each loader goes through showProducts, so progress display and error handling are the
        // same for featured, category and search results.
        showProducts(mainInteractor.loadProducts(params));
    }

    public void loadCategoryProducts(FirebaseUser user, RequestParams requestParams) {
        showProducts(mainInteractor.categoryProducts(requestMap(user, requestParams)));
    }

    public void searchProducts(FirebaseUser user, RequestParams requestParams) {
        showProducts(mainInteractor.searchProducts(requestMap(user, requestParams)));
    }

    /**
     * The query, source and key from the params, the stored location, and with a signed-in user
     * also uid, email and provider, as DetailPresenter.allBooks sends them.
     */
    private Map<String, String> requestMap(FirebaseUser user, RequestParams requestParams) {
        Map<String, String> params = new HashMap<>();
        params.put(param_query, requestParams.getSearchQuery());
        params.put(param_req_src, requestParams.getReqSrc());
        params.put(param_api_key, requestParams.getApiKey());
        // Both coordinates are read from preferences, not from RequestParams, so the category and
        // search requests also use the last stored location.
        params.put(param_lat, String.valueOf(sharedPref.getLat()));
        params.put(param_lng, String.valueOf(sharedPref.getLon()));
        // With no signed-in user the request carries no identity keys at all, rather than keys
        // with null values.
        if (user != null) {
            params.put(param_email, user.getEmail());
            params.put(param_uid, user.getUid());
            params.put(param_Provider_ID, sharedPref.getProvider());
        }
        return params;
    }

    private void showProducts(Observable<ProductResponse> products) {
        // Progress is shown before subscribing, and the presenter calls no matching hide itself;
        // the view has to clear it in showProducts or showError.
        getViewState().showProgress();
        setDisposable(products
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<ProductResponse>() {
                    @Override
                    public void onNext(ProductResponse productResponse) {
                        // The view receives the reply's product list as it is; an empty list still
                        // goes to showProducts.
                        getViewState().showProducts(productResponse.getProductList());
                    }

                    @Override
                    public void onError(Throwable e) {
                        getViewState().showError(e);
                    }

                    @Override
                    public void onComplete() {
                    }
                }));
    }

    /**
     * A Branch link's screen: the user's profile is loaded first, since the target screen depends
     * on it. Without a user the screen is chosen with no profile.
     */
    public void profileAllowed(String screenName, FirebaseUser user, Context context) {
        // Without a signed-in user there is no profile to fetch, so the view decides right away
        // with a null profile.
        if (user == null) {
            getViewState().showNavigationBranchScreen(screenName, null);
            return;
        }
        // The fetch uses the same three identity values that requestMap sends: uid, email and the
        // stored provider.
        setDisposable(mainInteractor.profileWatch(user.getUid(), user.getEmail(), sharedPref.getProvider())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<ProfileWatch>() {
                    @Override
                    public void onNext(ProfileWatch profileWatch) {
                        getViewState().showNavigationBranchScreen(screenName, profileWatch);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed profile fetch goes to showProfileError, not showError, so the
                        // view can tell it apart from a product load failure.
                        getViewState().showProfileError(e);
                    }

                    @Override
                    public void onComplete() {
                    }
                }));
    }

    /**
     * Sends the stored push token with this device's description; nothing is sent before a token
     * has arrived.
     */
    public void sendDeviceInfo(String uid) {
        String token = sharedPref.getTokenFCM();
        if (TextUtils.isEmpty(token)) {
            return;
        }
        // For uid "u1" on a device with manufacturer "Acme", model "X1" and SDK 28, the string is
        // "uid=u1;model=Acme X1;sdk=28".
        String deviceInfo = "uid=" + uid + ";model=" + Build.MANUFACTURER + " " + Build.MODEL
                + ";sdk=" + Build.VERSION.SDK_INT;
        // Every callback is empty, so a failure here is neither reported nor retried and the user
        // sees nothing.
        setDisposable(mainInteractor.sendDeviceInfo(token, deviceInfo)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<Object>() {
                    @Override
                    public void onNext(Object o) {
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }
                }));
    }

    @Override
    protected void searchCity(String query) {
        // The lookup, and its reporting back through this presenter, happen in SearchCityUtil
        // against the injected city repository.
        SearchCityUtil.searchCity(query, this, cityRepository);
    }

    @Override
    protected void profileAllowed(FirebaseUser user) {
        // This is the menu base's one-argument profile check; it is separate from the
        // three-argument Branch method above and goes to ProfileAllowedUtil with the main
        // interactor.
        ProfileAllowedUtil.profileAllowed(user, this, mainInteractor);
    }
}
