/*
 * Drives the plan and payment screen: it loads the plan list, requests Paytm or PayU payment data,
 * and sends a PayU response back for verification, reporting each outcome to the view state. The
 * constructor injects the dependencies through the plan module's component, so they are set before
 * any request method runs. Each payment method builds a string map of user and provider fields,
 * shows progress, subscribes to an interactor observable on the main thread and routes each value
 * or error to a matching view callback. City search and the profile check are handed to shared
 * utilities.
 */
package service.didi.com.offerdunkan.plan.presentation;

import com.arellomobile.mvp.InjectViewState;
import com.google.firebase.auth.FirebaseUser;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import service.didi.com.offerdunkan.base.App;
import service.didi.com.offerdunkan.base.BasePresenterMenu;
import service.didi.com.offerdunkan.dagger.scopes.PlanScope;
import service.didi.com.offerdunkan.db.city.repository.CityRepository;
import service.didi.com.offerdunkan.plan.di.PlanModule;
import service.didi.com.offerdunkan.plan.domain.iteractor.PlanInteractor;
import service.didi.com.offerdunkan.plan.domain.model.PaytmModel;
import service.didi.com.offerdunkan.plan.domain.model.PayuModel;
import service.didi.com.offerdunkan.plan.domain.model.PlansResponse;
import service.didi.com.offerdunkan.utils.ProfileAllowedUtil;
import service.didi.com.offerdunkan.utils.SearchCityUtil;
import service.didi.com.offerdunkan.utils.SharedPreferencesUtil;

/**
 * With this annotation Moxy pairs the presenter with PlanPresenter$$ViewStateProvider, so
 * getViewState() returns a PlanView$$State rather than a live view, and calls made while no screen
 * is attached are still recorded.
 */
@InjectViewState
@PlanScope
public class PlanPresenter extends BasePresenterMenu<PlanView>{
    /**
     * Supplies the plan and payment observables and is also passed to ProfileAllowedUtil for the
     * profile check.
     */
    @Inject
    PlanInteractor planInteractor;

    /**
     * Used only by searchCity to look up cities by name.
     */
    @Inject
    CityRepository cityRepository;

    /**
     * Read on every payment request for the providerId field.
     */
    @Inject
    SharedPreferencesUtil pref;



    public PlanPresenter() {
        // The three fields are set here. Any code that reads them before this call would see null.
        App.getApp()
                .plusPlanModule(new PlanModule())
                .inject(this);
    }


    /**
     * Builds the Paytm request for the given plan. With a null user, uid and email are sent as
     * empty strings instead of failing.
     */
    public void getPaytm(FirebaseUser firebaseUser, String amount, final String businessPlan) {
        String uid = "";
        String email ="";

        if (firebaseUser != null){
            uid = firebaseUser.getUid();
            email = firebaseUser.getEmail();
        }

        // A fresh map is built per call, so requests share no state. Each key is put once.
        Map<String, String> query = new HashMap<>();
        query.put("uid", uid);
        query.put("email", email);
        // providerId comes from stored preferences at call time, not from the Firebase user.
        query.put("providerId", pref.getProvider());
        query.put("req_src", "ph-app");
        query.put("api_key", "123");
        query.put("tx_amount", "1.00");
        query.put("business_plan", businessPlan);

        // Progress is shown before subscribing, so the view sees it ahead of any result. Because
        // it goes through the view state, a view that attaches later also receives it.
        getViewState().showProgress();
        // setDisposable from the base presenter takes the subscription. observeOn moves the
        // callbacks onto the Android main thread, so view calls happen only there.
        setDisposable(planInteractor.getPaytm(query)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<PaytmModel>() {
                    @Override
                    public void onNext(PaytmModel body) {
                        getViewState().showPaytm(body);
                    }

                    @Override
                    public void onError(Throwable t) {
                        getViewState().showErrorPaytm(t);
                    }

                    // Completion triggers no view update, because results arrive only through
                    // onNext.
                    @Override
                    public void onComplete() {

                    }
                }));
    }

    /**
     * Uses the same request shape as getPaytm, but tx_amount carries the caller's amount and the
     * request goes through getPayumoney. For example, amount "499" with businessPlan "gold" sends
     * tx_amount=499 and business_plan=gold.
     */
    public void getPayu(FirebaseUser firebaseUser, String amount, final String businessPlan) {
        String uid = "";
        String email ="";

        if (firebaseUser != null){
            uid = firebaseUser.getUid();
            email = firebaseUser.getEmail();
        }

        Map<String, String> query = new HashMap<>();
        query.put("uid", uid);
        query.put("email", email);
        query.put("providerId", pref.getProvider());
        query.put("req_src", "ph-app");
        query.put("api_key", "123");
        query.put("tx_amount", amount);
        query.put("business_plan", businessPlan);

        getViewState().showProgress();
        setDisposable(planInteractor.getPayumoney(query)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<PayuModel>() {
                    @Override
                    public void onNext(PayuModel body) {
                        getViewState().showPayu(body);
                    }

                    @Override
                    public void onError(Throwable t) {
                        // PayU failures go to showErrorPaytm, the same callback getPaytm uses, so
                        // the view handles both payment errors in one place.
                        getViewState().showErrorPaytm(t);
                    }

                    @Override
                    public void onComplete() {

                    }
                }));
    }
    /**
     * Fetches the plan list without any user fields. Failures go to the general showError rather
     * than the payment error callback.
     */
    public void getPlans() {

        getViewState().showProgress();
        setDisposable(planInteractor.getPlans("123")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<PlansResponse>() {
                    @Override
                    public void onNext(PlansResponse body) {
                        getViewState().showPlans(body);
                    }

                    @Override
                    public void onError(Throwable t) {
                        getViewState().showError(t);
                    }

                    @Override
                    public void onComplete() {

                    }
                }));
    }


    /**
     * Sends the raw PayU response string under payUresponse, along with the user and provider
     * fields. The string the interactor emits is passed to showPayuVerify.
     */
    public void payuVerify(FirebaseUser firebaseUser, final String response) {
        String uid = "";
        String email ="";

        if (firebaseUser != null){
            uid = firebaseUser.getUid();
            email = firebaseUser.getEmail();
        }

        Map<String, String> query = new HashMap<>();
        query.put("uid", uid);
        query.put("email", email);
        query.put("providerId", pref.getProvider());
        query.put("req_src", "ph-app");
        query.put("api_key", "123");
        // The response is put as given. A null response would be stored as a null map value.
        query.put("payUresponse", response);


        getViewState().showProgress();
        setDisposable(planInteractor.payuVerify(query)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<String>() {
                    @Override
                    public void onNext(String body) {
                        getViewState().showPayuVerify(body);
                    }

                    @Override
                    public void onError(Throwable t) {
                        getViewState().showErrorPaytm(t);
                    }

                    @Override
                    public void onComplete() {

                    }
                }));
    }



    /**
     * Passes this presenter and the interactor to the shared utility, which performs the check for
     * this screen.
     */
    @Override
    protected void profileAllowed(FirebaseUser user) {
        ProfileAllowedUtil.profileAllowed(user, this, planInteractor);
    }


    @Override
    protected void searchCity(String name) {
        // Passes the name, this presenter and the city repository to the shared search utility.
        SearchCityUtil.searchCity(name, this, cityRepository);
    }
}
