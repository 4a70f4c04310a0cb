// Stand-in for com.facebook.CallbackManager (Facebook Android SDK): the activity forwards its
// onActivityResult here; a result for the Facebook login request code goes to the callback that
// LoginManager.registerCallback registered (see LoginManager for the result intent's extras).
package com.facebook;

import android.content.Intent;

import com.facebook.internal.CallbackManagerImpl;

public interface CallbackManager {
    boolean onActivityResult(int requestCode, int resultCode, Intent data);

    class Factory {
        public static CallbackManager create() {
            return new CallbackManagerImpl();
        }
    }
}
