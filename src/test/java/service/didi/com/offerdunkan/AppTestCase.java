package service.didi.com.offerdunkan;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.GoogleAuthProvider;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.util.ReflectionHelpers;

import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import service.didi.com.offerdunkan.network.RestClient;
import stubs.backend.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Runs the app from its manifest under Robolectric, with the backend stand-in on 127.0.0.1.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestCase {

    protected static BackendServer backend;
    private static final OkHttpClient HTTP = new OkHttpClient.Builder().followRedirects(false).build();

    /** Screens a test started; closed after it. */
    protected final List<ActivityController<?>> controllers = new ArrayList<>();

    /** The device's geocoder (a test names it in @Config(shadows)): every lookup answers {@link #addresses}. */
    @Implements(Geocoder.class)
    public static class DeviceGeocoder {
        public static List<Address> addresses = Collections.emptyList();

        @Implementation
        protected List<Address> getFromLocation(double lat, double lng, int max) {
            return addresses;
        }

        @Implementation
        protected List<Address> getFromLocationName(String name, int max) {
            return addresses;
        }
    }

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = BackendServer.start(0);
        System.setProperty(RestClient.PROPERTY_API_URL, backend.baseUrl());
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
    }

    /** The auth stand-in keeps its user for the whole run: each test starts and ends signed out. */
    @Before
    public void setUp() {
        signOut();
        DeviceGeocoder.addresses = Collections.emptyList();
        // FileProvider keeps its folders for the whole process; each test has folders of its own.
        ((Map<?, ?>) ReflectionHelpers.getStaticField(FileProvider.class, "sCache")).clear();
    }

    @After
    public void tearDown() {
        signOut();
        for (ActivityController<?> c : controllers) {
            c.pause().stop().destroy();
        }
    }

    protected static void signOut() {
        FirebaseAuth.getInstance().signOut();
    }

    /** Signs in as the Google sign-in screen's result would: account from the intent, then the credential. */
    protected static void signIn(String uid, String email) {
        GoogleSignIn.getSignedInAccountFromIntent(new Intent().putExtra("id", uid).putExtra("email", email));
        FirebaseAuth.getInstance().signInWithCredential(GoogleAuthProvider.getCredential(uid, null));
    }

    /** GET (form null) or form POST to the backend stand-in; a redirect answers its Location. */
    protected static String call(String pathOrUrl, String form) throws IOException {
        Request.Builder request = new Request.Builder()
                .url(pathOrUrl.startsWith("http") ? pathOrUrl : backend.baseUrl() + pathOrUrl);
        if (form != null) {
            request.post(RequestBody.create(MediaType.get("application/x-www-form-urlencoded"), form));
        }
        try (Response response = HTTP.newCall(request.build()).execute()) {
            return response.isRedirect() ? response.header("Location") : response.body().string();
        }
    }

    /** Plays the camera for the capture the activity started: a picture where it asked, then RESULT_OK. */
    protected static void takePicture(Activity activity) throws IOException {
        Intent capture = shadowOf(activity).getNextStartedActivity();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.getAction());
        Uri output = capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        assertEquals("content", output.getScheme());
        try (OutputStream out = app().getContentResolver().openOutputStream(output)) {
            out.write(picture());
        }
        shadowOf(activity).receiveResult(capture, Activity.RESULT_OK, new Intent());
    }

    /** A PNG, as a camera or the gallery would hand over: one of the backend stand-in's pictures. */
    protected static byte[] picture() throws IOException {
        try (Response png = HTTP.newCall(new Request.Builder().url(backend.baseUrl() + "static/3366cc.png").build()).execute()) {
            return png.body().bytes();
        }
    }

    protected static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Grants location and sets the device's last known fix, as a phone in Delhi would have. */
    protected static void setDeviceLocation(double lat, double lng) {
        shadowOf(app()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager manager = (LocationManager) app().getSystemService(Context.LOCATION_SERVICE);
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(lat);
        location.setLongitude(lng);
        location.setTime(System.currentTimeMillis());
        shadowOf(manager).setLastKnownLocation(LocationManager.GPS_PROVIDER, location);
    }

    /** Runs the main looper until the condition holds: replies arrive on background threads. */
    protected static void waitUntil(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        assertTrue("timed out waiting for " + what, condition.getAsBoolean());
    }
}
