/*
 * Drives the my-coupons screen: callMyCoupons fetches the user's coupons and keeps a copy,
 * checkCoupon asks the view to confirm the coupon at a position, and callUseCoupon then tells the
 * server and removes that coupon from both the copy and the view. The calls must come in that
 * order, since userId, coupons and positionDelete are set by the earlier steps. Results are
 * observed on the main thread and passed on through the view state.
 */
package service.didi.com.offerdunkan.coupons.presenter.all;

import android.annotation.SuppressLint;

import com.arellomobile.mvp.InjectViewState;
import com.google.firebase.auth.FirebaseUser;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import service.didi.com.offerdunkan.base.App;
import service.didi.com.offerdunkan.base.BasePresenterMenu;
import service.didi.com.offerdunkan.coupons.di.CouponModule;
import service.didi.com.offerdunkan.coupons.domain.iteractor.CouponInteractor;
import service.didi.com.offerdunkan.coupons.domain.model.Coupon;
import service.didi.com.offerdunkan.coupons.domain.model.CouponUse;
import service.didi.com.offerdunkan.dagger.scopes.CouponScope;
import service.didi.com.offerdunkan.db.city.repository.CityRepository;
import service.didi.com.offerdunkan.utils.ProfileAllowedUtil;
import service.didi.com.offerdunkan.utils.SearchCityUtil;
import service.didi.com.offerdunkan.utils.SharedPreferencesUtil;

@InjectViewState
@CouponScope
public class CouponMyPresenter extends BasePresenterMenu<CouponMyView> {

    @Inject
    CouponInteractor couponInteractor;
    @Inject
    CityRepository cityRepository;
    @Inject
    SharedPreferencesUtil preferencesUtil;

    /**
     * Null until callMyCoupons runs; callUseCoupon sends whatever value is here.
     */
    private String userId;
    private List<Coupon.Response> coupons;
    /**
     * Set by checkCoupon and read by callUseCoupon, so the coupon the user confirmed is the one
     * that gets removed.
     */
    private int positionDelete;

    CouponMyPresenter() {
        // Injection happens in the constructor, so the fields are ready before any call method
        // runs.
        App.getApp().plusCouponComponent(new CouponModule()).inject(this);
    }

    @SuppressLint("CheckResult")
    void callMyCoupons(String uid) {
        userId = uid;

        Coupon.Request request = new Coupon.Request(uid, preferencesUtil.getProvider());

        // doOnSubscribe hands each new subscription to the base class's setDisposable.
        couponInteractor.myCoupons(request.getQueryMap())
                .doOnSubscribe(this::setDisposable)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<List<Coupon.Response>>() {
                    @Override
                    public void onNext(List<Coupon.Response> list) {
                        getViewState().showCouponsMy(list);
                        // A copy, so that removals in callUseCoupon leave the list in the queued
                        // ShowCouponsMyCommand as it was, and the queued deletes replay onto it.
                        coupons = new ArrayList<>(list);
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
    void callUseCoupon(String couponId) {
        CouponUse.Request request = new CouponUse.Request(
                userId, preferencesUtil.getProvider(), couponId);

        couponInteractor.useCoupon(request.getQueryMap())
                .doOnSubscribe(this::setDisposable)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<String>() {
                    @Override
                    public void onNext(String s) {

                        // Removing at the same index from the list and from the view keeps the two
                        // aligned. For example, with three coupons and checkCoupon(1), index 1 is
                        // removed from both, and the former third coupon becomes index 1.
                        coupons.remove(positionDelete);
                        getViewState().deleteCoupon(positionDelete);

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

    /**
     * Throws if coupons is still null, that is, before callMyCoupons has delivered, or if the
     * position falls outside the list.
     */
    void checkCoupon(int positionDelete) {
        this.positionDelete = positionDelete;
        getViewState().showImportantDialog(coupons.get(this.positionDelete));
    }

    @Override
    protected void profileAllowed(FirebaseUser firebaseUser) {
        // Hands the work, together with this presenter, to a shared utility class.
        ProfileAllowedUtil.profileAllowed(firebaseUser, this, couponInteractor);
    }

    @Override
    protected void searchCity(String city) {
        // Hands the city search, together with this presenter, to a shared utility class.
        SearchCityUtil.searchCity(city, this, cityRepository);
    }

}
