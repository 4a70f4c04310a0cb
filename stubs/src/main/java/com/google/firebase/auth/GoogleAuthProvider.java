// Stand-in for com.google.firebase.auth.GoogleAuthProvider (Firebase Auth): makes a "google.com"
// credential. The id token is the Google account's id, or a token given to
// FirebaseAuthStandIn.registerAccount with that account's details.
package com.google.firebase.auth;

public class GoogleAuthProvider {
    private GoogleAuthProvider() {
    }

    public static AuthCredential getCredential(String idToken, String accessToken) {
        if (idToken == null && accessToken == null) {
            throw new IllegalArgumentException("Must specify an idToken or an accessToken.");
        }
        return new AuthCredential("google.com", idToken != null ? idToken : accessToken);
    }
}
