/*
 * Robolectric tests of LoginActivity's Google and Facebook sign-in, its failure handling, and its
 * terms and privacy links. The signIn helper taps a provider button and checks the action of the
 * screen started for a result. It answers that screen with a given result code and extras, then
 * returns whatever screen the activity starts next, or null when only a dialog appears. The tests
 * then check the started screen, the FirebaseAuth user, a stored preference, or the message read
 * through shownMessage, which RegistrationTest also imports.
 */
package service.didi.com.offerdunkan.signin;

import android.app.Activity;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import com.facebook.login.LoginManager;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.firebase.auth.FirebaseAuth;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import service.didi.com.offerdunkan.AppTestCase;
import service.didi.com.offerdunkan.R;
import service.didi.com.offerdunkan.login.presentation.LoginActivity;
import service.didi.com.offerdunkan.main.presentation.MainActivity;
import service.didi.com.offerdunkan.registration.iam.presentation.IamActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class LoginActivityTest extends AppTestCase {

    /** Taps a sign-in button and answers the provider screen it starts with the given result. */
    private static Intent signIn(LoginActivity activity, int button, String action, int resultCode, Intent result) {
        activity.findViewById(button).performClick();
        ShadowActivity shadow = shadowOf(activity);
        // The for-result entry gives the request; its action is checked here and it is answered
        // below.
        ShadowActivity.IntentForResult request = shadow.getNextStartedActivityForResult();
        assertEquals(action, request.intent.getAction());
        // Starting for a result also records the request in the plain started queue. Popping it
        // here means the peek below and the final return see only what follows the result.
        shadow.getNextStartedActivity();
        shadow.receiveResult(request.intent, resultCode, result);
        // Either outcome ends the wait: a next screen on success, a dialog on failure.
        waitUntil("sign-in outcome", () -> shadow.peekNextStartedActivity() != null
                || ShadowDialog.getLatestDialog() != null);
        // Returns null when no screen was started, as in the failure cases.
        return shadow.getNextStartedActivity();
    }

    @Test
    public void googleSignInOpensMainForRegisteredUserAndIamForNewOne() {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // seed-seller-1 is expected to be known to the backend, so a successful sign-in goes to
        // MainActivity; the unknown google-new goes to IamActivity to pick a role.
        Intent next = signIn(activity, R.id.sign_google, GoogleSignInClient.ACTION_SIGN_IN, Activity.RESULT_OK,
                new Intent().putExtra("id", "seed-seller-1").putExtra("email", "rasoi@example.com"));
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("seed-seller-1", FirebaseAuth.getInstance().getCurrentUser().getUid());

        LoginActivity again = Robolectric.buildActivity(LoginActivity.class).setup().get();
        next = signIn(again, R.id.sign_google, GoogleSignInClient.ACTION_SIGN_IN, Activity.RESULT_OK,
                new Intent().putExtra("id", "google-new").putExtra("email", "new@example.com"));
        assertEquals(IamActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void facebookSignInOfNewUserOpensIamAndRemembersProvider() {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        Intent next = signIn(activity, R.id.sign_facebook, LoginManager.ACTION_LOGIN, Activity.RESULT_OK,
                new Intent().putExtra("token", "fb-token").putExtra("userId", "fb-new").putExtra("email", "fb@example.com"));
        assertEquals(IamActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("fb-new", FirebaseAuth.getInstance().getCurrentUser().getUid());
        // Facebook sign-in stores is_facebook = true in the default preferences.
        assertTrue(PreferenceManager.getDefaultSharedPreferences(activity).getBoolean("is_facebook", false));
    }

    @Test
    public void cancelledSignInShowsAuthFailureAndStays() {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // A cancelled result with no data starts nothing, shows txt_auth_fail and hides the
        // progress bar.
        assertNull(signIn(activity, R.id.sign_google, GoogleSignInClient.ACTION_SIGN_IN, Activity.RESULT_CANCELED, null));
        assertEquals(activity.getString(R.string.txt_auth_fail), shownMessage());
        assertEquals(android.view.View.GONE, activity.findViewById(R.id.progress_bar).getVisibility());

        // Clears the last dialog so the second check cannot read the first failure's message.
        ShadowDialog.reset();
        // RESULT_OK alone is not success: an error extra still fails and leaves no signed-in user.
        assertNull(signIn(activity, R.id.sign_facebook, LoginManager.ACTION_LOGIN, Activity.RESULT_OK,
                new Intent().putExtra("error", "denied")));
        assertEquals(activity.getString(R.string.txt_auth_fail), shownMessage());
        assertNull(FirebaseAuth.getInstance().getCurrentUser());
    }

    @Test
    public void termsAndPrivacyLinksOpenTheBrowser() {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        TextView politic = activity.findViewById(R.id.login_politic);
        Spanned text = (Spanned) politic.getText();
        String[] urls = {activity.getString(R.string.txt_urt_terms), activity.getString(R.string.txt_url_privacy)};
        String[] words = {"Terms", "Privacy"};
        for (int i = 0; i < 2; i++) {
            // Finds the first letter of each word in the shown text and clicks the first clickable
            // span that covers it.
            int at = text.toString().indexOf(words[i]);
            text.getSpans(at, at + 1, ClickableSpan.class)[0].onClick(politic);
            Intent browser = shadowOf(activity).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, browser.getAction());
            assertEquals(urls[i], browser.getDataString());
        }
    }

    /**
     * Unlike dialogMessage in SellingTestCase, this needs a dialog to exist, and it reads the
     * message whether or not the dialog is showing.
     */
    public static String shownMessage() {
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }
}
