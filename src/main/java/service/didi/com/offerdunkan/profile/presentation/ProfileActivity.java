/*
 * Shows the signed-in user's profile with the drawer menu and search, and routes to the screens
 * reachable from it. On each resume it asks ProfilePresenter for the current Firebase user's
 * profile, shows the progress overlay and hides the retry panel. success fills the views through
 * setupProfile and setCityName, or, when no profile exists, closes the screen and opens
 * registration or login. Taps on the profile rows open other activities, or for posting an offer
 * start a permission check through the presenter.
 */
package service.didi.com.offerdunkan.profile.presentation;

import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.arellomobile.mvp.presenter.InjectPresenter;
import com.bumptech.glide.Glide;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

import service.didi.com.offerdunkan.R;
import service.didi.com.offerdunkan.base.BaseActivityMenu;
import service.didi.com.offerdunkan.base.BaseAdapter;
import service.didi.com.offerdunkan.coupons.presenter.all.CouponsMyActivity;
import service.didi.com.offerdunkan.coupons.presenter.my.CouponsAllActivity;
import service.didi.com.offerdunkan.db.city.CityEntity;
import service.didi.com.offerdunkan.dialog.DialogPaymentCallbackAdapter;
import service.didi.com.offerdunkan.dialog.DialogPaymentSettings;
import service.didi.com.offerdunkan.dialog.FragmentHelper;
import service.didi.com.offerdunkan.extensions.ContextExtensionKt;
import service.didi.com.offerdunkan.login.domain.model.ProfileTemplateValues;
import service.didi.com.offerdunkan.login.domain.model.ProfileWatch;
import service.didi.com.offerdunkan.login.presentation.LoginActivity;
import service.didi.com.offerdunkan.main.presentation.MainActivity;
import service.didi.com.offerdunkan.paymentmade.presentation.PaymentMadeActivity;
import service.didi.com.offerdunkan.paymentreceived.presentation.PaymentReceivedActivity;
import service.didi.com.offerdunkan.plan.presentation.PlanActivity;
import service.didi.com.offerdunkan.product.presentation.ProductActivity;
import service.didi.com.offerdunkan.registration.iam.presentation.IamActivity;
import service.didi.com.offerdunkan.saletype.domain.model.ProfileAllowed;
import service.didi.com.offerdunkan.vpaupdate.presenter.VpaUpdateActivity;

public class ProfileActivity extends BaseActivityMenu implements BaseAdapter.OnItemClickListener, ProfileView {

    // extra key for a successful payment transaction
    public static final String ARG_SUCCESS = "success transaction";

    /**
     * Extra key; a non-null, non-empty value makes onCreate show the product-posted dialog.
     */
    public static final String ARG_SUCCESS_POST = "success post";

    /**
     * Drawer position of this profile screen; choosing it only closes the drawer.
     */
    public static final int POS_PROFILE = 3;

    @BindView(R.id.img_profile)
    CircleImageView imgProfile;
    @BindView(R.id.phone_profile)
    TextView phoneProfile;
    @BindView(R.id.address_profile)
    TextView addressProfile;
    @BindView(R.id.name_profile)
    TextView nameProfile;
    @BindView(R.id.total_followers)
    TextView total_followers;
    @BindView(R.id.business_name_profile)
    TextView businessNameProfile;
    @BindView(R.id.plan_profile)
    TextView planProfile;
    @BindView(R.id.product_category_profile)
    TextView productCategoryProfile;
    @BindView(R.id.product_vpa_profile_value)
    TextView productVpaProfile;
    @BindView(R.id.profile_points)
    TextView profilePoints;
    @BindView(R.id.progress_bar)
    FrameLayout progressBar;
    /**
     * Retry panel: hidden when a load starts and shown only by showProfileError; its error_update
     * button reloads.
     */
    @BindView(R.id.error_load_data)
    LinearLayout errorLoadData;
    @BindView(R.id.drawer_layout)
    DrawerLayout drawerLayout;

