/*
 * Drives the VPA update screen: it loads VPA messages for a Firebase user, verifies a VPA that
 * arrives on VpaRxBus, and deletes the stored VPA, all through the injected interactor. Each
 * request is built from the user's uid and the provider read from SharedPreferencesUtil. Each
 * request's Disposable goes to setDisposable, and its results are observed on the Android main
 * thread. Results reach the screen through getViewState(), and a successful verification or delete
 * publishes true on UpdateProfileRxBus before calling goBack.
 */
package service.didi.com.offerdunkan.vpaupdate.presenter;

import android.annotation.SuppressLint;

import com.arellomobile.mvp.InjectViewState;
import com.google.firebase.auth.FirebaseUser;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;

import javax.inject.Inject;

import service.didi.com.offerdunkan.base.App;
import service.didi.com.offerdunkan.base.BasePresenterMenu;
import service.didi.com.offerdunkan.dagger.scopes.VpaUpdateScope;
import service.didi.com.offerdunkan.db.city.repository.CityRepository;
import service.didi.com.offerdunkan.profile.domain.rxbus.UpdateProfileRxBus;
import service.didi.com.offerdunkan.utils.ProfileAllowedUtil;
import service.didi.com.offerdunkan.utils.SearchCityUtil;
import service.didi.com.offerdunkan.utils.SharedPreferencesUtil;
import service.didi.com.offerdunkan.vpaupdate.di.VpaUpdateModule;
import service.didi.com.offerdunkan.vpaupdate.domain.interactor.VpaUpdateInteractor;
import service.didi.com.offerdunkan.vpaupdate.domain.model.DeleteVpa;
import service.didi.com.offerdunkan.vpaupdate.domain.model.PoolinVerifyVPA;
import service.didi.com.offerdunkan.vpaupdate.domain.model.VpaMessages;
import service.didi.com.offerdunkan.vpaupdate.domain.rxbus.VpaRxBus;

@InjectViewState
@VpaUpdateScope
public class VpaUpdatePresenter extends BasePresenterMenu<VpaUpdateView> {

    @Inject
    VpaUpdateInteractor vpaUpdateInteractor;
    @Inject
    CityRepository cityRepository;
    @Inject
    SharedPreferencesUtil preferencesUtil;

    /**
     * Set only in callVpaMessages. callDeleteVpa and callRalneTorVerifyVPA call user.getUid(), so
     * callVpaMessages must run first or they throw NullPointerException.
     */
    private FirebaseUser user;

    VpaUpdatePresenter() {
        App.getApp().plusVpaUpdateComponent(new VpaUpdateModule()).inject(this);
    }

    /**
     * Hands the permission check to ProfileAllowedUtil together with this presenter and the
     * interactor.
     */
    @Override
    protected void profileAllowed(FirebaseUser user) {
        ProfileAllowedUtil.profileAllowed(user, this, vpaUpdateInteractor);
    }

    /**
     * City lookup is handed to SearchCityUtil with this presenter and the city repository.
     */
    @Override
    protected void searchCity(String text) {
        SearchCityUtil.searchCity(text, this, cityRepository);
    }

    /**
     * Started only by the VpaRxBus subscription set up in callVpaMessages, once for each VPA
     * string published there.
     */
    @SuppressLint("CheckResult")
    private void callRalneTorVerifyVPA(String vpa) {
        PoolinVerifyVPA.Request request = new PoolinVerifyVPA.Request(
                user.getUid(),
                preferencesUtil.getProvider(),
                vpa
        );
        // Uses the fragment-level progress indicator, which onNext hides with
        // hideProgressViaFragment before it branches.
        getViewState().showProgressViaFragment();
        // setDisposable receives the subscription's Disposable as it subscribes; observeOn moves
        // the observer callbacks to the Android main thread.
        vpaUpdateInteractor.ralneTorVerifyVPA(request.getQueryMap())
                .doOnSubscribe(this::setDisposable)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<PoolinVerifyVPA.Response>() {
                    @Override
                    public void onError(Throwable e) {
                        getViewState().showError(e);
                    }

                    @Override
                    public void onNext(PoolinVerifyVPA.Response response) {
                        getViewState().hideProgressViaFragment();
                        // A true flag means the VPA was accepted: the profile bus is notified and
                        // the screen closes. Otherwise the response's title and text are shown in
                        // a dialog and the screen stays open.
                        if (response.getVpaUpdate()) {
                            // Publishes true on the UpdateProfileRxBus singleton before goBack, so
                            // that bus's subscribers hear of the change.
                            UpdateProfileRxBus.INSTANCE.publish(true);
                            getViewState().goBack();
                        } else {
                            getViewState().showDialog(response.getTitle(), response.getText());
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Builds its request from the stored user's uid and the saved provider, then shows the
     * full-screen progress rather than the fragment variant.
     */
    @SuppressLint("CheckResult")
    void callDeleteVpa() {
        DeleteVpa.Request request = new DeleteVpa.Request(
                user.getUid(),
                preferencesUtil.getProvider()
        );
        getViewState().showProgress();
        vpaUpdateInteractor.deleteVpa(request.getQueryMap())
                .doOnSubscribe(this::setDisposable)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<String>() {
                    @Override
                    public void onError(Throwable e) {
                        getViewState().showError(e);
                    }

                    @Override
                    public void onNext(String s) {
                        // The emitted string is not read; any onNext value counts as success,
                        // publishes true on the profile bus and closes the screen.
                        UpdateProfileRxBus.INSTANCE.publish(true);
                        getViewState().goBack();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Entry point for the screen. It stores the user for later calls, requests the VPA messages,
     * then subscribes to VpaRxBus so that published VPA strings start verification.
     */
    @SuppressLint("CheckResult")
    void callVpaMessages(FirebaseUser user) {
        // Assigned before anything else so that a VPA published on the bus afterwards finds the
        // user set.
        this.user = user;
        getViewState().showProgress();
        vpaUpdateInteractor.vpaMessages(
                user.getUid(),
                preferencesUtil.getProvider()
        ).doOnSubscribe(this::setDisposable)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<VpaMessages>() {
                    @Override
                    public void onError(Throwable e) {
                        getViewState().showError(e);
                    }

                    @Override
                    public void onNext(VpaMessages vpaMessages) {
                        // Hands the loaded messages to the view unchanged.
                        getViewState().success(vpaMessages);
                    }

                    @Override
                    public void onComplete() {

                    }
                });

        // Each call adds another subscription, so one published VPA starts one verification per
        // earlier call. This chain has no observeOn, so callRalneTorVerifyVPA runs on whatever
        // thread publishes.
        VpaRxBus.INSTANCE.listen()
                .doOnSubscribe(this::setDisposable)
                .doOnNext(this::callRalneTorVerifyVPA)
                .subscribe();
    }

}
