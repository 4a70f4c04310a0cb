// Stand-in for com.google.firebase.auth.UserInfo (Firebase Auth): one identity of a user, named by
// its provider id ("firebase", "google.com", "facebook.com").
package com.google.firebase.auth;

public interface UserInfo {
    String getProviderId();
}
