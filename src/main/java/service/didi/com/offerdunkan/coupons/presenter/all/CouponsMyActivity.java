/*
 * Shows the signed-in user's own coupons in a list, with a toolbar, side drawer and city search,
 * and forwards user actions to CouponMyPresenter. onCreate builds the views, starts the city and
 * profile loads and requests the current Firebase user's coupons. The presenter answers through
 * the CouponMyView callbacks, which toggle the progress and empty-list views and fill the adapter.
 * Tapping a row asks the presenter to check that coupon, confirming the important dialog asks it
 * to use the coupon, and deleteCoupon removes a row by position.
 */
package service.didi.com.offerdunkan.coupons.presenter.all;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.arellomobile.mvp.presenter.InjectPresenter;
import com.google.firebase.auth.FirebaseAuth;

import java.util.ArrayList;
import java.util.List;

import service.didi.com.offerdunkan.R;
import service.didi.com.offerdunkan.base.BaseActivityMenu;
import service.didi.com.offerdunkan.base.BaseAdapter;
import service.didi.com.offerdunkan.coupons.domain.model.Coupon;
import service.didi.com.offerdunkan.coupons.presenter.adapter.CouponsAdapter;
import service.didi.com.offerdunkan.db.city.CityEntity;
import service.didi.com.offerdunkan.dialog.DialogPaymentCallbackAdapter;
import service.didi.com.offerdunkan.dialog.DialogPaymentSettings;
import service.didi.com.offerdunkan.dialog.FragmentHelper;
import service.didi.com.offerdunkan.extensions.ContextExtensionKt;
import service.didi.com.offerdunkan.saletype.domain.model.ProfileAllowed;
import service.didi.com.offerdunkan.service.CityLoadService;
import service.didi.com.offerdunkan.service.ProfileService;

@SuppressWarnings({"unchecked"})
public class CouponsMyActivity extends BaseActivityMenu implements BaseAdapter.OnItemClickListener, CouponMyView {

    @BindView(R.id.view_no_data)
    FrameLayout viewNoData;
    @BindView(R.id.progress_bar)
    FrameLayout progressBar;
    @BindView(R.id.coupmy_rv)
    RecyclerView couponsList;
    @BindView(R.id.view_no_data_text)
    TextView emptyListText;
    // Filled in by the bind method of CouponsMyActivity$$PresentersBinder, which casts the
    // presenter Moxy supplies.
    @InjectPresenter
    CouponMyPresenter couponMyPresenter;
    // Created in onCreate, so the view callbacks below assume onCreate has already run.
    private CouponsAdapter couponsAdapter;

    @Override
    public void deleteCoupon(int position) {
        couponsAdapter.removeItem(position);
        if (couponsAdapter.getItems().size() == 0) {
            viewNoData.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void hideProgress() {
        progressBar.setVisibility(View.GONE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_coupons_my);
        // Binding has to follow setContentView, because the views are looked up in the layout that
        // was just set.
        ButterKnife.bind(this);
        createToolbar(getString(R.string.app_name));
        createDrawer(this);
        emptyListText.setText(getString(R.string.txt_coupon_my_empty));

        couponsList.setLayoutManager(new LinearLayoutManager(this));
        // The list starts empty and is filled later by showCouponsMy; a row click hands only its
        // position to checkCoupon.
        couponsAdapter = new CouponsAdapter(new ArrayList<>(), (view, position) -> couponMyPresenter.checkCoupon(position));
        couponsList.setAdapter(couponsAdapter);
        CityLoadService.startLoadCity(this);
        ProfileService.getProfileInfo(this);
        setupSearchView(couponMyPresenter);
        // Requests the coupons for the current Firebase user's ID; the result arrives through
        // showCouponsMy or showError.
        couponMyPresenter.callMyCoupons(FirebaseAuth.getInstance().getCurrentUser().getUid());
    }

    @Override
    public void onItemClick(@NonNull View view, int position) {
        // Position 1 goes to sellProductClick with the presenter; every other position is passed
        // to onMenuClick.
        if (position == 1) {
            sellProductClick(couponMyPresenter);
        } else {
            onMenuClick(position);
        }
    }

    @Override
    public void searchCityResult(List<CityEntity> cityEntityList) {
        searchCity(cityEntityList);
    }

    @Override
    public void showCouponsMy(List<Coupon.Response> couponList) {
        // Progress is hidden in both branches; a null or empty list shows the no-data view and
        // leaves the adapter's items unchanged, otherwise the no-data view is hidden and the items
        // are replaced.
        hideProgress();
        if (couponList != null && !couponList.isEmpty()) {
            viewNoData.setVisibility(View.GONE);
            couponsAdapter.replace(couponList);
        } else {
            viewNoData.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showError(Throwable e) {
        // Progress is hidden first so the spinner does not stay up behind the error dialog.
        hideProgress();
        ContextExtensionKt.showErrorDialog(this, e);
    }

    @Override
    public void showImportantDialog(Coupon.Response coupon) {
        // When the offer has at least two space-separated words, the second one goes into the
        // message, otherwise the whole offer does. For example, "Get 20% off" gives "20%".
        String[] cost = coupon.getOffer().split(" ");
        // Joins, with single spaces, two resource strings around the store name, then the discount
        // word and a closing resource string.
        String mess = getString(R.string.txt_dialog_are_you)
                + " "
                + coupon.getStoreName()
                + " "
                + getString(R.string.txt_dialog_store_manager)
                + " " + (cost.length > 1 ? cost[1] : coupon.getOffer()) + " "
                + getString(R.string.txt_dialog_discount_per);
        // Only onDone is overridden: confirming asks the presenter to use the coupon captured from
        // this call, by its ID.
        FragmentHelper.showSettingsAll(getSupportFragmentManager(),
                new DialogPaymentSettings(
                        R.drawable.ic_question,
                        getString(R.string.txt_dialog_important_title),
                        mess, false), new DialogPaymentCallbackAdapter() {
                    @Override
                    public void onDone() {
                        couponMyPresenter.callUseCoupon(coupon.getCouponId());
                    }
                }
        );
    }

    @Override
    public void showProgress() {
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void showSellAllowed(ProfileAllowed profileAllowed) {
        // Hides progress before the base class shows the sell permission result.
        hideProgress();
        showProfileAllowed(profileAllowed);
    }

    // Left empty; the activity takes no action when pointer capture changes.
    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
    }
}
