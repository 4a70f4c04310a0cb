/*
 * Callers chain with(context), an optional onUpdateNeeded(listener) and Builder.check(), which
 * builds a one-shot checker and runs it at once on the calling thread. The checker reads whatever
 * values the shared FirebaseRemoteConfig instance holds at that moment and starts no fetch of its
 * own.
 */
package service.didi.com.offerdunkan.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.util.Log;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

/**
 * Compares the installed versionName with the version remote config names as current. The listener
 * is told only when remote config marks the update as required and the two versions differ.
 */
public class ForceUpdateChecker {

    private static final String TAG = ForceUpdateChecker.class.getSimpleName();

    /**
     * The keys whose defaults App sets in setRemoteConfig.
     */
    public static final String KEY_UPDATE_REQUIRED = "force_update_required";
    public static final String KEY_CURRENT_VERSION = "force_update_current_version";
    public static final String KEY_UPDATE_URL = "force_update_store_url";

    public interface OnUpdateNeededListener {
        void onUpdateNeeded(String updateUrl);
    }

    private final Context context;
    /**
     * May be null when the builder never received a listener; check() then reads the config but
     * tells no one.
     */
    private OnUpdateNeededListener onUpdateNeededListener;

    private ForceUpdateChecker(Context context, OnUpdateNeededListener onUpdateNeededListener) {
        this.context = context;
        this.onUpdateNeededListener = onUpdateNeededListener;
    }

    public static Builder with(Context context) {
        return new Builder(context);
    }

    private void check() {
        final FirebaseRemoteConfig remoteConfig = FirebaseRemoteConfig.getInstance();

        // When this flag is false, neither the version nor the store URL is read.
        if (remoteConfig.getBoolean(KEY_UPDATE_REQUIRED)) {
            String currentVersion = remoteConfig.getString(KEY_CURRENT_VERSION);
            String appVersion = getAppVersion(context);
            String updateUrl = remoteConfig.getString(KEY_UPDATE_URL);

            // Any difference counts, not only an older install: with "1.2" installed and "1.3" or
            // "1.2.0" configured, the listener fires either way.
            if (!TextUtils.equals(currentVersion, appVersion) && onUpdateNeededListener != null) {
                onUpdateNeededListener.onUpdateNeeded(updateUrl);
            }
        }
    }

    /**
     * The installed versionName, or "" when the package cannot be read.
     */
    private String getAppVersion(Context context) {
        String result = "";
        try {
            result = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), 0)
                    .versionName;
        } catch (PackageManager.NameNotFoundException e) {
            Log.e(TAG, e.getMessage());
        }
        // versionName can be null when the manifest sets none; mapping it to "" keeps the return
        // value non-null, as documented above.
        return result == null ? "" : result;
    }

    public static class Builder {

        private final Context context;
        private OnUpdateNeededListener onUpdateNeededListener;

        private Builder(Context context) {
            this.context = context;
        }

        public Builder onUpdateNeeded(OnUpdateNeededListener onUpdateNeededListener) {
            this.onUpdateNeededListener = onUpdateNeededListener;
            return this;
        }

        public void check() {
            // Each call makes a new checker, so the same builder can be checked again later
            // against fresh config values.
            new ForceUpdateChecker(context, onUpdateNeededListener).check();
        }
    }
}
