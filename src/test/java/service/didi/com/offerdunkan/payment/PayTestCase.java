package service.didi.com.offerdunkan.payment;

import android.app.Activity;
import android.os.Looper;
import android.widget.TextView;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;

import service.didi.com.offerdunkan.AppTestCase;

import static org.robolectric.Shadows.shadowOf;

/** Signed-in users and the PG SDK's gateway pointed at the backend stand-in. */
abstract class PayTestCase extends AppTestCase {

    @BeforeClass
    public static void pointGateway() {
        System.setProperty("pg.gateway.url", backend.baseUrl());
    }

    @AfterClass
    public static void unpointGateway() {
        System.clearProperty("pg.gateway.url");
    }

    /** Signs in with Google as the sign-in screen would, and registers the user through editprofile. */
    static void signInAs(String uid, String role) throws IOException {
        signIn(uid, uid + "@example.com");
        call("editprofile?providerId=google.com&seller_type=business&category=Food&address=1+Main+Road&uid=" + uid
                + "&profile_type=" + role, "");
    }

    /** Clicks as the user does; ButterKnife takes one click per looper turn. */
    static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Hands a finished screen's result back to the screen that started it. */
    static void returnResult(Activity caller, Activity callee) {
        shadowOf(caller).receiveResult(callee.getIntent(), shadowOf(callee).getResultCode(),
                shadowOf(callee).getResultIntent());
    }

    /** The text of a view in the dialog shown last, or null. */
    static String dialogText(int id) {
        TextView view = ShadowDialog.getLatestDialog() == null ? null : ShadowDialog.getLatestDialog().findViewById(id);
        return view == null ? null : view.getText().toString();
    }
}
