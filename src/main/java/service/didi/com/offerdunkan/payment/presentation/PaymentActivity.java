/*
 * Screen where a buyer reviews a product's price and description and pays through an external
 * gateway activity. Entry data comes through the static poolinPayData field, which must be set
 * before the activity starts; onCreate passes it to the presenter and fills the views. The proceed
 * button sends the edited price and details to the presenter. showPay launches the gateway for a
 * result, and onActivityResult turns the returned extras into a PoolBody.Response and asks the
 * presenter to verify it under a modal progress dialog. Outcome dialogs, reached through
 * PaymentView callbacks, can open another screen by name.
 */
package service.didi.com.offerdunkan.payment.presentation;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.arellomobile.mvp.presenter.InjectPresenter;
import com.bumptech.glide.Glide;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.ralnetor.pg.sdk.PgMerchantOrderActivity;
import com.ralnetor.pg.sdk.util.SDKConstants;

import java.util.List;

import service.didi.com.offerdunkan.R;
import service.didi.com.offerdunkan.base.BaseActivityMenu;
import service.didi.com.offerdunkan.base.BaseAdapter;
import service.didi.com.offerdunkan.db.city.CityEntity;
import service.didi.com.offerdunkan.detail.domain.model.network.PoolinPay;
import service.didi.com.offerdunkan.dialog.DialogPaymentCallbackAdapter;
import service.didi.com.offerdunkan.dialog.DialogPaymentSettings;
import service.didi.com.offerdunkan.dialog.FragmentHelper;
import service.didi.com.offerdunkan.extensions.ContextExtensionKt;
import service.didi.com.offerdunkan.navigation.NavigationBranch;
import service.didi.com.offerdunkan.payment.domain.model.PoolBody;
import service.didi.com.offerdunkan.payment.domain.model.PoolReq;
import service.didi.com.offerdunkan.paymentmade.presentation.PaymentMadeActivity;
import service.didi.com.offerdunkan.saletype.domain.model.ProfileAllowed;

