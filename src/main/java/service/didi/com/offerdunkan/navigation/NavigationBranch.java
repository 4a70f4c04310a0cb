/*
 * Maps a navigation id string to the screen it opens. "same_screen" does nothing, while
 * "login_screen" and "my_profile" open their screens without checking the user. Every other id
 * needs a signed-in FirebaseUser; without one, a one-button dialog appears, and confirming it
 * opens LoginActivity. The activity passed in is stored on each call and used by the private
 * helpers to start screens and show dialogs. An unknown id does nothing.
 */
package service.didi.com.offerdunkan.navigation;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;

import com.google.firebase.auth.FirebaseUser;

import service.didi.com.offerdunkan.R;
import service.didi.com.offerdunkan.chats.presentation.ChatsActivity;
import service.didi.com.offerdunkan.coupons.presenter.all.CouponsMyActivity;
import service.didi.com.offerdunkan.coupons.presenter.my.CouponsAllActivity;
import service.didi.com.offerdunkan.dialog.DialogPaymentCallbackAdapter;
import service.didi.com.offerdunkan.dialog.DialogPaymentSettings;
import service.didi.com.offerdunkan.dialog.FragmentHelper;
import service.didi.com.offerdunkan.login.domain.model.ProfileWatch;
import service.didi.com.offerdunkan.login.presentation.LoginActivity;
import service.didi.com.offerdunkan.paymentmade.presentation.PaymentMadeActivity;
import service.didi.com.offerdunkan.paymentreceived.presentation.PaymentReceivedActivity;
import service.didi.com.offerdunkan.product.presentation.ProductActivity;
import service.didi.com.offerdunkan.profile.presentation.ProfileActivity;
import service.didi.com.offerdunkan.registration.iam.presentation.IamActivity;
import service.didi.com.offerdunkan.saletype.presentation.SaleTypeActivity;
import service.didi.com.offerdunkan.vpaupdate.presenter.VpaUpdateActivity;

public class NavigationBranch {

    /**
     * Set at the start of showActivity; the helpers read it, so they only work after that call.
     */
    private AppCompatActivity activity;

    public void showActivity(@NonNull String navId, AppCompatActivity activity,
                             FirebaseUser firebaseUser, @Nullable ProfileWatch profileWatch) {

        this.activity = activity;
        if(TextUtils.equals(navId,"same_screen")){
            // current screen is already shown
        } else if (TextUtils.equals(navId,"login_screen")){
            startActivity(LoginActivity.class);
        } else if(TextUtils.equals(navId,"my_profile")){
            startActivity(ProfileActivity.class);
        } else {

            if (firebaseUser == null) {
                String title = "You need to login";
                showDialog(R.drawable.ic_not_allowed, title, "", true);
            } else if(TextUtils.equals(navId,"vpa_update")){
                startActivity(VpaUpdateActivity.class);
            } else if (TextUtils.equals(navId, "post_offer")) {
                startActivity(SaleTypeActivity.class);
            } else if(navId.equals("get_coupon")) {
                if (profileWatch != null) {
                    startCouponsAllActivity(profileWatch.getProfileTemplateValues().getPoints());
                }
            } else if(TextUtils.equals(navId,"my_coupons")) {
                startActivity(CouponsMyActivity.class);
            } else if(TextUtils.equals(navId,"payment_received")) {
                startActivity(PaymentReceivedActivity.class);
            } else if(TextUtils.equals(navId,"payment_made")) {
                startActivity(PaymentMadeActivity.class);
            } else if(TextUtils.equals(navId,"products_list")) {
                if (profileWatch != null) {
                    // Only a profile type of exactly "seller" opens ProductActivity. Other types
                    // get a dialog whose title is not the login text, so confirming it does
                    // nothing more.
                    if(TextUtils.equals(profileWatch.getProfileTemplateValues().getProfileType(),"seller")){
                        startActivity(ProductActivity.class);
                    } else {
                        String title = activity.getString(R.string.txt_sellers_allowed_title);
                        showDialog(R.drawable.ic_not_allowed, title, "", true);
                    }
                }
            } else if(TextUtils.equals(navId,"edit_profile")) {
                startActivity(IamActivity.class);
            } else if(TextUtils.equals(navId,"chats")) {
                startActivity(ChatsActivity.class);
            }
        }
    }

    private void startCouponsAllActivity(Long points) {
        Intent intent = new Intent(activity, CouponsAllActivity.class);
        intent.putExtra(CouponsAllActivity.KEY_EXTRA_TOTAL_POINTS,points);
        activity.startActivity(intent);
    }

    /**
     * The message is always empty at the shown call sites, and oneButtonDialog is true.
     */
    private void showDialog(int iconId, String title, String message, boolean oneButtonDialog) {
        DialogPaymentSettings settings = new DialogPaymentSettings(iconId,
                title, message, oneButtonDialog);

        FragmentHelper.showSettingsAll(activity.getSupportFragmentManager(), settings, new DialogPaymentCallbackAdapter() {
            @Override
            public void onDone() {
                // The redirect depends on the title matching the literal used when a user is
                // missing; changing one string without the other stops the dialog from leading to
                // login.
                if(TextUtils.equals(title,"You need to login")){
                    NavigationBranch.this.startActivity(LoginActivity.class);
                }
            }
        });
    }

    /**
     * Starts the screen with a plain intent that carries no extras or flags.
     */
    private void startActivity(Class activityToStart) {
        Intent intent = new Intent(activity, activityToStart);
        activity.startActivity(intent);
    }
}
