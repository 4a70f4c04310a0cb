/*
 * Screen that lists all coupons, shows the user's point total and lets the user add a coupon in
 * exchange for points. onCreate binds the views, fills the points label from the intent, wires the
 * list adapter and asks the presenter for all coupons. The presenter answers through the
 * CouponAllView callbacks, which toggle the progress and empty views, fill the adapter, and open
 * confirmation, no-points or success dialogs. The points label also holds state: setPoints reads
 * it back and writes the reduced value.
 */
package service.didi.com.offerdunkan.coupons.presenter.my;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.arellomobile.mvp.presenter.InjectPresenter;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;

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
import service.didi.com.offerdunkan.navigation.NavigationBranch;
import service.didi.com.offerdunkan.saletype.domain.model.ProfileAllowed;
import service.didi.com.offerdunkan.service.CityLoadService;
import service.didi.com.offerdunkan.service.ProfileService;

public class CouponsAllActivity extends BaseActivityMenu implements BaseAdapter.OnItemClickListener, CouponAllView {

    /**
     * Intent extra carrying the starting point total as a long; if the extra is missing, the label
     * shows 0.
     */
    public static final String KEY_EXTRA_TOTAL_POINTS = "key.extra.total.points";

    /**
     * Filled by the MVP library through CouponsAllActivity$$PresentersBinder, which assigns this
     * package-visible field by name.
     */
    @InjectPresenter
    CouponAllPresenter couponAllPresenter;

    @BindView(R.id.view_no_data)
    FrameLayout viewNoData;

    @BindView(R.id.progress_bar)
    FrameLayout progressBar;

    @BindView(R.id.coupall_rv)
    RecyclerView couponsList;

    @BindView(R.id.coupall_points)
    TextView totalPoints;

    @BindView(R.id.view_no_data_text)
    TextView emptyListText;

    private CouponsAdapter couponsAdapter;

    private NavigationBranch navigationBranch;

    /**
     * Cached signed-in user, fetched lazily the first time the success dialog navigates.
     */
    private FirebaseUser user;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_coupons_all);
        ButterKnife.bind(this);
        createToolbar(getString(R.string.app_name));
        createDrawer(this);

        emptyListText.setText(getString(R.string.txt_coupon_all_empty));

        long points = getIntent().getLongExtra(KEY_EXTRA_TOTAL_POINTS, 0);
        totalPoints.setText(String.valueOf(points));

        couponsList.setLayoutManager(new LinearLayoutManager(this));
        // The adapter starts empty and is filled later by showCouponsAll. A tap on a coupon row
        // sends the row index to the presenter's createBodyDialog, not to onItemClick.
        couponsAdapter = new CouponsAdapter(new ArrayList<>(), (view, index) -> couponAllPresenter.createBodyDialog(index));
        couponsList.setAdapter(couponsAdapter);

        CityLoadService.startLoadCity(this);
        ProfileService.getProfileInfo(this);

        setupSearchView(couponAllPresenter);
        // The adapter must already be set here, because the coupon list arrives in showCouponsAll,
        // which calls couponsAdapter.replace.
        couponAllPresenter.callAllCoupons();
    }

    @Override
    public void onItemClick(@NonNull View itemView, int adapterPosition) {
        // Position 1 is routed to the sell flow through the presenter; every other position goes
        // to onMenuClick.
        if (adapterPosition == 1) {
            sellProductClick(couponAllPresenter);
        } else {
            onMenuClick(adapterPosition);
        }
    }

    @Override
    public void searchCityResult(List<CityEntity> cities) {
        searchCity(cities);
    }

    @Override
    public void setPoints(int minusPoints) {
        // Reads the current total back from the label, so the label must hold a plain decimal
        // integer within int range. For example, a label of 120 and minusPoints of 30 leaves 90.
        Integer currentPoints = Integer.parseInt(String.valueOf(totalPoints.getText()));
        totalPoints.setText(String.valueOf(currentPoints - minusPoints));
    }

    @Override
    public void showCouponsAddDialog(Coupon.Response coupon) {

        // The message is built from string resources placed around the store name and the points
        // needed, joined by single spaces.
        String dialogMessage = getString(R.string.txt_coupon_dialog_the)
                + " " + coupon.getStoreName() + " "
                + getString(R.string.txt_dialog_will_be)
                + " " + coupon.getPointsNeeded() + " "
                + getString(R.string.txt_dialog_points_will);

        DialogPaymentSettings dialogPaymentSettings = new DialogPaymentSettings(
                R.drawable.ic_new_list,
                getString(R.string.txt_coupon_added_title),
                dialogMessage,
                false);

        FragmentHelper.showSettingsAll(getSupportFragmentManager(), dialogPaymentSettings, new DialogPaymentCallbackAdapter() {
            @Override
            public void onDone() {
                // The user id is read when Done is pressed, so a signed-in Firebase user is
                // required at that moment.
                couponAllPresenter.callAddCoupon(coupon, FirebaseAuth.getInstance().getCurrentUser().getUid());
            }
        });
    }

    @Override
    public void showCouponsAll(List<Coupon.Response> cauponList) {
        hideProgress();
        // A null or empty result only reveals the no-data view and leaves the adapter untouched.
        if (cauponList == null || cauponList.isEmpty()) {
            viewNoData.setVisibility(View.VISIBLE);
        } else {
            viewNoData.setVisibility(View.GONE);
            couponsAdapter.replace(cauponList);
        }
    }

    @Override
    public void showError(Throwable throwable) {
        hideProgress();
        ContextExtensionKt.showErrorDialog(this, throwable);
    }

    @Override
    public void showNoPointsDialog(String title, String message) {

        DialogPaymentSettings dialogPaymentSettings = new DialogPaymentSettings(
                R.drawable.ic_attention,
                title,
                message,
                true);

        // Because the callback adapter is empty, closing this dialog triggers nothing further.
        FragmentHelper.showSettingsAll(getSupportFragmentManager(), dialogPaymentSettings, new DialogPaymentCallbackAdapter() {
        });
    }

    @Override
    public void showProgress() {
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgress() {
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void showSuccessDialog(String title, String message, String screenName) {

        DialogPaymentSettings dialogPaymentSettings = new DialogPaymentSettings(
                R.drawable.ic_successful,
                title,
                message,
                true);

        FragmentHelper.showSettingsAll(getSupportFragmentManager(), dialogPaymentSettings, new DialogPaymentCallbackAdapter() {
            @Override
            public void onDone() {
                // With no screen name, Done just closes the dialog without navigating.
                if (TextUtils.isEmpty(screenName)) {
                    return;
                }
                if (user == null) {
                    user = FirebaseAuth.getInstance().getCurrentUser();
                }
                // NavigationBranch is created once and reused for later success dialogs; it
                // receives the cached user and a null final argument.
                if (navigationBranch == null)
                    navigationBranch = new NavigationBranch();

                navigationBranch.showActivity(screenName, CouponsAllActivity.this, user, null);
            }
        });
    }

    @Override
    public void showSellAllowed(ProfileAllowed allowed) {
        hideProgress();
        showProfileAllowed(allowed);
    }

    /**
     * Empty: pointer capture changes have no effect on this screen.
     */
    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
    }
}
