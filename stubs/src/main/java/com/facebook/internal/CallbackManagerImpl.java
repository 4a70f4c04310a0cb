// Stand-in for com.facebook.internal.CallbackManagerImpl (Facebook Android SDK): keeps one callback
// per request code and hands it the activity results for that code.
package com.facebook.internal;

import android.content.Intent;

import com.facebook.CallbackManager;

import java.util.HashMap;
import java.util.Map;

public final class CallbackManagerImpl implements CallbackManager {
    /** The request code the Facebook login screen is started with. */
    public static final int LOGIN_REQUEST_CODE = 64206;

    private final Map<Integer, Callback> callbacks = new HashMap<>();

    public void registerCallbackImpl(int requestCode, Callback callback) {
        callbacks.put(requestCode, callback);
    }

    @Override
    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        Callback callback = callbacks.get(requestCode);
        return callback != null && callback.onActivityResult(resultCode, data);
    }

    public interface Callback {
        boolean onActivityResult(int resultCode, Intent data);
    }
}
