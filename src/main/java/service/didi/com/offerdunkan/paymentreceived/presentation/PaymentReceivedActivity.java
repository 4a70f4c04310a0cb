/*
 * Screen that lists payments the user has received, grouped under month headers. onCreate binds
 * views, builds the toolbar and drawer, then asks the presenter to load data for the current
 * Firebase user. The presenter calls back through the PaymentReceivedView methods to show
 * progress, the list, an empty-state view or an error dialog. Drawer item clicks go through
 * onItemClick, where position 1 starts the sell flow.
 */
package service.didi.com.offerdunkan.paymentreceived.presentation;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.arellomobile.mvp.presenter.InjectPresenter;
import com.google.firebase.auth.FirebaseAuth;

import java.util.List;

import service.didi.com.offerdunkan.R;
import service.didi.com.offerdunkan.base.BaseActivityMenu;
import service.didi.com.offerdunkan.base.BaseAdapter;
import service.didi.com.offerdunkan.db.city.CityEntity;
import service.didi.com.offerdunkan.extensions.ContextExtensionKt;
import service.didi.com.offerdunkan.paymentmade.domain.model.ProductAdapterData;
import service.didi.com.offerdunkan.paymentmade.presentation.adapter.StickHeaderItemDecoration;
import service.didi.com.offerdunkan.paymentreceived.presentation.adapter.ProductReceivedAdapter;
import service.didi.com.offerdunkan.saletype.domain.model.ProfileAllowed;

public class PaymentReceivedActivity extends BaseActivityMenu implements PaymentReceivedView, BaseAdapter.OnItemClickListener {

    /**
     * Moxy assigns this field through the presenters binder; Dagger does not.
     */
    @InjectPresenter
    PaymentReceivedPresenter paymentReceivedPresenter;
    @BindView(R.id.progress_bar)
    FrameLayout progressBar;
    @BindView(R.id.view_no_data)
    FrameLayout viewNoData;
    @BindView(R.id.view_no_data_text)
    TextView emptyListText;
    @BindView(R.id.paymentm_product_list)
    RecyclerView productList;

    @Override
    public void showProgress() {
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgress() {
        progressBar.setVisibility(View.GONE);
    }

    @OnClick(R.id.paymentm_back)
    void onClick(View view) {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reuses the payments-made layout, so the view ids bound here come from that layout.
        setContentView(R.layout.activity_paymentmade);
        // Binding must happen before any access to progressBar, viewNoData, emptyListText or
        // productList.
        ButterKnife.bind(this);
        createToolbar(getString(R.string.txt_paymentr_toolbar));
        createDrawer(this);

        emptyListText.setText(getString(R.string.txt_paymentr_empty));
        // A null current user is allowed; in that case the presenter sends an empty uid.
        paymentReceivedPresenter.paymentReceived(FirebaseAuth.getInstance().getCurrentUser());
    }

    @Override
    public void showList(List<ProductAdapterData> list) {
        // An empty list only shows the no-data view; the RecyclerView keeps whatever it showed
        // before.
        if (list.isEmpty()) {
            viewNoData.setVisibility(View.VISIBLE);
        } else {
            viewNoData.setVisibility(View.GONE);
            // Each non-empty result builds a new adapter and layout manager, and the sticky-header
            // decoration gets that same adapter.
            productList.setLayoutManager(new LinearLayoutManager(this));
            ProductReceivedAdapter adapter = new ProductReceivedAdapter(list);
            LinearLayoutManager manager = new LinearLayoutManager(this);
            productList.setAdapter(adapter);
            productList.setLayoutManager(manager);
            productList.addItemDecoration(new StickHeaderItemDecoration(adapter));
        }
    }

    @Override
    public void showError(Throwable throwable) {
        // Progress is hidden here because an error ends the load.
        hideProgress();
        ContextExtensionKt.showErrorDialog(this, throwable);
    }

    @Override
    public void onItemClick(@NonNull View view, int position) {
        // Position 1 of the drawer starts the sell check through the presenter; every other
        // position goes to the shared menu handling.
        if (position == 1){
            sellProductClick(paymentReceivedPresenter);
        } else {
            onMenuClick(position);
        }
    }

    @Override
    public void showSellAllowed(ProfileAllowed profileAllowed) {
        hideProgress();
        showProfileAllowed(profileAllowed);
    }

    @Override
    public void searchCityResult(List<CityEntity> cityEntityList) {
        searchCity(cityEntityList);
    }
}
