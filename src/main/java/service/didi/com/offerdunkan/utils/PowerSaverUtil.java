package service.didi.com.offerdunkan.utils;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.preference.PreferenceManager;
import android.util.Log;

/**
 * Some vendors' power savers stop apps that run in the background. This opens the vendor's screen
 * where the app can be allowed to keep running.
 */
public class PowerSaverUtil {

    private static final String TAG = PowerSaverUtil.class.getSimpleName();

    /**
     * Set once the settings screen was opened, so the user is sent there only once.
     */
    private static final String KEY_POWER_SAVER_SHOWN = "key.power.saver.shown";

    /**
     * Vendor screens for background work, tried in this order. The first one installed is opened.
     */
    private static final Intent[] POWER_SAVER_INTENTS = {
            componentIntent("com.miui.securitycenter", "com.miui.permcenter.autostart.AutoStartManagementActivity"),
            componentIntent("com.letv.android.letvsafe", "com.letv.android.letvsafe.AutobootManageActivity"),
            componentIntent("com.huawei.systemmanager", "com.huawei.systemmanager.startupmgr.ui.StartupNormalAppListActivity"),
            componentIntent("com.huawei.systemmanager", "com.huawei.systemmanager.optimize.process.ProtectActivity"),
            componentIntent("com.coloros.safecenter", "com.coloros.safecenter.permission.startup.StartupAppListActivity"),
            componentIntent("com.coloros.safecenter", "com.coloros.safecenter.startupapp.StartupAppListActivity"),
            componentIntent("com.oppo.safe", "com.oppo.safe.permission.startup.StartupAppListActivity"),
            componentIntent("com.iqoo.secure", "com.iqoo.secure.ui.phoneoptimize.AddWhiteListActivity"),
            componentIntent("com.iqoo.secure", "com.iqoo.secure.ui.phoneoptimize.BgStartUpManager"),
            componentIntent("com.vivo.permissionmanager", "com.vivo.permissionmanager.activity.BgStartUpManagerActivity"),
            componentIntent("com.samsung.android.lool", "com.samsung.android.sm.ui.battery.BatteryActivity"),
            componentIntent("com.htc.pitroad", "com.htc.pitroad.landingpage.activity.LandingPageActivity"),
            componentIntent("com.asus.mobilemanager", "com.asus.mobilemanager.MainActivity")
    };

    private PowerSaverUtil() {
    }

    private static Intent componentIntent(String packageName, String className) {
        return new Intent().setComponent(new ComponentName(packageName, className));
    }

    /**
     * Does nothing when no vendor screen exists on this device or when one was opened before.
     */
    public static void startPowerSaverIntent(Context context) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        if (preferences.getBoolean(KEY_POWER_SAVER_SHOWN, false)) {
            return;
        }

        for (Intent intent : POWER_SAVER_INTENTS) {
            if (context.getPackageManager().resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY) != null) {
                preferences.edit().putBoolean(KEY_POWER_SAVER_SHOWN, true).apply();
                try {
                    context.startActivity(intent);
                } catch (Exception e) {
                    // A vendor screen that is not exported refuses to start.
                    Log.e(TAG, "power saver settings: " + e.getMessage());
                }
                return;
            }
        }
    }
}
