/*
 * Tests adding, verifying and deleting a seller's VPA. open() builds VpaUpdateActivity and waits
 * until vpamessages fills its first line. enterVpa() types both entries and confirms, and each
 * test then waits for the backend's answer. The first test also steps the profile screen through
 * pause and resume around each VPA screen, so the profile's VPA line is checked as it is on
 * returning.
 */
package service.didi.com.offerdunkan.payment;

import android.content.Intent;
import android.preference.PreferenceManager;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;

import service.didi.com.offerdunkan.R;
import service.didi.com.offerdunkan.profile.presentation.ProfileActivity;
import service.didi.com.offerdunkan.utils.SharedPreferencesUtil;
import service.didi.com.offerdunkan.vpaupdate.presenter.VpaUpdateActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

public class VpaTest extends PayTestCase {

    /** VPA info, a VPA verified from the profile shows there on return, then it is deleted and goes from there. */
    @Test
    public void addVerifyAndDeleteVpa() throws IOException {
        signInAs("pay-seller-vpa", "seller");
        // A chosen city: the profile geocodes it; Robolectric leaves geocoding an address name hanging.
        new SharedPreferencesUtil(PreferenceManager.getDefaultSharedPreferences(app())).saveCityLocation("19.07", "72.87");
        ActivityController<ProfileActivity> profile = Robolectric.buildActivity(ProfileActivity.class).setup();
        click(profile.get(), R.id.product_vpa_profile_value);
        // The profile is paused as when the VPA screen covers it, and resumed only after that
        // screen is destroyed.
        profile.pause();
        Intent next = shadowOf(profile.get()).getNextStartedActivity();
        assertEquals(VpaUpdateActivity.class.getName(), next.getComponent().getClassName());
        // The VPA screen is built from the intent the profile started, so any extras on it reach
        // the screen.
        ActivityController<VpaUpdateActivity> vpa = open(next, "You have no VPA yet.");
        enterVpa(vpa.get(), "shop.owner@okbank", "shop.owner@okbank");
        // A successful verify finishes the screen.
        waitUntil("mypoolinverifyVPA", () -> vpa.get().isFinishing());
        vpa.pause().stop().destroy();
        profile.resume();
        TextView line = profile.get().findViewById(R.id.product_vpa_profile_value);
        waitUntil("the profile again", () -> line.getText().toString().equals("VPA: shop.owner@okbank"));

        profile.pause();
        // A null intent opens the screen directly; its first line now shows the saved VPA.
        ActivityController<VpaUpdateActivity> delete = open(null, "Your VPA: shop.owner@okbank");
        click(delete.get(), R.id.vpa_delete_brn);
        waitUntil("deletevpa", () -> delete.get().isFinishing());
        delete.pause().stop().destroy();
        profile.resume();
        waitUntil("the profile without a VPA", () -> line.getText().toString().equals("Add VPA"));
        // The screen is opened once more to check the VPA is gone, then torn down.
        open(null, "You have no VPA yet.").pause().stop().destroy();
    }

    /** Entries that differ never leave the screen; a VPA the backend refuses keeps the screen open with its reason. */
    @Test
    public void mismatchedOrInvalidVpaIsNotSaved() throws IOException {
        signInAs("pay-seller-vpa2", "seller");
        ActivityController<VpaUpdateActivity> vpa = open(null, "You have no VPA yet.");
        enterVpa(vpa.get(), "a@okbank", "b@okbank");
        // This is checked right after the click with no wait, so differing entries are caught on
        // the screen itself.
        assertEquals("Please enter a valid VPA.", ShadowToast.getTextOfLatestToast());

        // These entries differ only in spaces yet get past the match check; the backend's refusal
        // quotes notavpa.
        enterVpa(vpa.get(), "not a vpa", "notavpa");
        waitUntil("mypoolinverifyVPA", () -> dialogText(R.id.dialog_pay_title) != null);
        assertEquals("VPA not updated", dialogText(R.id.dialog_pay_title));
        assertEquals("notavpa is not a valid VPA; it looks like name@bank.", dialogText(R.id.dialog_pay_sescription));
        // A refused VPA leaves the screen open.
        assertFalse(vpa.get().isFinishing());
        vpa.pause().stop().destroy();
    }

    /**
     * Returns the controller so the caller can pause, stop and destroy the screen.
     */
    private static ActivityController<VpaUpdateActivity> open(Intent intent, String info) {
        ActivityController<VpaUpdateActivity> vpa = Robolectric.buildActivity(VpaUpdateActivity.class, intent).setup();
        TextView text1 = vpa.get().findViewById(R.id.vpa_text1);
        waitUntil("vpamessages", () -> text1.getText().toString().equals(info));
        return vpa;
    }

    private static void enterVpa(VpaUpdateActivity vpa, String first, String second) {
        // The first confirm button is clicked before the entry fields are filled, and the second
        // after. Each click idles the main looper.
        click(vpa, R.id.vpa_confirm_btn);
        ((EditText) vpa.findViewById(R.id.vpaf_first_ed)).setText(first);
        ((EditText) vpa.findViewById(R.id.vpa_second_ed)).setText(second);
        click(vpa, R.id.vpaf_confirm_btn);
    }
}
