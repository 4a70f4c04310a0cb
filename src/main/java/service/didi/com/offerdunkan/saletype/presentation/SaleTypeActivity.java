/*
 * Screen where the user chooses one of four offer types; each tap opens SellActivity with that
 * offer's name. It extends a menu base activity that supplies the toolbar, drawer and city search.
 * It serves as both the MVP view and the drawer's item listener. The presenter reports progress,
 * permission results and errors back through the SaleTypeView callbacks.
 */
package service.didi.com.offerdunkan.saletype.presentation;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.widget.FrameLayout;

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
import service.didi.com.offerdunkan.saletype.domain.model.ProfileAllowed;
import service.didi.com.offerdunkan.sell.presentation.SellActivity;

public class SaleTypeActivity extends BaseActivityMenu implements SaleTypeView, BaseAdapter.OnItemClickListener {

    @InjectPresenter
    SaleTypePresenter saleTypePresenter;
    @BindView(R.id.progress_bar)
    FrameLayout progressBar;
    @BindView(R.id.drawer_layout)
    DrawerLayout drawerLayout;

    /**
     * Drawer position of the sell entry; this screen treats that position as the current page.
     */
    public static final int POS_SELL = 1;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sale_type);
        // Must run after setContentView so the bound views exist, and before any use of
        // progressBar or drawerLayout.
        ButterKnife.bind(this);
        createToolbar(getString(R.string.app_name));
        createDrawer(this);
        // The presenter passed here is the one whose searchCity override queries the
        // CityRepository.
        setupSearchView(saleTypePresenter);
        // The spinner starts hidden; showProgress makes it visible again while the presenter is
        // working.
        hideProgress();
    }

    @Override
    public void onItemClick(@NonNull View view, int position) {
        // Selecting the sell entry while already on this screen only closes the drawer; any other
        // position goes to the base class's menu navigation.
        if (position == POS_SELL) {
            drawerLayout.closeDrawer(GravityCompat.START);
        } else {
            onMenuClick(position);
        }
    }

    @OnClick({R.id.frame_cash_discount, R.id.frame_quantity_discount, R.id.frame_buy_and_get, R.id.frame_anniversary_discount})
    public void onViewClicked(View view) {

        // If the clicked id matches none of the four cases, the string stays empty, and
        // SellActivity is still started with it.
        String nameOffer = "";

        switch (view.getId()) {
            case R.id.frame_cash_discount:
                nameOffer = getString(R.string.txt_cash_discount);
                break;
            case R.id.frame_quantity_discount:
                nameOffer = getString(R.string.txt_quantity_discount);
                break;
            case R.id.frame_buy_and_get:
                nameOffer = getString(R.string.txt_buy_and_get_offer);
                break;
            case R.id.frame_anniversary_discount:
                nameOffer = getString(R.string.txt_anniversary_discount);
                break;
        }

        // The chosen offer name travels to SellActivity as a String extra under
        // SellActivity.EXTRA_KEY.
        Intent intentSale = new Intent(this, SellActivity.class);
        intentSale.putExtra(SellActivity.EXTRA_KEY, nameOffer);
        startActivity(intentSale);
    }

    @Override
    public void showSellAllowed(ProfileAllowed profileAllowed) {
        // The spinner is hidden before the result is handed to the base class's permission
        // handling.
        hideProgress();
        showProfileAllowed(profileAllowed);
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
    public void searchCityResult(List<CityEntity> cityEntityList) {
        // Forwards the presenter's matches to the base class, which fills the search suggestions.
        searchCity(cityEntityList);
    }

    @Override
    public void showError(Throwable throwable) {
        // The spinner is hidden first, so a failed request does not leave it showing behind the
        // error dialog.
        hideProgress();
        ContextExtensionKt.showErrorDialog(this, throwable);
    }
}
