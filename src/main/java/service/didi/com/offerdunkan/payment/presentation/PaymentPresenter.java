/*
 * Drives the payment screen for the Firebase user who is signed in when the presenter is built.
 * The constructor injects the fields and reads the current user. setPoolinPayData must then be
 * called before paymentProceed or pooleVerify, since both read ids from that stored response.
 * paymentProceed sends a request built from the user, the provider, and the entered price and
 * description, then routes the reply either to the pay view or to an error dialog. pooleVerify
 * sends a verification together with the payment body and may show a result dialog. All results
 * reach the view state on the Android main thread, and profile and city lookups are delegated to
 * shared utilities.
 */
package service.didi.com.offerdunkan.payment.presentation;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import com.arellomobile.mvp.InjectViewState;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.UserInfo;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;

import javax.inject.Inject;

import service.didi.com.offerdunkan.base.App;
import service.didi.com.offerdunkan.base.BasePresenterMenu;
import service.didi.com.offerdunkan.dagger.scopes.PaymentScope;
import service.didi.com.offerdunkan.db.city.repository.CityRepository;
import service.didi.com.offerdunkan.detail.domain.model.network.PoolinPay;
import service.didi.com.offerdunkan.payment.di.PaymentModule;
import service.didi.com.offerdunkan.payment.domain.interactor.PaymentInteractor;
import service.didi.com.offerdunkan.payment.domain.model.PoolBody;
import service.didi.com.offerdunkan.payment.domain.model.PoolReq;
import service.didi.com.offerdunkan.payment.domain.model.PoolVerify;
import service.didi.com.offerdunkan.utils.ProfileAllowedUtil;
import service.didi.com.offerdunkan.utils.SearchCityUtil;

@InjectViewState
@PaymentScope
public class PaymentPresenter extends BasePresenterMenu<PaymentView> {

    /**
     * Captured once in the constructor. It is null if nobody is signed in at that moment, and
     * every request below dereferences it.
     */
    private FirebaseUser user;
    /**
     * Set only by setPoolinPayData. Until then, paymentProceed and pooleVerify fail with a
     * NullPointerException when they read its ids.
     */
    private PoolinPay.Response poolinPay;

    @Inject
    PaymentInteractor paymentInteractor;

    @Inject
    CityRepository repository;

    PaymentPresenter() {
        // Fills paymentInteractor and repository through the payment component before any request
        // can be issued.
        App.getApp().plusPaymentComponent(new PaymentModule()).inject(this);

        user = FirebaseAuth.getInstance().getCurrentUser();
    }

    // Only the first linked provider is considered; anything but Facebook maps to Google
    private String getProvider() {
        String provider = "google.com";
        // With an empty provider list the loop body never runs, and the "google.com" default is
        // returned.
        for (UserInfo info : user.getProviderData()) {
            switch (info.getProviderId()) {
                case "google.com":
                    provider = "google.com";
                    break;
                case "facebook.com":
                    // Returns "Facebook.com" with a capital F rather than the raw provider id.
                    provider = "Facebook.com";
                    break;
                default:
                    provider = "google.com";
                    break;
            }
            break;
        }
        return provider;
    }

    @SuppressLint("CheckResult")
    void paymentProceed(String price, String description) {
        // TextUtils.isEmpty is true for both null and "", so either kind of missing input goes to
        // the error branch at the end.
        if (!TextUtils.isEmpty(price) && !TextUtils.isEmpty(description)) {
            // Combines the user's uid, email and provider with the entered price and description
            // and with the book, seller and buyer ids of the stored poolinPay response. The
            // interactor receives its query map.
            PoolReq.Request poolRequest = new PoolReq.Request(user.getUid(), user.getEmail(), getProvider(),
                    price, "ph-app", "123", description, poolinPay.getBookId(), poolinPay.getSellerId(),
                    poolinPay.getBuyerId());
            paymentInteractor.poolReq(poolRequest.getQueryMap())
                    .doOnSubscribe(this::setDisposable)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new DisposableObserver<PoolReq.Response>() {
                        @Override
                        public void onError(Throwable e) {
                            getViewState().showError(e);
                        }

                        @Override
                        public void onNext(PoolReq.Response response) {
                            // showPay runs when the status is true or no popup is asked for. Only
                            // status false together with displayPopup true opens the error dialog.
                            // For example, status false with displayPopup false still calls
                            // showPay.
                            if (response.isStatus() || !response.isDisplayPopup()) {
                                getViewState().showPay(response);
                            } else {
                                getViewState().showErrorDialog(response.getMessageTitle(), response.getMessageBody(),
                                        response.getScreenName());
                            }
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        } else {
            // Passed as a plain Throwable so that the view's usual showError path handles it.
            getViewState().showError(new Throwable("The fields are empty"));
        }
    }

    @SuppressLint("CheckResult")
    void pooleVerify(PoolBody.Response response) {
        PoolVerify.Request verifyMap = new PoolVerify.Request(user.getUid(), user.getEmail(), getProvider(),
                poolinPay.getSellerId());
        paymentInteractor.poolVerify(verifyMap.getQueryMap(), response)
                .doOnSubscribe(this::setDisposable)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<PoolVerify.Response>() {
                    @Override
                    public void onError(Throwable e) {
                        getViewState().showError(e);
                    }

                    @Override
                    public void onNext(PoolVerify.Response response) {
                        // Without the popup flag the response is dropped, and nothing else reaches
                        // the view on success.
                        if (response.isDisplayPopup()) {
                            getViewState().showPaymentDialog(response.getMessageTitle(),
                                    response.getMessageBody(), response.getScreenName());
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    protected void profileAllowed(FirebaseUser user) {
        // Delegates to ProfileAllowedUtil, passing this presenter and the interactor so that the
        // shared check can work with both.
        ProfileAllowedUtil.profileAllowed(user, this, paymentInteractor);
    }

    @Override
    protected void searchCity(String text) {
        // City search runs through SearchCityUtil against the injected repository.
        SearchCityUtil.searchCity(text, this, repository);
    }

    /**
     * Must be called with the loaded payment data before either request method. A later call
     * replaces the ids used by the next request.
     */
    void setPoolinPayData(PoolinPay.Response poolinPay) {
        this.poolinPay = poolinPay;
    }

}
