/*
 * Screen that shows three VPA message texts and lets the user either delete the VPA or open a form
 * to enter a new one. On creation it binds the views, builds the toolbar and drawer, and asks the
 * presenter for the messages of the signed-in Firebase user. The presenter then calls back through
 * the VpaUpdateView methods to toggle progress and to show results, dialogs or errors. The input
 * form lives in VpaUpdateFragment, and progress during the update is shown through that fragment
 * when one exists.
 */
package service.didi.com.offerdunkan.vpaupdate.presenter;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.widget.FrameLayout;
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
import service.didi.com.offerdunkan.dialog.DialogPaymentCallbackAdapter;
import service.didi.com.offerdunkan.dialog.DialogPaymentSettings;
import service.didi.com.offerdunkan.dialog.FragmentHelper;
import service.didi.com.offerdunkan.extensions.ContextExtensionKt;
import service.didi.com.offerdunkan.saletype.domain.model.ProfileAllowed;
import service.didi.com.offerdunkan.vpaupdate.domain.model.VpaMessages;

public class VpaUpdateActivity extends BaseActivityMenu implements BaseAdapter.OnItemClickListener,
        VpaUpdateView {

    @BindView(R.id.vpa_text1)
    TextView text1;
    @BindView(R.id.vpa_text2)
    TextView text2;
    @BindView(R.id.vpa_text3)
    TextView text3;
    @BindView(R.id.progress_bar)
    FrameLayout progressBar;
    @BindView(R.id.error_load_data)
    LinearLayout errorLoadData;

    @InjectPresenter
    VpaUpdatePresenter vpaUpdatePresenter;

    /**
     * Set only after the confirm button has opened the form. It stays null before that, which the
     * progress-via-fragment methods check.
     */
    private VpaUpdateFragment vpaUpdateFragment;

    /**
     * Both buttons share this handler and are told apart by view id.
     */
    @OnClick({R.id.vpa_confirm_btn, R.id.vpa_delete_brn})
    void onClick(View view){
        switch (view.getId()){
            case R.id.vpa_confirm_btn:     //only update Vpa
                showVpaUpdateFragment();
                break;
            case R.id.vpa_delete_brn:
                vpaUpdatePresenter.callDeleteVpa();
                break;
        };
    }

    /**
     * Each call creates a new fragment and replaces whatever is in the container. The back-stack
     * entry lets the back key return to the message view. The field is reassigned, so progress
     * calls reach the latest fragment.
     */
    private void showVpaUpdateFragment() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        vpaUpdateFragment = VpaUpdateFragment.newInstance();

        fragmentManager
                .beginTransaction()
                .replace(R.id.vpa_fragment_container, vpaUpdateFragment, VpaUpdateFragment.KEY_VPA_FRAGMENT)
                .addToBackStack(null)
                .commit();

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vpa);
        ButterKnife.bind(this);
        createToolbar(getString(R.string.txt_vpaupdate_toolbar));
        createDrawer(this);
        // getCurrentUser returns null when no one is signed in, and the presenter receives the
        // user as is.
        FirebaseUser user = FirebaseAuth.getInstance().getCurrentUser();
        vpaUpdatePresenter.callVpaMessages(user);
    }

    @Override
    public void onItemClick(@NonNull View view, int position) {
        // Position 1 starts the sell flow through the presenter, and every other position goes to
        // the shared menu handler.
        if (position == 1) sellProductClick(vpaUpdatePresenter);
        else onMenuClick(position);
    }

    @Override
    public void searchCityResult(List<CityEntity> listOfCity) {
        searchCity(listOfCity);
    }

    @Override
    public void showError(Throwable throwable) {
        // Progress is hidden first so the spinner does not stay over the error dialog and the
        // error panel.
        hideProgress();
        ContextExtensionKt.showErrorDialog(this, throwable);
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
    public void showProgressViaFragment() {
        if (vpaUpdateFragment != null) {
            vpaUpdateFragment.showDialog();
        }
    }

    @Override
    public void hideProgressViaFragment() {
        if (vpaUpdateFragment != null) {
            vpaUpdateFragment.hideDialog();
        }
    }

    /**
     * Ends the loading state and fills the three text views in order from the message model.
     */
    @Override
    public void success(VpaMessages vpaMessages) {
        hideProgress();
        text1.setText(vpaMessages.getText1());
        text2.setText(vpaMessages.getText2());
        text3.setText(vpaMessages.getText3());
    }

    @Override
    public void goBack() {
        finish();
    }


    @Override
    public void showDialog(String title, String text) {
        // Shows an attention dialog with the given title and text. onDone is empty, so closing it
        // has no further effect.
        FragmentHelper.showSettingsAll(getSupportFragmentManager(),
                new DialogPaymentSettings(R.drawable.ic_attention, title, text, true),
                new DialogPaymentCallbackAdapter() {
                    @Override
                    public void onDone() {
                    }
                });
    }

    @Override
    public void showSellAllowed(ProfileAllowed profileAllowed) {
        // Hides the spinner before handing the allowed-profile result to the base menu activity.
        hideProgress();
        showProfileAllowed(profileAllowed);
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
    }
}
