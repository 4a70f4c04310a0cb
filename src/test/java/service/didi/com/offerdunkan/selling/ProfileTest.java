/*
 * Tests the profile screen and the post-offer check. openProfile() waits until the profile's name
 * is shown. The tests then click tiles and buttons and read the intent each click starts with
 * nextStarted(). A registered seller goes on to choose a sale type, and a signed-out user is sent
 * to log in. A user with no profile gets a dialog, and a buyer is sent to edit the profile.
 */
package service.didi.com.offerdunkan.selling;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import service.didi.com.offerdunkan.R;
import service.didi.com.offerdunkan.coupons.presenter.all.CouponsMyActivity;
import service.didi.com.offerdunkan.coupons.presenter.my.CouponsAllActivity;
import service.didi.com.offerdunkan.login.presentation.LoginActivity;
import service.didi.com.offerdunkan.paymentmade.presentation.PaymentMadeActivity;
import service.didi.com.offerdunkan.paymentreceived.presentation.PaymentReceivedActivity;
import service.didi.com.offerdunkan.plan.presentation.PlanActivity;
import service.didi.com.offerdunkan.product.presentation.ProductActivity;
import service.didi.com.offerdunkan.profile.presentation.ProfileActivity;
import service.didi.com.offerdunkan.registration.iam.presentation.IamActivity;
import service.didi.com.offerdunkan.saletype.presentation.SaleTypeActivity;
import service.didi.com.offerdunkan.vpaupdate.presenter.VpaUpdateActivity;

import static org.junit.Assert.assertEquals;

public class ProfileTest extends SellingTestCase {

    private static ProfileActivity openProfile(String name) {
        ProfileActivity profile = Robolectric.buildActivity(ProfileActivity.class).setup().get();
        // The name arrives from the backend, so it is polled, and the other fields are read only
        // after it appears.
        waitUntil("profile", () -> name.equals(text(profile, R.id.name_profile)));
        return profile;
    }

    @Test
    public void sellerProfileShowsAndItsTilesOpenTheirScreens() throws Exception {
        registerSeller("seller28");
        signIn("seller28");
        // A registered seller's name shows as Shop- followed by the uid.
        ProfileActivity profile = openProfile("Shop-seller28");
        assertEquals("Plan: Free", text(profile, R.id.plan_profile));
        assertEquals("New Delhi,IN", text(profile, R.id.address_profile));
        assertEquals("100", text(profile, R.id.profile_points));
        assertEquals("0 followers", text(profile, R.id.total_followers));

        // tiles and screens are matched by index, so the two arrays must keep the same length and
        // order.
        int[] tiles = {R.id.plan_profile, R.id.product_vpa_profile_value, R.id.profile_products_view,
                R.id.profile_my_points, R.id.profile_coupons_view, R.id.profile_payment_view,
                R.id.profile_received_view, R.id.edit_profile};
        Class<?>[] screens = {PlanActivity.class, VpaUpdateActivity.class, ProductActivity.class,
                CouponsAllActivity.class, CouponsMyActivity.class, PaymentMadeActivity.class,
                PaymentReceivedActivity.class, IamActivity.class};
        for (int i = 0; i < tiles.length; i++) {
            profile.findViewById(tiles[i]).performClick();
            Intent next = nextStarted(profile);
            assertEquals(screens[i].getName(), next.getComponent().getClassName());
            // The points tile passes the shown balance of 100 on as an extra.
            if (screens[i] == CouponsAllActivity.class) {
                assertEquals(100L, next.getLongExtra(CouponsAllActivity.KEY_EXTRA_TOTAL_POINTS, 0));
            }
        }
    }

    @Test
    public void registeredSellerMayPostAnOffer() throws Exception {
        registerSeller("seller29");
        signIn("seller29");
        ProfileActivity profile = openProfile("Shop-seller29");
        profile.findViewById(R.id.profile_post_offer_btn).performClick();
        assertEquals(SaleTypeActivity.class.getName(), nextStarted(profile).getComponent().getClassName());
    }

    // The other answers of postallowed, and the sell item of a drawer when signed out
    @Test
    public void othersGetTheDialogThatSendsThemOn() throws Exception {
        // The screen is built with no points extra, and item 1 of its drawer is the sell entry.
        CouponsAllActivity coupons = Robolectric.buildActivity(CouponsAllActivity.class).setup().get();
        RecyclerView drawer = coupons.findViewById(R.id.nav_drawer_list);
        drawer.findViewHolderForAdapterPosition(1).itemView.performClick();
        // This dialog is asserted with no wait, while the later two dialogs are waited for.
        assertEquals("Need to login", dialogMessage());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertEquals(LoginActivity.class.getName(), nextStarted(coupons).getComponent().getClassName());

        // This uid is signed in but has no registered profile.
        signIn("nobody29");
        drawer.findViewHolderForAdapterPosition(1).itemView.performClick();
        String notExists = coupons.getString(R.string.dialog_profile_not_exists);
        waitUntil("no-profile dialog", () -> notExists.equals(dialogMessage()));

        registerBuyer("buyer29");
        signIn("buyer29");
        // A buyer's profile shows the uid as the name.
        ProfileActivity profile = openProfile("buyer29");
        profile.findViewById(R.id.profile_post_offer_btn).performClick();
        String edit = profile.getString(R.string.dialog_profile_edit);
        waitUntil("edit-profile dialog", () -> edit.equals(dialogMessage()));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertEquals(IamActivity.class.getName(), nextStarted(profile).getComponent().getClassName());
    }
}