    /**
     * Created and assigned through the presenters binder, which writes this field directly, so it
     * must not be private.
     */
    @InjectPresenter
    ProfilePresenter profilePresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout has to be set before ButterKnife binds, otherwise every bound view would be
        // null.
        setContentView(R.layout.activity_profile);
        ButterKnife.bind(this);
        createToolbar(getString(R.string.txt_profile));
        createDrawer(this);
        setupSearchView(profilePresenter);

        Bundle extras = getIntent().getExtras();
        // Both extras are checked independently, so an intent carrying both shows two dialogs. A
        // value counts only when it is non-null and not the empty string; a non-String object
        // always passes the empty-string test.
        if (extras != null) {
            if (extras.get(ProfileActivity.ARG_SUCCESS) != null
                    && !"".equals(extras.get(ProfileActivity.ARG_SUCCESS))) {
                ContextExtensionKt.showDialog(ProfileActivity.this, getString(R.string.txt_success_payu));
            }
            if (extras.get(ProfileActivity.ARG_SUCCESS_POST) != null
                    && !"".equals(extras.get(ProfileActivity.ARG_SUCCESS_POST))) {
                ContextExtensionKt.showDialog(ProfileActivity.this, getString(R.string.txt_post_product));
            }
        }
    }

    @Override
    public void onItemClick(@NonNull View view, int pos) {
        // Position 3 is this screen itself, so the tap only closes the drawer instead of reopening
        // it.
        if (POS_PROFILE == pos) {
            drawerLayout.closeDrawer(GravityCompat.START);
            return;
        }

        // Position 1 goes through the sell flow with this presenter; every other position goes to
        // the shared menu handling.
        if (pos == 1) {
            sellProductClick(profilePresenter);
        } else {
            onMenuClick(pos);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume means edits made in screens opened from here, such as the VPA
        // or profile editor, appear when the user comes back.
        getProfile();
    }

    @OnClick(R.id.error_update)
    public void onUpdate() {
        getProfile();
    }

    private void getProfile() {
        FirebaseUser curUser = FirebaseAuth.getInstance().getCurrentUser();
        profilePresenter.profileWatch(curUser);
        showProgress();
        // Hides the retry panel from any earlier failure, so only the progress overlay shows
        // during the reload.
        errorLoadData.setVisibility(View.GONE);
    }

    /**
     * Fills the address line as "city,countryCode" from the first geocoder match. The presenter's
     * city coordinates are used when both latitude and longitude are non-zero; otherwise the
     * stored profile's address text is geocoded by name. For example, lat 0 with lng 73.8 skips
     * the coordinates and falls back to the address. With no usable address nothing is looked up
     * and the text stays unchanged.
     */
    private void setCityName() {
        Geocoder geocoder;
        List<Address> addresses = null;
        geocoder = new Geocoder(this, Locale.getDefault());

        try {
            if (profilePresenter.getCityLat() != 0 && profilePresenter.getCityLng() != 0) {
                addresses = geocoder.getFromLocation(
                        profilePresenter.getCityLat(),
                        profilePresenter.getCityLng(),
                        1);
            } else if ( profilePresenter.getProfileWatch().getProfileTemplateValues() != null
                    && profilePresenter.getProfileWatch().getProfileTemplateValues().getProfileAddress() != null
                    && !"".equals(profilePresenter.getProfileWatch().getProfileTemplateValues().getProfileAddress()) ) {
                addresses = geocoder.getFromLocationName(
                        profilePresenter.getProfileWatch().getProfileTemplateValues().getProfileAddress(),
                        1);

            }
            if (addresses != null && addresses.size() > 0) {
                String city;

                // When the first match has no locality, its administrative area stands in for the
                // city.
                city = (addresses.get(0).getLocality() == null)
                        ? addresses.get(0).getAdminArea()
                        : addresses.get(0).getLocality();

                // For example, locality Springfield with country code US gives "Springfield,US",
                // with no space after the comma.
                addressProfile.setText(String.format("%s,%s", city, addresses.get(0).getCountryCode()));
            }
        } catch (IOException ignored) {
        }
    }

    /**
     * Copies the profile template into the views. Most fields are written only when present, so a
     * missing value keeps whatever the view showed before.
     */
    private void setupProfile(ProfileWatch profileWatch) {

        ProfileTemplateValues template = profileWatch.getProfileTemplateValues();

        // setCityName reads the presenter's stored profile and coordinates, not the profileWatch
        // argument.
        setCityName();

        if (!TextUtils.isEmpty(template.getProfilePhone())) {
            // Numbers that already contain a plus are shown as they are; others get one prefixed,
            // so "12345" becomes "+12345".
            if (template.getProfilePhone().contains("+")) {
                phoneProfile.setText(template.getProfilePhone());
            } else {
                phoneProfile.setText(String.format("+%s", template.getProfilePhone()));
            }
        }
        if (template.getProfileCategory() != null) {
            productCategoryProfile.setText(template.getProfileCategory());
        }
        if (template.getProfileName() != null) {
            nameProfile.setText(template.getProfileName());
        }
        if (template.getBusinessName() != null) {
            businessNameProfile.setText(template.getBusinessName());
        }

        // The business name shows only when the seller type equals the txt_business string; the
        // comparison also works when the seller type is null.
        businessNameProfile.setVisibility(getString(R.string.txt_business)
                .equals(template.getSellerType()) ? View.VISIBLE : View.GONE);

        if (template.getPhotoUrl() != null && !template.getPhotoUrl().equals("")) {
            Glide.with(this)
                    .load(template.getPhotoUrl())
                    .into(imgProfile);
        }

        // The plan row always gets the update icon on its end side, even when it is hidden below.
        planProfile.setCompoundDrawablesWithIntrinsicBounds(null, null,
                ContextCompat.getDrawable(getApplicationContext(), R.drawable.ic_update), null);
        if (!TextUtils.isEmpty(template.getVpa())) {
            // Shows a bold "VPA:" label, then the value, with the update icon. The else branch
            // shows the add-VPA prompt and removes all compound drawables.
            productVpaProfile.setText(Html.fromHtml("<b>VPA:</b> " + template.getVpa()));
            productVpaProfile.setCompoundDrawablesWithIntrinsicBounds(null, null,
                    ContextCompat.getDrawable(getApplicationContext(), R.drawable.ic_update), null);
        } else {
            productVpaProfile.setText(R.string.txt_add_vpa);
            productVpaProfile.setCompoundDrawables(null, null, null, null);
        }

        if (template.getPoints() != null) {
            profilePoints.setText(String.valueOf(template.getPoints()));
        }

        // Business sellers see the plan row, which starts with the free-plan text and becomes
        // "Plan: X" when a plan name is set; other sellers have the row hidden.
        if (getString(R.string.txt_business).equals(template.getSellerType())) {
            planProfile.setVisibility(View.VISIBLE);
            planProfile.setText(R.string.txt_plan_free);
            if (template.getBusinessPlan() != null && !TextUtils.isEmpty(template.getBusinessPlan())) {
                planProfile.setText(String.format("Plan: %s", template.getBusinessPlan()));
            }
        } else {
            planProfile.setVisibility(View.GONE);
        }

        // Followers go through the followers_format resource, so that string's placeholder must
        // match the type returned by getTotalFollowers.
        total_followers.setText(String.format(getString(R.string.followers_format), template.getTotalFollowers()));
    }

    private void showProductsActivity() {
        // Non-sellers get the not-allowed dialog instead of the product list.
        if (profilePresenter.isSeller()) {
            startActivity(new Intent(ProfileActivity.this, ProductActivity.class));
        } else {
            showSellersDialog();
        }
    }

    private void showCouponsAll() {
        Intent couponsIntent = new Intent(this, CouponsAllActivity.class);
        // The coupon list receives the user's total points through this extra.
        couponsIntent.putExtra(CouponsAllActivity.KEY_EXTRA_TOTAL_POINTS, profilePresenter.getTotalPoints());
        startActivity(couponsIntent);
    }

    private void showCouponsMy() {
        startActivity(new Intent(this, CouponsMyActivity.class));
    }

    private void showIamActivity() {
        startActivity(new Intent(this, IamActivity.class));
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
    public void showProfileError(Throwable throwable) {
        hideProgress();
        ContextExtensionKt.showErrorDialog(this, throwable);
        errorLoadData.setVisibility(View.VISIBLE);
    }

    @Override
    public void showError(Throwable throwable) {
        hideProgress();
        ContextExtensionKt.showErrorDialog(this, throwable);
    }

    @Override
    public void success(ProfileWatch profileWatch) {
        // The navigation header is refreshed for every answer, before the exists check.
        setupNavigationHeader();
        if (profileWatch.getProfileExists()) {
            hideProgress();
            setupProfile(profileWatch);
        } else {
            // Without a stored profile the screen closes: a signed-in user goes to IamActivity,
            // anyone else to login. The progress overlay is left showing because the activity is
            // finishing.
            finish();
            startActivity(FirebaseAuth.getInstance().getCurrentUser() != null
                    ? new Intent(this, IamActivity.class) : new Intent(this, LoginActivity.class));
        }
    }

    @Override
    public void showSellersDialog() {
        // The dialog has only a title and an icon, with an empty message. onDone does nothing, so
        // closing the dialog has no follow-up.
        FragmentHelper.showSettingsAll(getSupportFragmentManager(), new DialogPaymentSettings(
                R.drawable.ic_not_allowed,
                getString(R.string.txt_sellers_allowed_title),
                "",
                true
        ), new DialogPaymentCallbackAdapter() {

            @Override
            public void onDone() {
            }
        });
    }

    /**
     * Bound by raw view id; opens the plan screen.
     */
    @OnClick(2131296819)
    public void onViewClicked() {
        startActivity(new Intent(this, PlanActivity.class));
    }

    @Override
    public void searchCityResult(List<CityEntity> mCities) {
        searchCity(mCities);
    }

    @OnClick(R.id.product_vpa_profile_value)
    public void onUpdatePlan() {
        startActivity(new Intent(ProfileActivity.this, VpaUpdateActivity.class));
    }

    @Override
    public void showPaymentReceivedActivity() {
        startActivity(new Intent(this, PaymentReceivedActivity.class));
    }

    private void showPaymentMadeActivity() {
        startActivity(new Intent(this, PaymentMadeActivity.class));
    }

    @OnClick({
            R.id.profile_products_view, R.id.profile_received_view, R.id.profile_payment_view, R.id.profile_my_points,
            R.id.edit_profile, 2131296859, R.id.profile_post_offer_btn, R.id.profile_coupons_view
    })
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.profile_products_view:
                showProductsActivity();
                break;
            case R.id.profile_received_view:
                showPaymentReceivedActivity();
                break;
            case R.id.profile_payment_view:
                showPaymentMadeActivity();
                break;
            case R.id.profile_my_points:
                showCouponsAll();
                break;
            case R.id.edit_profile:
                showIamActivity();
                break;
            case R.id.profile_coupons_view:
                showCouponsMy();
                break;
            case R.id.profile_post_offer_btn:
                // Subscribes to the presenter's VPA event stream first, then requests the sell
                // permission for the current Firebase user.
                profilePresenter.subscribeVpaRxbus();
                profilePresenter.profileAllowed(FirebaseAuth.getInstance().getCurrentUser());
                break;
        }
    }

    @Override
    public void showSellAllowed(ProfileAllowed profileAllowed) {
        // Hides any progress overlay, then lets the shared base-class handling decide what to show
        // for the permission result.
        hideProgress();
        showProfileAllowed(profileAllowed);
    }

    @Override
    public void onBackPressed() {
        // Back always leads to MainActivity. This screen finishes, and CLEAR_TOP clears any
        // activities above an existing MainActivity in the task.
        finish();
        Intent intent = new Intent(this, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }
}
