/*
 * Runs MainActivity under Robolectric and checks what a start leaves behind: app-wide setup, the
 * signed-out drawer, cities found by the drawer search, a signed-in seller's profile in the drawer
 * header and preferences, and the update prompt driven by remote config. Screen tests go through
 * showMain; work the activity queues for services is run on the test thread through
 * runStartedService, and UI work posted to the main looper is flushed by idling it.
 */
package service.didi.com.offerdunkan.start;

import android.app.AlertDialog;
import android.app.IntentService;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.widget.EditText;
import android.widget.TextView;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseAuthStandIn;
import com.google.firebase.auth.GoogleAuthProvider;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import io.branch.referral.Branch;
import io.reactivex.disposables.Disposable;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import service.didi.com.offerdunkan.AppTestCase;
import service.didi.com.offerdunkan.R;
import service.didi.com.offerdunkan.base.App;
import service.didi.com.offerdunkan.event.rxbus.RxBus;
import service.didi.com.offerdunkan.event.rxbus.eventrx.OnlineStatusEvent;
import service.didi.com.offerdunkan.main.presentation.MainActivity;
import service.didi.com.offerdunkan.main.presentation.SearchAdapter;
import service.didi.com.offerdunkan.service.CityLoadService;
import service.didi.com.offerdunkan.service.ProfileService;
import service.didi.com.offerdunkan.utils.ForceUpdateChecker;
import service.didi.com.offerdunkan.utils.SharedPreferencesUtil;
import uk.co.chrisjenx.calligraphy.CalligraphyConfig;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** App start, cities load, profile load, forced update. */
public class AppStartTest extends AppTestCase {

    /**
     * The location is set before the activity exists, so it is already in place during create and
     * resume; setup() then takes the activity through create, start, postCreate, resume and
     * visible.
     */
    private MainActivity showMain() {
        setDeviceLocation(28.6139, 77.2090);
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        controllers.add(main);
        return main.get();
    }

    /** The intent MainActivity started for this service, run as the system would run it. */
    private static <T extends IntentService> void runStartedService(Class<T> service) {
        Intent intent;
        // Each getNextStartedService call removes the intent it returns, so intents queued ahead
        // of the wanted service are dropped: with CityLoadService then ProfileService queued,
        // asking for ProfileService discards the city intent. If the queue empties first, the test
        // fails with "<Name> was not started".
        while ((intent = shadowOf(app()).getNextStartedService()) != null) {
            if (intent.getComponent().getClassName().equals(service.getName())) {
                // handleIntent calls onHandleIntent directly on the test thread, so the service's
                // work is done when this returns.
                Robolectric.buildIntentService(service, intent).create().handleIntent();
                return;
            }
        }
        throw new AssertionError(service.getSimpleName() + " was not started");
    }

    @Test
    public void appStartsAndShowsTheMainScreen() {
        List<Object> events = new ArrayList<>();
        // Subscribing before the activity is built catches events posted during startup; disposing
        // right after stops later events from counting toward the online check.
        Disposable bus = RxBus.getInstance().toObserverable().subscribe(events::add);
        MainActivity activity = showMain();
        bus.dispose();

        // These read process-wide singletons, so they pass only if startup initialised them; the
        // config defaults leave the forced update off at version 1.0.
        assertNotNull(App.getApp().getAppComponent());
        assertNotNull(Branch.getInstance());
        assertEquals("fonts/Ubuntu-R.ttf", CalligraphyConfig.get().getFontPath());
        assertFalse(FirebaseRemoteConfig.getInstance().getBoolean("force_update_required"));
        assertEquals("1.0", FirebaseRemoteConfig.getInstance().getString("force_update_current_version"));
        // the lifecycle handler marks the app foreground once its first screen resumes
        assertTrue(events.stream().anyMatch(e -> e instanceof OnlineStatusEvent && ((OnlineStatusEvent) e).isOnline()));

        assertEquals(activity.getString(R.string.search_hint),
                ((Toolbar) activity.findViewById(R.id.toolbar)).getTitle().toString());
        // With nobody signed in, the drawer header name shows the not-signed-in text.
        assertEquals(activity.getString(R.string.txt_not_signed),
                ((TextView) activity.findViewById(R.id.vh_name)).getText().toString());
        // No dialog may be open: with force_update_required false the update prompt must stay
        // hidden.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void citiesAreLoadedAndFoundByTheDrawerSearch() {
        MainActivity activity = showMain();
        // The cities are loaded before typing, so the search has data to match.
        runStartedService(CityLoadService.class);

        ((EditText) activity.findViewById(R.id.nav_search)).setText("pun");
        RecyclerView results = activity.findViewById(R.id.search_results_list);
        // The adapter is read only once it has items, since results may arrive after setText
        // returns; "pun" must then match exactly one city, Pune, whose latitude is kept as the
        // string "18.5204".
        waitUntil("city search", () -> results.getAdapter() != null && results.getAdapter().getItemCount() > 0);
        SearchAdapter adapter = (SearchAdapter) results.getAdapter();
        assertEquals(1, adapter.getItemCount());
        assertEquals("Pune", adapter.getItems().get(0).getName());
        assertEquals("18.5204", adapter.getItems().get(0).getLat());
    }

