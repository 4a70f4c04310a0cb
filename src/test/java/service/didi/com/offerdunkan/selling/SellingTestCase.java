package service.didi.com.offerdunkan.selling;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.location.Address;
import android.widget.TextView;

import org.junit.Before;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.util.Collections;
import java.util.Locale;

import service.didi.com.offerdunkan.AppTestCase;

import static org.robolectric.Shadows.shadowOf;

/** Signed-in sellers and buyers registered through the backend's editprofile. */
@Config(shadows = AppTestCase.DeviceGeocoder.class)
abstract class SellingTestCase extends AppTestCase {

    /** The device's geocoder: every address is in New Delhi. */
    @Before
    public void inDelhi() {
        Address address = new Address(Locale.ENGLISH);
        address.setLocality("New Delhi");
        address.setCountryCode("IN");
        DeviceGeocoder.addresses = Collections.singletonList(address);
    }

    static void signIn(String uid) {
        signIn(uid, uid + "@example.com");
    }

    static void registerSeller(String uid) throws IOException {
        call("editprofile?uid=" + uid + "&email=" + uid + "@example.com&profile_type=seller&seller_type=business"
                + "&business_name=Shop-" + uid + "&category=Food&address=Connaught+Place,+Delhi&lat=28.63&lng=77.21", "");
    }

    static void registerBuyer(String uid) throws IOException {
        call("editprofile?uid=" + uid + "&email=" + uid + "@example.com&profile_type=buyer", "");
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The message of the dialog shown last, or "" when none is up. */
    static String dialogMessage() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        TextView message = dialog == null || !dialog.isShowing() ? null : dialog.findViewById(android.R.id.message);
        return message == null ? "" : message.getText().toString();
    }

    /** Waits for the activity to start the next screen and returns its intent. */
    static Intent nextStarted(Activity activity) {
        waitUntil("next screen", () -> shadowOf(activity).peekNextStartedActivity() != null);
        return shadowOf(activity).getNextStartedActivity();
    }
}
