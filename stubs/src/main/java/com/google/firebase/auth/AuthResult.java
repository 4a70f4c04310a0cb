// Stand-in for com.google.firebase.auth.AuthResult (Firebase Auth): the result of
// signInWithCredential; the project reads the user through FirebaseAuth.getCurrentUser().
package com.google.firebase.auth;

public interface AuthResult {
}
