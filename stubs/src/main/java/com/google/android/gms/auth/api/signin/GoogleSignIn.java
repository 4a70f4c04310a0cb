// Stand-in for com.google.android.gms.auth.api.signin.GoogleSignIn (Google Sign-In, play-services-auth).
// No Google sign-in screen exists here: the intent from GoogleSignInClient.getSignInIntent() resolves
// to nothing, and whoever answers it (a run or a test) hands the result intent back to the app's
// onActivityResult. getSignedInAccountFromIntent reads the account from that intent's extras:
//   "id"          String  the Google account id (the Firebase uid)
//   "idToken"     String  the id token (when absent, the id is used as the token)
//   "email"       String  optional
//   "displayName" String  optional
//   "photoUrl"    String  optional
// A null intent, or one with neither "id" nor "idToken", gives a failed Task whose exception is an
// ApiException with status 12501 (sign-in cancelled). When an account arrives it is registered with
// the Firebase Auth stand-in (FirebaseAuthStandIn.registerAccount under its id token, provider
// "google.com"), so GoogleAuthProvider.getCredential(idToken, ..) signs in a FirebaseUser with this
// uid, email, name and photo.
package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.auth.FirebaseAuthStandIn;

public final class GoogleSignIn {
    public static final String EXTRA_ID = "id";
    public static final String EXTRA_ID_TOKEN = "idToken";
    public static final String EXTRA_EMAIL = "email";
    public static final String EXTRA_DISPLAY_NAME = "displayName";
    public static final String EXTRA_PHOTO_URL = "photoUrl";

    /** GoogleSignInStatusCodes.SIGN_IN_CANCELLED. */
    private static final int SIGN_IN_CANCELLED = 12501;

    private GoogleSignIn() {
    }

    public static GoogleSignInClient getClient(Activity activity, GoogleSignInOptions options) {
        return new GoogleSignInClient(activity, options);
    }

    public static Task<GoogleSignInAccount> getSignedInAccountFromIntent(Intent data) {
        Bundle extras = data != null ? data.getExtras() : null;
        String id = extras != null ? extras.getString(EXTRA_ID) : null;
        String idToken = extras != null ? extras.getString(EXTRA_ID_TOKEN) : null;
        if (id == null && idToken == null) {
            return Tasks.forException(new ApiException(new Status(SIGN_IN_CANCELLED)));
        }
        if (id == null) {
            id = idToken;
        }
        if (idToken == null) {
            idToken = id;
        }
        String email = extras.getString(EXTRA_EMAIL);
        String displayName = extras.getString(EXTRA_DISPLAY_NAME);
        String photoUrl = extras.getString(EXTRA_PHOTO_URL);
        FirebaseAuthStandIn.registerAccount(idToken, id, email, displayName, photoUrl, "google.com");
        return Tasks.forResult(new GoogleSignInAccount(id, idToken));
    }
}
