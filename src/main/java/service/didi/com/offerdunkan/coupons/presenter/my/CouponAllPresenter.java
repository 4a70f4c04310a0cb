/*
 * Loads all available coupons, keeps the last loaded list, and adds a chosen coupon for a user,
 * reporting each step to CouponAllView through the view state. Its interactor, city repository and
 * preferences are injected from the coupon component in the constructor. createBodyDialog reads
 * the cached list, so callAllCoupons must have delivered a list before a position is passed to it.
 * A successful add reloads the list.
 */
package service.didi.com.offerdunkan.coupons.presenter.my;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import com.arellomobile.mvp.InjectViewState;
import com.google.firebase.auth.FirebaseUser;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;

import java.util.List;

import javax.inject.Inject;

import service.didi.com.offerdunkan.base.App;
import service.didi.com.offerdunkan.base.BasePresenterMenu;
import service.didi.com.offerdunkan.coupons.di.CouponModule;
import service.didi.com.offerdunkan.coupons.domain.iteractor.CouponInteractor;
import service.didi.com.offerdunkan.coupons.domain.model.Coupon;
import service.didi.com.offerdunkan.coupons.domain.model.CouponAdd;
import service.didi.com.offerdunkan.dagger.scopes.CouponScope;
import service.didi.com.offerdunkan.db.city.repository.CityRepository;
import service.didi.com.offerdunkan.utils.ProfileAllowedUtil;
import service.didi.com.offerdunkan.utils.SearchCityUtil;
import service.didi.com.offerdunkan.utils.SharedPreferencesUtil;

@InjectViewState
@CouponScope
public class CouponAllPresenter extends BasePresenterMenu<CouponAllView> {

    /**
     * Holds the last list from callAllCoupons; it is null until the first list arrives, and
     * positions given to createBodyDialog index into it.
     */
    private List<Coupon.Response> coupons;
    @Inject
    CouponInteractor couponInteractor;
    @Inject
    CityRepository cityRepository;
    @Inject
    SharedPreferencesUtil preferencesUtil;

    public CouponAllPresenter() {
        // Injection runs in the constructor, so all three injected fields are set before any
        // method below is called.
        App.getApp().plusCouponComponent(new CouponModule()).inject(this);
    }

    @SuppressLint("CheckResult")
    void callAddCoupon(Coupon.Response coupon, String userId) {
        // The request carries the user ID, the provider stored in preferences and the coupon's ID.
        CouponAdd.Request couponAdd =
                new CouponAdd.Request(userId, preferencesUtil.getProvider(), coupon.getCouponId());

        getViewState().showProgress();

        // doOnSubscribe hands the subscription to setDisposable, and observeOn moves the callbacks
        // to the main thread before they reach the view state.
        couponInteractor.addCoupon(couponAdd.getQueryMap())
                .doOnSubscribe(this::setDisposable)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<CouponAdd.Response>() {
                    @Override
                    public void onNext(CouponAdd.Response response) {
                        getViewState().hideProgress();
                        // A popup response takes precedence and shows the success dialog; only
                        // otherwise is the added flag checked, as the string "true", with a
                        // null-safe comparison.
                        if (response.isDisplayPopup()) {
                            getViewState().showSuccessDialog(response.getTitle(), response.getMessage(), response.getScreenName());
                        } else {
                            if (TextUtils.equals(response.getAdded(), "true")) {
                                // The first space-separated word of the points text is parsed, so
                                // "50 points" gives 50, and the coupon list is then reloaded.
                                String[] array = coupon.getPointsNeeded().split(" ");
                                getViewState().setPoints(Integer.parseInt(array[0]));
                                callAllCoupons();
                            } else {
                                getViewState().showNoPointsDialog(response.getTitle(), response.getMessage());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        getViewState().showError(e);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    @SuppressLint("CheckResult")
    void callAllCoupons() {
        couponInteractor.allCoupons()
                .doOnSubscribe(CouponAllPresenter.this::setDisposable)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<List<Coupon.Response>>() {
                    @Override
                    public void onNext(List<Coupon.Response> couponList) {
                        // The list is cached before it is shown, so a later row position refers to
                        // this same list.
                        coupons = couponList;
                        getViewState().showCouponsAll(couponList);
                    }

                    @Override
                    public void onError(Throwable e) {
                        getViewState().showError(e);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    void createBodyDialog(int position) {
        Coupon.Response coupon = coupons.get(position);

        getViewState().showCouponsAddDialog(coupon);
    }

    @Override
    protected void profileAllowed(FirebaseUser firebaseUser) {
        // Both overrides delegate to utility classes, passing this presenter together with the
        // interactor or repository they need.
        ProfileAllowedUtil.profileAllowed(firebaseUser, this, couponInteractor);
    }

    @Override
    protected void searchCity(String newText) {
        SearchCityUtil.searchCity(newText, this, cityRepository);
    }
}
