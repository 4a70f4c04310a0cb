/*
 * Tests buying coupons with points and using them. openAllCoupons() passes a points balance as an
 * extra and waits for the five coupons. tapRowAndConfirm() taps a row and presses Done on the
 * dialog that follows. The tests then check the screen and the backend's mycoupons list. couponadd
 * gives coupons directly to set up a user's own list.
 */
package service.didi.com.offerdunkan.selling;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import service.didi.com.offerdunkan.R;
import service.didi.com.offerdunkan.coupons.presenter.all.CouponsMyActivity;
import service.didi.com.offerdunkan.coupons.presenter.my.CouponsAllActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class CouponsTest extends SellingTestCase {

    private static CouponsAllActivity openAllCoupons(long points) {
        // The balance shown is this extra: 100 here displays as "100" and 20 as "20".
        Intent intent = new Intent(app(), CouponsAllActivity.class).putExtra(CouponsAllActivity.KEY_EXTRA_TOTAL_POINTS, points);
        CouponsAllActivity coupons = Robolectric.buildActivity(CouponsAllActivity.class, intent).setup().get();
        RecyclerView list = coupons.findViewById(R.id.coupall_rv);
        waitUntil("all coupons", () -> list.getAdapter().getItemCount() == 5);
        return coupons;
    }

    /** Taps the row, then the payment-style dialog's Done button; returns that dialog's text. */
    private static String tapRowAndConfirm(RecyclerView list, int position) {
        // findViewHolderForAdapterPosition returns null for a row that is not laid out, so the
        // position must be on screen.
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        waitUntil("coupon dialog", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The description is read before Done is pressed, so the text belongs to this dialog and
        // not to any that follows.
        String text = ((TextView) dialog.findViewById(R.id.dialog_pay_sescription)).getText().toString();
        dialog.findViewById(R.id.dialog_pay_done).performClick();
        return text;
    }

    @Test
    public void couponIsAddedForItsPoints() throws Exception {
        registerBuyer("buyer33");
        signIn("buyer33");
        CouponsAllActivity coupons = openAllCoupons(100);
        assertEquals("100", text(coupons, R.id.coupall_points));
        RecyclerView list = coupons.findViewById(R.id.coupall_rv);
        assertEquals("Chai Point Express", ((TextView) list.findViewHolderForAdapterPosition(0).itemView
                .findViewById(R.id.coupit_store_name)).getText().toString());

        tapRowAndConfirm(list, 0);
        // The first coupon costs 20 points, leaving 100 - 20 = 80 after the add.
        waitUntil("points deducted", () -> "80".equals(text(coupons, R.id.coupall_points)));
        assertTrue(call("mycoupons?uid=buyer33", null).contains("CPN-101"));
    }

    // A coupon dearer than the balance is refused and the balance stays
    @Test
    public void couponBeyondTheBalanceIsRefused() throws Exception {
        registerBuyer("poor33");
        call("couponadd?uid=poor33&coupon_id=CPN-103", "");
        signIn("poor33");
        CouponsAllActivity coupons = openAllCoupons(20);
        RecyclerView list = coupons.findViewById(R.id.coupall_rv);
        // Row 1 is CPN-102. Its cost exceeds the balance of 20, so a second dialog titled Not
        // enough points follows Done.
        tapRowAndConfirm(list, 1);
        waitUntil("refusal", () -> "Not enough points".equals(((TextView) ShadowDialog.getLatestDialog()
                .findViewById(R.id.dialog_pay_title)).getText().toString()));
        assertEquals("20", text(coupons, R.id.coupall_points));
        assertFalse(call("mycoupons?uid=poor33", null).contains("CPN-102"));
    }

    @Test
    public void myCouponIsUsedAndItsRowRemoved() throws Exception {
        registerBuyer("buyer34");
        call("couponadd?uid=buyer34&coupon_id=CPN-102", "");
        signIn("buyer34");
        CouponsMyActivity mine = Robolectric.buildActivity(CouponsMyActivity.class).setup().get();
        RecyclerView list = mine.findViewById(R.id.coupmy_rv);
        waitUntil("my coupons", () -> list.getAdapter().getItemCount() == 1);

        // Using a coupon shows this message with the store and the discount before Done removes
        // it.
        assertEquals("Are you at Style Street now? Show this to the store manager to get your 15% discount.",
                tapRowAndConfirm(list, 0));
        waitUntil("row removed", () -> list.getAdapter().getItemCount() == 0);
        // With no coupons left, the empty-state view shows.
        assertEquals(View.VISIBLE, mine.findViewById(R.id.view_no_data).getVisibility());
        assertEquals("[]", call("mycoupons?uid=buyer34", null));
    }

    // Recreated, as after a rotation, the list shows the coupons that are left
    @Test
    public void aRecreatedListKeepsTheUnusedCoupon() throws Exception {
        registerBuyer("buyer35");
        call("couponadd?uid=buyer35&coupon_id=CPN-101", "");
        call("couponadd?uid=buyer35&coupon_id=CPN-102", "");
        signIn("buyer35");
        ActivityController<CouponsMyActivity> controller = Robolectric.buildActivity(CouponsMyActivity.class).setup();
        RecyclerView list = controller.get().findViewById(R.id.coupmy_rv);
        waitUntil("my coupons", () -> list.getAdapter().getItemCount() == 2);
        // Row 1 is CPN-102, so CPN-101 is the one left.
        tapRowAndConfirm(list, 1);
        waitUntil("row removed", () -> list.getAdapter().getItemCount() == 1);

        controller.recreate();
        RecyclerView rotated = controller.get().findViewById(R.id.coupmy_rv);
        // The count is checked with no wait, so the recreated screen must hold the remaining
        // coupon as soon as it is set up.
        assertEquals(1, rotated.getAdapter().getItemCount());
        // Rows are laid out after the adapter is filled, so the view holder is waited for.
        waitUntil("row shown", () -> rotated.findViewHolderForAdapterPosition(0) != null);
        assertEquals("Chai Point Express", ((TextView) rotated.findViewHolderForAdapterPosition(0).itemView
                .findViewById(R.id.coupit_store_name)).getText().toString());
    }
}