public
class PaymentActivity
        extends BaseActivityMenu
        implements PaymentView, BaseAdapter.OnItemClickListener {

    /**
     * Request code that onActivityResult matches to tell the gateway result apart from other
     * activity results.
     */
    private static final int KEY_PAY = 555;

    /**
     * Static, so all instances share it and it lives only as long as the process. If the screen is
     * recreated in a new process, it is null and only the error layout appears.
     */
    public static PoolinPay.Response poolinPayData;

    @BindView(R.id.payment_buyer_img)
    ImageView buyerImg;
    @BindView(R.id.payment_seller_img)
    ImageView sellerImg;
    @BindView(R.id.payment_buyer_txt)
    TextView buyerTxt;
    @BindView(R.id.payment_seller_txt)
    TextView sellerTxt;
    @BindView(R.id.payment_product_detail_disc)
    EditText productDetailsTxt;
    @BindView(R.id.payment_product_price_disc)
    EditText productPriceTxt;
    @BindView(R.id.progress_bar)
    FrameLayout progressBar;
    @BindView(R.id.error_load_data)
    LinearLayout errorLoadData;
    /**
     * Modal spinner used around verification, separate from the inline progressBar that
     * showProgress and hideProgress toggle.
     */
    private ProgressDialog progress;

    /**
     * Filled through the presenters binder's bind method, not assigned here.
     */
    @InjectPresenter
    PaymentPresenter paymentPresenter;

    /**
     * Cached lazily by the dialog callbacks; showPay reads the current user into a local variable
     * and leaves this field untouched.
     */
    private FirebaseUser user;
    /**
     * Created on the first dialog confirmation that names a screen, then reused.
     */
    private NavigationBranch navigationBranch;

    private void showPaymentMadeActivity() {
        Intent intent = new Intent(PaymentActivity.this, PaymentMadeActivity.class);
        startActivity(intent);
    }

    @Override
    public void hideProgress() {
        progressBar.setVisibility(View.GONE);

    }

    /**
     * Dismisses only a dialog that is showing and clears the reference, so extra calls do nothing.
     */
    protected void hideProgressDialog() {
        if (progress != null && progress.isShowing()) {
            progress.dismiss();
            progress = null;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result with data goes on to verification; any other code is dropped without
        // feedback.
        if (requestCode == KEY_PAY) {
            if (resultCode != RESULT_CANCELED) {
                if (resultCode == RESULT_OK && data != null) {
                    Bundle extras = data.getExtras();
                    // The extras keys equal PoolBody.Response's PARAM constants; a key the gateway
                    // omits gives null for that value.
                    PoolBody.Response poolBody = new PoolBody.Response(
                            extras.getString("merchant_name"),
                            extras.getString("order_id"),
                            extras.getString("merchant_txn_id"),
                            extras.getString("status"),
                            extras.getString("payment_mode"),
                            extras.getString("checksum"),
                            extras.getString("amount"),
                            extras.getString("commission"),
                            extras.getString("channel")
                    );

                    // The dialog cannot be cancelled, so it stays until hideProgressDialog runs,
                    // which showPaymentDialog does first.
                    showProgressDialog();
                    paymentPresenter.pooleVerify(poolBody);
                }
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment);
        ButterKnife.bind(this);
        createToolbar(getString(R.string.app_name));
        createDrawer(this);

        // Without entry data, only the error layout is made visible and the presenter is given
        // nothing.
        if (poolinPayData == null) {
            errorLoadData.setVisibility(View.VISIBLE);

        } else {

            // Hands the same data to the presenter, then fills the views from it.
            paymentPresenter.setPoolinPayData(poolinPayData);
            showContent(poolinPayData);

        }
    }

    @Override
    public void onItemClick(@NonNull View itemView, int position) {
        // Menu position 1 starts the sell flow through the presenter; every other position goes to
        // the inherited menu handler.
        if (position == 1) {
            sellProductClick(paymentPresenter);
        } else {
            onMenuClick(position);
        }
    }

    @OnClick(R.id.payment_proceed_btn)
    public void paymentProceed() {
        // The typed text goes to the presenter as is; any parsing or checking of price and details
        // happens there.
        String price = String.valueOf(productPriceTxt.getText());
        String details = String.valueOf(productDetailsTxt.getText());
        paymentPresenter.paymentProceed(price, details);
    }

    @Override
    public void searchCityResult(List<CityEntity> cityList) {
        searchCity(cityList);
    }

    @Override
    public void showContent(PoolinPay.Response poolinPayData) {
        // Images load only for non-empty URLs, so a missing picture leaves the view's current
        // image in place.
        if (!TextUtils.isEmpty(poolinPayData.getBuyerPic()))
            Glide.with(this).load(poolinPayData.getBuyerPic()).into(buyerImg);

        if (!TextUtils.isEmpty(poolinPayData.getSellerPic()))
            Glide.with(this).load(poolinPayData.getSellerPic()).into(sellerImg);

        sellerTxt.setText(poolinPayData.getSellerName());
        buyerTxt.setText(poolinPayData.getBuyerName());

        // Description and price go into editable fields, so the user can change them before
        // paymentProceed reads them back.
        productDetailsTxt.setText(poolinPayData.getBookDesc());
        productPriceTxt.setText(poolinPayData.getProductPrice());
    }


    @Override
    public void showError(Throwable error) {
        // Hides only the inline bar before showing the error; the modal progress dialog is not
        // touched here.
        hideProgress();
        ContextExtensionKt.showErrorDialog(this, error);
    }

    @Override
    public void showErrorDialog(String title, String description, String screenName) {
        // Attention icon. On confirm, an empty screen name just closes the dialog; otherwise the
        // named screen opens for the cached or freshly read user.
        FragmentHelper.showSettingsAll(getSupportFragmentManager(),
                new DialogPaymentSettings(R.drawable.ic_attention, title, description, true),
                new DialogPaymentCallbackAdapter() {
                    @Override
                    public void onDone() {
                        // Same navigation steps as in showPaymentDialog; the user and
                        // navigationBranch fields are shared by both callbacks.
                        if (TextUtils.isEmpty(screenName)) {
                            return;
                        }
                        if (user == null) {
                            user = FirebaseAuth.getInstance().getCurrentUser();
                        }
                        if (navigationBranch == null) {
                            navigationBranch = new NavigationBranch();
                        }
                        navigationBranch.showActivity(screenName, PaymentActivity.this, user, null);
                    }
                });
    }

    @Override
    public void showPay(PoolReq.Response responsePoolReq) {

        // The merchant values are copied unchecked from the request response into the extras
        // passed to the gateway activity.
        Bundle poolPayKeyValue = new Bundle();

        FirebaseUser user = FirebaseAuth.getInstance().getCurrentUser();

        poolPayKeyValue.putString("merchantName", responsePoolReq.getMerchantName());
        poolPayKeyValue.putString("merchantAmount", responsePoolReq.getMerchantAmount());
        poolPayKeyValue.putString("merchantTxnId", responsePoolReq.getMerchantTxnId());
        poolPayKeyValue.putString("merchantKey", responsePoolReq.getMerchantKey());

        // ADD VALUE ONLY IF NOT EMPTY
        if (user != null && !TextUtils.isEmpty(user.getEmail())) {
            poolPayKeyValue.putString("payerEmailId", user.getEmail());
        }

        // The payment options and test flag are fixed for every payment; the callback address goes
        // through the SDK's gatewayUrl helper.
        poolPayKeyValue.putString("merchantPaymentOption", "upi,paytm,cards");
        poolPayKeyValue.putString("callbackurl", SDKConstants.gatewayUrl("https://pgupi.ralnetor.com/callback"));
        poolPayKeyValue.putBoolean("isTest", false);

        Intent poolPayIntent = new Intent(PaymentActivity.this, PgMerchantOrderActivity.class);
        poolPayIntent.putExtras(poolPayKeyValue);
        // The result comes back in onActivityResult under KEY_PAY.
        startActivityForResult(poolPayIntent, KEY_PAY);

    }

    @Override
    public void showPaymentDialog(String title, String description, String screenName) {
        // Closes the modal dialog opened for verification before showing the success dialog.
        // onDone opens a named screen the same way as in showErrorDialog.
        hideProgressDialog();
        FragmentHelper.showSettingsAll(getSupportFragmentManager(),
                new DialogPaymentSettings(R.drawable.ic_successful, title, description, true),
                new DialogPaymentCallbackAdapter() {
                    @Override
                    public void onDone() {
                        if (TextUtils.isEmpty(screenName)) {
                            return;
                        }
                        if (user == null) {
                            user = FirebaseAuth.getInstance().getCurrentUser();
                        }
                        if (navigationBranch == null) {
                            navigationBranch = new NavigationBranch();
                        }
                        navigationBranch.showActivity(screenName, PaymentActivity.this, user, null);
                    }
                });

    }

    @Override
    public void showProgress() {
        progressBar.setVisibility(View.VISIBLE);

    }

    protected void showProgressDialog() {
        // Each call makes a new dialog and overwrites the reference; setCancelable(false) stops
        // the back key from dismissing it.
        progress = new ProgressDialog(this);
        progress.setMessage("Please Wait");
        progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progress.setIndeterminate(true);
        progress.setCancelable(false);
        progress.show();
    }

    @Override
    public void showSellAllowed(ProfileAllowed profileAllowed) {
        // Hides the inline bar and leaves the inherited showProfileAllowed to act on the
        // permission result.
        hideProgress();
        showProfileAllowed(profileAllowed);
    }
}
