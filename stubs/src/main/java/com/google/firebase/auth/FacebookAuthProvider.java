// Stand-in for com.google.firebase.auth.FacebookAuthProvider (Firebase Auth): makes a
// "facebook.com" credential from an access token string (the Facebook user's id, or a token given
// to FirebaseAuthStandIn.registerAccount with that account's details).
package com.google.firebase.auth;

public class FacebookAuthProvider {
    private FacebookAuthProvider() {
    }

    public static AuthCredential getCredential(String accessToken) {
        return new AuthCredential("facebook.com", accessToken);
    }
}
