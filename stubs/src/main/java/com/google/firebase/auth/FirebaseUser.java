// Stand-in for com.google.firebase.auth.FirebaseUser (Firebase Auth): the signed-in user, made from
// the account behind the credential. getProviderData lists the "firebase" identity, then the
// provider that signed in, as Firebase lists them.
package com.google.firebase.auth;

import android.net.Uri;

import java.util.Arrays;
import java.util.List;

public class FirebaseUser implements UserInfo {
    private final String uid;
    private final String email;
    private final String displayName;
    private final String photoUrl;
    private final String signInProviderId;

    FirebaseUser(String uid, String email, String displayName, String photoUrl, String signInProviderId) {
        this.uid = uid;
        this.email = email;
        this.displayName = displayName;
        this.photoUrl = photoUrl;
        this.signInProviderId = signInProviderId;
    }

    public String getUid() {
        return uid;
    }

    public String getEmail() {
        return email;
    }

    public String getDisplayName() {
        return displayName;
    }

    public Uri getPhotoUrl() {
        return photoUrl != null ? Uri.parse(photoUrl) : null;
    }

    @Override
    public String getProviderId() {
        return "firebase";
    }

    public List<? extends UserInfo> getProviderData() {
        UserInfo provider = () -> signInProviderId;
        return Arrays.asList(this, provider);
    }
}
