// Stand-in for com.facebook.login.LoginManager (Facebook Android SDK). No Facebook login screen
// exists here: logInWithReadPermissions starts an intent (action ACTION_LOGIN, extra "permissions")
// that resolves to nothing, with request code CallbackManagerImpl.LOGIN_REQUEST_CODE (64206).
// Whoever answers it (a run or a test) hands the result intent back to the activity, which forwards
// it to its CallbackManager. The registered callback then gets:
//   onSuccess(LoginResult) when the result is RESULT_OK and carries the extras
//     "token"       String  the access token (required)
//     "userId"      String  the Facebook user id (the Firebase uid; the token when absent)
//     "email", "displayName", "photoUrl"  String, optional
//   onError(FacebookException) when the extra "error" (String, the message) is present,
//   onCancel() otherwise (no intent, no token, or another result code).
// On success the account is registered with the Firebase Auth stand-in
// (FirebaseAuthStandIn.registerAccount under the token, provider "facebook.com"), so
// FacebookAuthProvider.getCredential(token) signs in a FirebaseUser with these details.
package com.facebook.login;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.internal.CallbackManagerImpl;
import com.google.firebase.auth.FirebaseAuthStandIn;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;

public class LoginManager {
    public static final String ACTION_LOGIN = "com.facebook.LOGIN";
    public static final String EXTRA_TOKEN = "token";
    public static final String EXTRA_USER_ID = "userId";
    public static final String EXTRA_EMAIL = "email";
    public static final String EXTRA_DISPLAY_NAME = "displayName";
    public static final String EXTRA_PHOTO_URL = "photoUrl";
    public static final String EXTRA_ERROR = "error";

    private static LoginManager instance;

    private final LinkedHashSet<String> requestedPermissions = new LinkedHashSet<>();
    private AccessToken currentAccessToken;

    private LoginManager() {
    }

    public static synchronized LoginManager getInstance() {
        if (instance == null) {
            instance = new LoginManager();
        }
        return instance;
    }

    public void registerCallback(CallbackManager callbackManager, final FacebookCallback<LoginResult> callback) {
        ((CallbackManagerImpl) callbackManager).registerCallbackImpl(CallbackManagerImpl.LOGIN_REQUEST_CODE,
                (resultCode, data) -> {
                    onLoginResult(resultCode, data, callback);
                    return true;
                });
    }

    public void logInWithReadPermissions(Activity activity, Collection<String> permissions) {
        requestedPermissions.clear();
        requestedPermissions.addAll(permissions);
        Intent intent = new Intent(ACTION_LOGIN);
        intent.putStringArrayListExtra("permissions", new ArrayList<>(permissions));
        activity.startActivityForResult(intent, CallbackManagerImpl.LOGIN_REQUEST_CODE);
    }

    public void logOut() {
        currentAccessToken = null;
    }

    private void onLoginResult(int resultCode, Intent data, FacebookCallback<LoginResult> callback) {
        Bundle extras = data != null ? data.getExtras() : null;
        if (extras != null && extras.getString(EXTRA_ERROR) != null) {
            callback.onError(new FacebookException(extras.getString(EXTRA_ERROR)));
            return;
        }
        String token = extras != null ? extras.getString(EXTRA_TOKEN) : null;
        if (resultCode != Activity.RESULT_OK || token == null) {
            callback.onCancel();
            return;
        }
        String userId = extras.getString(EXTRA_USER_ID, token);
        FirebaseAuthStandIn.registerAccount(token, userId, extras.getString(EXTRA_EMAIL),
                extras.getString(EXTRA_DISPLAY_NAME), extras.getString(EXTRA_PHOTO_URL), "facebook.com");
        currentAccessToken = new AccessToken(token, userId);
        callback.onSuccess(new LoginResult(currentAccessToken, new LinkedHashSet<>(requestedPermissions)));
    }
}
