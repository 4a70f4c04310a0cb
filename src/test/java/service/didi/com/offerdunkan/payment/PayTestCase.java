package service.didi.com.offerdunkan.payment;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.GoogleAuthProvider;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import service.didi.com.offerdunkan.AppTestCase;

import static org.robolectric.Shadows.shadowOf;

/** Signed-in users, the PG SDK's gateway pointed at the backend stand-in, and plain calls to it. */
abstract class PayTestCase extends AppTestCase {

    private static final OkHttpClient HTTP = new OkHttpClient.Builder().followRedirects(false).build();

    @BeforeClass
    public static void pointGateway() {
        System.setProperty("pg.gateway.url", backend.baseUrl());
    }

    @AfterClass
    public static void unpointGateway() {
        System.clearProperty("pg.gateway.url");
    }

    @After
    public void signOut() {
        FirebaseAuth.getInstance().signOut();
    }

    /** Signs in with Google as the sign-in screen would, and registers the user through editprofile. */
    static void signIn(String uid, String role) throws IOException {
        GoogleSignIn.getSignedInAccountFromIntent(new Intent().putExtra("id", uid).putExtra("email", uid + "@example.com"));
        FirebaseAuth.getInstance().signInWithCredential(GoogleAuthProvider.getCredential(uid, null));
        call("editprofile?providerId=google.com&seller_type=business&category=Food&address=1+Main+Road&uid=" + uid
                + "&profile_type=" + role, "");
    }

    /** GET (form null) or form POST to the backend stand-in; a redirect answers its Location. */
    static String call(String pathOrUrl, String form) throws IOException {
        Request.Builder request = new Request.Builder()
                .url(pathOrUrl.startsWith("http") ? pathOrUrl : backend.baseUrl() + pathOrUrl);
        if (form != null) {
            request.post(RequestBody.create(MediaType.get("application/x-www-form-urlencoded"), form));
        }
        try (Response response = HTTP.newCall(request.build()).execute()) {
            return response.isRedirect() ? response.header("Location") : response.body().string();
        }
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
