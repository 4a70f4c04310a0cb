/*
 * Profile-type screen where the signed-in user picks seller or buyer before continuing
 * registration. onCreate binds views, builds the toolbar and drawer, then loads the saved profile
 * through IamPresenter. The presenter answers through the IamView callbacks showEditProfile and
 * showError and through the progress methods. The chosen type is written into the presenter's
 * EditProfileResponse, and btn_next passes that same object on to the next screen.
 */
package service.didi.com.offerdunkan.registration.iam.presentation;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.arellomobile.mvp.presenter.InjectPresenter;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;

import java.util.List;

import service.didi.com.offerdunkan.R;
import service.didi.com.offerdunkan.base.BaseActivityMenu;
import service.didi.com.offerdunkan.base.BaseAdapter;
import service.didi.com.offerdunkan.db.city.CityEntity;
import service.didi.com.offerdunkan.extensions.ContextExtensionKt;
import service.didi.com.offerdunkan.registration.about.presentation.AboutActivity;
import service.didi.com.offerdunkan.registration.moredetails.domain.model.EditProfileResponse;
import service.didi.com.offerdunkan.registration.userinfo.presentation.UserInfoActivity;
import service.didi.com.offerdunkan.saletype.domain.model.ProfileAllowed;
import service.didi.com.offerdunkan.service.ProfileService;

@SuppressWarnings({"FieldCanBeLocal", "unused"})
public class IamActivity extends BaseActivityMenu implements BaseAdapter.OnItemClickListener, IamView {

    @InjectPresenter
    IamPresenter presenter;

    @BindView(R.id.progress_bar)
    FrameLayout progressBar;

    @BindView(R.id.tv_seller)
    TextView tvSeller;

    @BindView(R.id.tv_buyer)
    TextView tvBuyer;

    @BindView(R.id.drawer_layout)
    DrawerLayout drawerLayout;

    @BindView(R.id.img_seller)
    ImageView imgSeller;

    @BindView(R.id.img_buyer)
    ImageView imgBuyer;

    @BindView(R.id.error_load_data)
    LinearLayout errorLoadData;

    // Last choice made by tapping an image; true means seller.
    private boolean seller;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_iam);
        // Views must be bound before hideProgress and getProfile touch progressBar and
        // errorLoadData.
        ButterKnife.bind(this);

        createToolbar(getString(R.string.txt_profile));
        createDrawer(this);
        setupSearchView(presenter);
        hideProgress();
        getProfile();
    }

    // Starts a profile load for the current Firebase user, which may be null when nobody is signed
    // in. It also asks ProfileService for profile info and hides the error panel, and the retry
    // button reuses it.
    private void getProfile() {
        FirebaseUser firebaseUser = FirebaseAuth.getInstance().getCurrentUser();
        presenter.getEditProfile(firebaseUser);
        ProfileService.getProfileInfo(this);
        errorLoadData.setVisibility(View.GONE);
    }

    @OnClick(R.id.btn_next)
    public void onViewClicked() {
        // Once setSelected has run, exactly one of the two labels is selected, so the dialog only
        // appears before any choice. Both targets get the profile under the same extra key.
        if (tvBuyer.isSelected()) {
            Intent intent = new Intent(this, UserInfoActivity.class);
            intent.putExtra(AboutActivity.EXTRA_SELLER, presenter.getProfile());
            startActivity(intent);
        } else if (tvSeller.isSelected()) {
            Intent intent = new Intent(this, AboutActivity.class);
            intent.putExtra(AboutActivity.EXTRA_SELLER, presenter.getProfile());
            startActivity(intent);
        } else {
            ContextExtensionKt.showDialog(this, getString(R.string.txt_check_who_are_you));
        }
    }

    @Override
    public void onItemClick(@NonNull View view, int position) {
        // Drawer position 1 goes to the sell flow with this presenter; every other position goes
        // to the shared menu handler.
        if (position == 1) {
            sellProductClick(presenter);
        } else {
            onMenuClick(position);
        }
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
    public void showSellAllowed(ProfileAllowed allowed) {
        // Hides the spinner, then hands the result to the base menu's showProfileAllowed.
        hideProgress();
        showProfileAllowed(allowed);
    }

    @Override
    public void searchCityResult(List<CityEntity> cityEntityList) {
        searchCity(cityEntityList);
    }

    @OnClick(R.id.error_update)
    public void onUpdate() {
        getProfile();
    }

    @OnClick({R.id.img_seller, R.id.img_buyer})
    public void onViewClicked(View view) {
        // The type string goes onto the presenter's profile so it travels with btn_next. An
        // unknown id leaves seller unchanged but still reapplies it.
        switch (view.getId()) {
            case R.id.img_seller:
                seller = true;
                presenter.getProfile().setProfileType(getString(R.string.tx_seller));
                break;
            case R.id.img_buyer:
                seller = false;
                presenter.getProfile().setProfileType(getString(R.string.tx_buyer));
                break;
            default:
                break;
        }
        setSelected(seller);
    }

    // true selects the seller label and image, deselects the buyer ones and gives the seller label
    // the accent colour; false is the mirror image.
    public void setSelected(boolean select) {
        tvSeller.setSelected(select);
        tvBuyer.setSelected(!select);
        imgSeller.setSelected(select);
        imgBuyer.setSelected(!select);

        tvSeller.setTextColor(ContextCompat.getColor(this, select ? R.color.colorAccent : R.color.black));
        tvBuyer.setTextColor(ContextCompat.getColor(this, select ? R.color.black : R.color.colorAccent));
    }

    @Override
    public void showEditProfile(EditProfileResponse profile) {
        hideProgress();
        // A null profile or null type leaves the selection as it was. Otherwise seller is selected
        // only when the type equals the tx_seller string, and any other value selects buyer.
        if (profile != null) {
            if (profile.getProfileType() != null) {
                setSelected(getString(R.string.tx_seller).equals(profile.getProfileType()));
            }
        }
    }

    @Override
    public void showError(Throwable error) {
        hideProgress();
        ContextExtensionKt.showErrorDialog(this, error);
        // Reveals the retry panel, whose error_update button calls onUpdate.
        errorLoadData.setVisibility(View.VISIBLE);
    }
}
