/*
 * Screen where the user picks a seller type, business or student, for a profile that arrives as an
 * Intent extra, then moves on to the details step. The profile object lives in AboutPresenter.
 * onCreate stores it there, the image clicks write the chosen type into it through setSellerType,
 * and the Next button forwards that same object to FewMoreDetailsActivity. The selected state of
 * the two text views also serves as the record of whether a choice has been made. The screen also
 * hosts the menu drawer, search and progress overlay from BaseActivityMenu.
 */
package service.didi.com.offerdunkan.registration.about.presentation;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.arellomobile.mvp.presenter.InjectPresenter;

import java.util.List;

import service.didi.com.offerdunkan.R;
import service.didi.com.offerdunkan.base.BaseActivityMenu;
import service.didi.com.offerdunkan.base.BaseAdapter;
import service.didi.com.offerdunkan.db.city.CityEntity;
import service.didi.com.offerdunkan.extensions.ContextExtensionKt;
import service.didi.com.offerdunkan.registration.moredetails.domain.model.EditProfileResponse;
import service.didi.com.offerdunkan.registration.moredetails.presentation.FewMoreDetailsActivity;
import service.didi.com.offerdunkan.saletype.domain.model.ProfileAllowed;

public class AboutActivity extends BaseActivityMenu implements BaseAdapter.OnItemClickListener, AboutView {

    @InjectPresenter
    AboutPresenter aboutPresenter;
    @BindView(R.id.tv_business)
    TextView tvBusiness;
    @BindView(R.id.tv_student)
    TextView tvStudent;
    @BindView(R.id.drawer_layout)
    DrawerLayout drawerLayout;
    @BindView(R.id.progress_bar)
    FrameLayout progressBar;
    @BindView(R.id.img_business)
    ImageView imgBusiness;
    @BindView(R.id.img_student)
    ImageView imgStudent;


    /**
     * Holds the type chosen by the last image click; onViewClicked passes it to setSelected.
     */
    private boolean isBusiness;
    /**
     * This key is used both to receive the profile here and to pass it on to
     * FewMoreDetailsActivity.
     */
    public static final String EXTRA_SELLER = "service.didi.com.offerdunkan.registration.seller";

    @Override
    public void hideProgress() {
        progressBar.setVisibility(View.GONE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
        // hideProgress below uses the bound progressBar, so binding has to happen first.
        ButterKnife.bind(this);
        createToolbar(getString(R.string.txt_profile));
        createDrawer(this);
        setupSearchView(aboutPresenter);
        // The overlay starts hidden; showProgress makes it visible while a request runs.
        hideProgress();
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            aboutPresenter.setProfile(bundle.getParcelable(AboutActivity.EXTRA_SELLER));

            // The highlight is restored only when the stored type is non-empty, and any value
            // other than the business string selects student. Example: a sellerType equal to
            // R.string.txt_business gives setSelected(true), while an empty string leaves both
            // options unselected.
            if (aboutPresenter.getProfile().getSellerType() != null
                    && !"".equals(aboutPresenter.getProfile().getSellerType())) {
                setSelected(getString(R.string.txt_business).equals(aboutPresenter.getProfile().getSellerType()));
            }
        }

    }

    @Override
    public void onItemClick(@NonNull View view, int position) {
        // Menu position 1 starts the sell-product flow through the presenter; every other position
        // goes to the base menu handler.
        if (position == 1) {
            sellProductClick(aboutPresenter);
        } else {
            onMenuClick(position);
        }
    }

    @OnClick({R.id.about_back, R.id.more_next})
    public void onBtnClicked(View view) {
        switch (view.getId()) {
            case R.id.about_back:
                onBackPressed();
                break;
            case R.id.more_next:
                // If neither option is highlighted, no choice has been made yet, so a dialog asks
                // the user to pick a plan instead of navigating.
                if (!tvBusiness.isSelected() && !tvStudent.isSelected()) {
                    ContextExtensionKt.showDialog(this, getString(R.string.txt_check_plan));
                } else {
                    Intent intent = new Intent(this, FewMoreDetailsActivity.class);
                    // Passes the presenter's profile, now carrying the chosen seller type, as a
                    // parcelable extra under the same key it arrived with.
                    intent.putExtra(EXTRA_SELLER, aboutPresenter.getProfile());
                    startActivity(intent);

                }
                break;
        }
    }

    @OnClick({R.id.img_business, R.id.img_student})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_business:
                isBusiness = true;
                // The localized label string itself is stored as the seller type, and onCreate
                // compares against that same string when restoring the highlight.
                aboutPresenter.getProfile().setSellerType(getString(R.string.txt_business));
                break;
            case R.id.img_student:
                isBusiness = false;
                aboutPresenter.getProfile().setSellerType(getString(R.string.txt_student));
                break;
        }
        // Runs after either branch so the highlight matches the type just stored.
        setSelected(isBusiness);
    }

    @Override
    public void searchCityResult(List<CityEntity> listCityEntity) {
        // Hands the city search results to the base class for display.
        searchCity(listCityEntity);
    }

    /**
     * Highlights exactly one option. The business views take the flag and the student views take
     * its negation, and the selected label gets the accent color while the other turns black.
     * Example: setSelected(false) selects tvStudent and imgStudent and colors tvStudent with
     * colorAccent.
     */
    public void setSelected(boolean isBusiness) {
        tvBusiness.setSelected(isBusiness);
        tvStudent.setSelected(!isBusiness);
        imgBusiness.setSelected(isBusiness);
        imgStudent.setSelected(!isBusiness);
        tvBusiness.setTextColor(ContextCompat.getColor(this, isBusiness ? R.color.colorAccent : R.color.black));
        tvStudent.setTextColor(ContextCompat.getColor(this, isBusiness ? R.color.black : R.color.colorAccent));
    }

    @Override
    public void showError(Throwable error) {
        // Hides the overlay before showing the error dialog, so a failed request does not leave it
        // on screen.
        hideProgress();
        ContextExtensionKt.showErrorDialog(this, error);
    }

    @Override
    public void showProgress() {
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void showSellAllowed(ProfileAllowed pa) {
        hideProgress();
        // Hides the overlay first, then hands the result to the base class.
        showProfileAllowed(pa);
    }
}
