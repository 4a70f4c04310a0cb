// Stand-in for com.google.android.gms.auth.api.signin.GoogleSignInClient (Google Sign-In):
// getSignInIntent() names a Google sign-in screen that does not exist here (action
// ACTION_SIGN_IN, the options' server client id and email request as extras). The result intent
// handed back for it is read by GoogleSignIn.getSignedInAccountFromIntent.
package com.google.android.gms.auth.api.signin;

import android.content.Context;
import android.content.Intent;

public class GoogleSignInClient {
    public static final String ACTION_SIGN_IN = "com.google.android.gms.auth.GOOGLE_SIGN_IN";

    private final Context context;
    private final GoogleSignInOptions options;

    GoogleSignInClient(Context context, GoogleSignInOptions options) {
        this.context = context;
        this.options = options;
    }

    public Intent getSignInIntent() {
        Intent intent = new Intent(ACTION_SIGN_IN);
        intent.putExtra("serverClientId", options.serverClientId);
        intent.putExtra("requestEmail", options.requestEmail);
        intent.putExtra("callingPackage", context.getPackageName());
        return intent;
    }
}