    @Test
    public void profileOfTheSignedInSellerFillsDrawerHeaderAndPrefs() {
        // Registering and signing in before the activity is built means startup sees a signed-in
        // user, which is what queues ProfileService.
        FirebaseAuthStandIn.registerAccount("tok-rasoi", "seed-seller-1", "rasoi@example.com", "Anita Desai",
                null, "google.com");
        FirebaseAuth.getInstance().signInWithCredential(GoogleAuthProvider.getCredential("tok-rasoi", null));
        MainActivity activity = showMain();
        runStartedService(ProfileService.class);
        // Runs the UI updates the service posted, which the header check needs.
        shadowOf(Looper.getMainLooper()).idle();

        // The header shows "Rasoi Kitchen", not the account name "Anita Desai", so the name comes
        // from the loaded profile, which was also written to the preferences.
        assertEquals("Rasoi Kitchen", ((TextView) activity.findViewById(R.id.vh_name)).getText().toString());
        SharedPreferencesUtil pref = new SharedPreferencesUtil(PreferenceManager.getDefaultSharedPreferences(app()));
        assertEquals("seed-seller-1", pref.getUserId());
        assertEquals("919820011223", pref.getPhone());
        assertTrue(pref.getPhotoUrl().endsWith("static/f57c00.png"));
        assertTrue(pref.getProfileIsBusiness());
    }

    /**
     * Sets all three force-update keys as Remote Config defaults; the store URL is what the
     * dialog's button must open.
     */
    private static void remoteConfig(boolean required, String version) {
        Map<String, Object> defaults = new HashMap<>();
        defaults.put("force_update_required", required);
        defaults.put("force_update_current_version", version);
        defaults.put("force_update_store_url", "https://store.example/app");
        FirebaseRemoteConfig.getInstance().setDefaults(defaults);
    }

    @Test
    public void requiredNewVersionShowsTheUpdateDialog() {
        // Set before showMain because the prompt is expected as soon as setup returns.
        remoteConfig(true, "2.0");
        MainActivity activity = showMain();

        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals("New version available", shadowOf(dialog).getTitle().toString());
        // Idling after the click lets its handler run; it must start an ACTION_VIEW intent whose
        // data is the configured store URL.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("https://store.example/app", store.getDataString());
    }

    @Test
    public void updateIsAskedOnlyWhenRequiredAndTheVersionDiffers() {
        // Each checker runs right after its own remoteConfig call, so the two configurations are
        // checked one at a time; asked must stay empty both for a required 1.9 and for an optional
        // 2.0.
        List<String> asked = new ArrayList<>();
        remoteConfig(true, "1.9");
        ForceUpdateChecker.with(app()).onUpdateNeeded(asked::add).check();
        remoteConfig(false, "2.0");
        ForceUpdateChecker.with(app()).onUpdateNeeded(asked::add).check();
        assertTrue(asked.isEmpty());
    }
}
