/*
 * The screen that lists the signed-in user's products and lets them delete one. On create it asks
 * ProductPresenter for the profile, shows progress, and later fills the RecyclerView with the
 * books from the ProfileWatch passed to success. Tapping a row opens a Yes/No dialog whose Yes
 * sends a delete request; successDelete then removes that row or reports failure. Toolbar, drawer,
 * city search and the sell flow come from BaseActivityMenu.
 */
package service.didi.com.offerdunkan.product.presentation;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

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
import service.didi.com.offerdunkan.db.city.CityEntity;
import service.didi.com.offerdunkan.extensions.ContextExtensionKt;
import service.didi.com.offerdunkan.login.domain.model.ProfileTemplateValues;
import service.didi.com.offerdunkan.login.domain.model.ProfileWatch;
import service.didi.com.offerdunkan.product.presentation.adapter.ProfileProductAdapter;
import service.didi.com.offerdunkan.saletype.domain.model.ProfileAllowed;

public class ProductActivity extends BaseActivityMenu implements ProductView, BaseAdapter.OnItemClickListener {

    @BindView(R.id.progress_bar)
    FrameLayout progressBar;
    @BindView(R.id.product_list_profile)
    RecyclerView productListProfile;
    @BindView(R.id.error_load_data)
    LinearLayout errorLoadData;
    @BindView(R.id.view_no_data)
    FrameLayout noData;

    /**
     * Assigned by ProductActivity$$PresentersBinder, which also creates the instance, so it is not
     * constructed in this class.
     */
    @InjectPresenter
    ProductPresenter productPresenter;

    /**
     * Holds the rows shown in productListProfile; success replaces its items and successDelete
     * removes from them.
     */
    private ProfileProductAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_product);
        // Must run before any @BindView field is used, because it assigns progressBar, the list
        // and the two status views.
        ButterKnife.bind(this);
        createToolbar(getString(R.string.txt_product_toolbar));
        createDrawer(this);
        getProfile();
        // Wires the base class's search view to this presenter, whose searchCity results come back
        // through searchCityResult.
        setupSearchView(productPresenter);

        productListProfile.setLayoutManager(new LinearLayoutManager(this));

        // The click callback looks up the row's document id at click time, so after earlier
        // removals it still reads from the adapter's current list.
        adapter = new ProfileProductAdapter(new ArrayList<>(), this, ((view, position) ->{
            createDialog(adapter.getItem(position).getDocId(), position);
        }));
        productListProfile.setAdapter(adapter);
    }

    private void getProfile() {
        // May be null when nobody is signed in. The presenter then keeps any uid and email it
        // already holds.
        final FirebaseUser user = FirebaseAuth.getInstance().getCurrentUser();
        productPresenter.profileWatch(user);
        showProgress();
        // The error layout is hidden while loading; only showProfileError shows it again.
        errorLoadData.setVisibility(View.GONE);
    }

    @Override
    public void showError(Throwable e) {
        hideProgress();
        ContextExtensionKt.showErrorDialog(this, e);
    }

    @Override
    public void showProfileError(Throwable e) {
        hideProgress();
        ContextExtensionKt.showErrorDialog(this, e);
        errorLoadData.setVisibility(View.VISIBLE);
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
    public void showSellAllowed(ProfileAllowed profileAllowed) {
        // Stops the progress indicator before the base class handles the permission result.
        hideProgress();
        super.showProfileAllowed(profileAllowed);
    }

    @Override
    public void searchCityResult(List<CityEntity> result) {
        searchCity(result);
    }

    @Override
    public void success(ProfileWatch profileWatch) {
        hideProgress();
        ProfileTemplateValues profileTemplateValues = profileWatch.getProfileTemplateValues();
        if (profileTemplateValues == null || profileTemplateValues.getBooks().isEmpty()) {
            noData.setVisibility(View.VISIBLE);
        } else {
            adapter.replace(profileTemplateValues.getBooks());
        }
    }

    /**
     * Only the Yes button starts a delete. Progress is shown first and is hidden later in
     * successDelete or showError.
     */
    public void createDialog(final String docId, final int position) {
        DialogInterface.OnClickListener dialogClickListener = (dialog, which) -> {
            switch (which) {
                case DialogInterface.BUTTON_POSITIVE:
                    dialog.cancel();
                    showProgress();
                    // The request source and key are fixed strings here, while uid, email and
                    // provider are added by the presenter. The position is passed so the reply can
                    // remove the same row.
                    productPresenter.deleteProduct(docId, "ph-app", "123", position);
                    break;
                case DialogInterface.BUTTON_NEGATIVE:
                    dialog.cancel();
                    break;
            }
        };

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(R.string.txt_sure).setPositiveButton("Yes", dialogClickListener)
                .setNegativeButton("No", dialogClickListener).show();
    }

    @Override
    public void successDelete(String result, int position) {
        if (getString(R.string.txt_success).equalsIgnoreCase(result)) {
            adapter.getItems().remove(position);
            adapter.notifyItemRemoved(position);
        } else {
            ContextExtensionKt.showDialog(this, getString(R.string.txt_error_del_product));
        }
        hideProgress();
    }

    @Override
    public void onItemClick(@NonNull View view, int position) {
        if (position == 1) {
            sellProductClick(productPresenter);
        } else {
            onMenuClick(position);
        }
    }
}
