package service.didi.com.offerdunkan.selling;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.widget.TextView;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.GoogleAuthProvider;

import org.junit.After;
import org.junit.Before;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import service.didi.com.offerdunkan.AppTestCase;

import static org.robolectric.Shadows.shadowOf;

/** Signed-in sellers and buyers registered through the backend's editprofile. */
@Config(shadows = SellingTestCase.DelhiGeocoder.class)
abstract class SellingTestCase extends AppTestCase {

    /** The device's geocoder: every address is in New Delhi. */
    @Implements(Geocoder.class)
    public static class DelhiGeocoder {
        @Implementation
        protected List<Address> getFromLocationName(String name, int max) {
            Address address = new Address(Locale.ENGLISH);
            address.setLocality("New Delhi");
            address.setCountryCode("IN");
            return Collections.singletonList(address);
        }
    }

    @Before
    @After
    public void signOut() {
        FirebaseAuth.getInstance().signOut();
    }

    /** Signs in as the Google Sign-In result would: account from the intent, then the Firebase credential. */
    static void signIn(String uid) {
        Intent result = new Intent().putExtra("id", uid).putExtra("email", uid + "@example.com");
        String token = GoogleSignIn.getSignedInAccountFromIntent(result).getResult().getIdToken();
        FirebaseAuth.getInstance().signInWithCredential(GoogleAuthProvider.getCredential(token, null));
    }

    static void registerSeller(String uid) throws IOException {
        call("editprofile?uid=" + uid + "&email=" + uid + "@example.com&profile_type=seller&seller_type=business"
                + "&business_name=Shop-" + uid + "&category=Food&address=Connaught+Place,+Delhi&lat=28.63&lng=77.21", EMPTY);
    }

    static void registerBuyer(String uid) throws IOException {
        call("editprofile?uid=" + uid + "&email=" + uid + "@example.com&profile_type=buyer", EMPTY);
    }

    static final RequestBody EMPTY = RequestBody.create(null, new byte[0]);

    /** A GET (body null) or POST to the backend stand-in; its reply as text. */
    static String call(String pathAndQuery, RequestBody body) throws IOException {
        Request.Builder request = new Request.Builder().url(backend.baseUrl() + pathAndQuery);
        if (body != null) {
            request.post(body);
        }
        try (Response response = new OkHttpClient().newCall(request.build()).execute()) {
            return response.body().string();
        }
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
