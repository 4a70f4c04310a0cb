/*
 * Screen that lists the user's completed payments grouped by month. onCreate binds views and sets
 * up the toolbar and drawer, then asks PaymentMadePresenter to load payments for the current
 * Firebase user. The presenter answers through the PaymentMadeView callbacks, which toggle the
 * progress overlay, show errors in a dialog, or fill the RecyclerView. When no payments come back,
 * an empty-state view is shown instead.
 */
package service.didi.com.offerdunkan.paymentmade.presentation;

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
import service.didi.com.offerdunkan.paymentmade.presentation.adapter.ProductAdapter;
import service.didi.com.offerdunkan.paymentmade.presentation.adapter.StickHeaderItemDecoration;
import service.didi.com.offerdunkan.saletype.domain.model.ProfileAllowed;

public class PaymentMadeActivity extends BaseActivityMenu implements PaymentMadeView, BaseAdapter.OnItemClickListener {

    @BindView(R.id.progress_bar)
    FrameLayout progressBar;
    @BindView(R.id.paymentm_product_list)
    RecyclerView productList;
    @BindView(R.id.view_no_data)
    FrameLayout viewNoData;
    @BindView(R.id.view_no_data_text)
    TextView emptyListText;

    @InjectPresenter
    PaymentMadePresenter paymentMadePresenter;

    /**
     * The back control only closes this screen.
     */
    @OnClick({R.id.paymentm_back})
    void onClick(View v) {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_paymentmade);
        // This must run before any bound field is read, or emptyListText below would still be
        // null.
        ButterKnife.bind(this);
        createToolbar(getString(R.string.txt_paymentm_toolbar));
        createDrawer(this);

        emptyListText.setText(getString(R.string.txt_paymentm_empty));

        // A null current user is accepted here; in that case the presenter sends an empty uid.
        paymentMadePresenter.paymentMade(FirebaseAuth.getInstance().getCurrentUser());

    }

    @Override
    public void onItemClick(@NonNull View view, int position) {
        // Drawer position 1 opens the sell flow with this screen's presenter; every other position
        // goes to the shared menu handling.
        if (position == 1) {
            sellProductClick(paymentMadePresenter);
        } else {
            onMenuClick(position);
        }
    }

    @Override
    public void showSellAllowed(ProfileAllowed response) {
        // The progress overlay is cleared before the profile result is shown.
        hideProgress();
        showProfileAllowed(response);
    }

    @Override
    public void searchCityResult(List<CityEntity> response) {
        searchCity(response);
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
    public void showError(Throwable e) {
        hideProgress();
        ContextExtensionKt.showErrorDialog(this, e);
    }

    @Override
    public void showList(List<ProductAdapterData> newPaymentMadeList) {
        // An empty list only reveals the no-data view and leaves the RecyclerView as it was.
        if (newPaymentMadeList.isEmpty()) {
            viewNoData.setVisibility(View.VISIBLE);
        } else {
            viewNoData.setVisibility(View.GONE);
            productList.setLayoutManager(new LinearLayoutManager(this));
            ProductAdapter productAdapter = new ProductAdapter(newPaymentMadeList);
            LinearLayoutManager layoutManager = new LinearLayoutManager(this);
            // The adapter holds both month header rows and payment rows; the decoration is given
            // the same adapter so it can tell the two kinds apart.
            productList.setAdapter(productAdapter);
            productList.setLayoutManager(layoutManager);
            productList.addItemDecoration(new StickHeaderItemDecoration(productAdapter));
        }
    }
}
