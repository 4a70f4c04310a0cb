// Stand-in for com.google.firebase.auth.AuthCredential (Firebase Auth): a provider's sign-in
// token, made by GoogleAuthProvider or FacebookAuthProvider and handed to signInWithCredential.
package com.google.firebase.auth;

public class AuthCredential {
    final String providerId;
    final String token;

    AuthCredential(String providerId, String token) {
        this.providerId = providerId;
        this.token = token;
    }
}
