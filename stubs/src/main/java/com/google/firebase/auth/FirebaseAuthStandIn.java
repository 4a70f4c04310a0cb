// Part of the stand-in for Firebase Auth (com.google.firebase.auth); no such class exists in
// Firebase. It tells Firebase Auth who is behind a provider token, as Google's and Facebook's
// servers would: the Google Sign-In and Facebook stand-ins call registerAccount when they hand out
// an account, with the token they put in it (GoogleSignInAccount.getIdToken(),
// AccessToken.getToken()). A token never registered signs in a user whose uid is the token itself,
// with no email, name or photo.
package com.google.firebase.auth;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class FirebaseAuthStandIn {
    private static final Map<String, String[]> ACCOUNTS = new ConcurrentHashMap<>();

    private FirebaseAuthStandIn() {
    }

    /**
     * token: the id token (Google) or access token (Facebook) the credential will carry;
     * providerId: "google.com" or "facebook.com"; email, name and photoUrl may be null.
     */
    public static void registerAccount(String token, String uid, String email, String name,
                                       String photoUrl, String providerId) {
        ACCOUNTS.put(providerId + "\n" + token, new String[]{uid, email, name, photoUrl});
    }

    /** The user behind the credential, or null when it carries no token. */
    static FirebaseUser userFor(AuthCredential credential) {
        if (credential == null || credential.token == null || credential.token.isEmpty()) {
            return null;
        }
        String[] account = ACCOUNTS.get(credential.providerId + "\n" + credential.token);
        if (account == null) {
            return new FirebaseUser(credential.token, null, null, null, credential.providerId);
        }
        String uid = account[0] != null ? account[0] : credential.token;
        return new FirebaseUser(uid, account[1], account[2], account[3], credential.providerId);
    }
}
