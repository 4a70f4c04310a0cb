/*
 * Two ways to tell whether this app is active, both through ActivityManager. isAppRunning looks
 * for a running process whose name matches a fixed package string. isRunning looks for a running
 * task whose base activity belongs to the caller's package.
 */
package service.didi.com.offerdunkan.msg;

import android.app.ActivityManager;
import android.content.Context;

import java.util.List;

/**
 * A public utility class for running application specific helper methods.
 */

public class RunAppHelper {

    public static boolean isAppRunning(final Context context) {
        final ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        final List<ActivityManager.RunningAppProcessInfo> procInfos = activityManager.getRunningAppProcesses();
        // getRunningAppProcesses can return null, in which case the result is false.
        if (procInfos != null) {
            for (final ActivityManager.RunningAppProcessInfo processInfo : procInfos) {
                // The match is exact and case-sensitive, so a process named with a suffix such as
                // ":remote" is not counted.
                if (processInfo.processName.equals("service.didi.com.offerdunkan")) {
                    return true;
                }
            }
        }
        return false;
    }

    public static boolean isRunning(Context ctx) {
        ActivityManager activityManager = (ActivityManager) ctx.getSystemService(Context.ACTIVITY_SERVICE);

        // Integer.MAX_VALUE asks for every task the platform will report; the package comparison
        // below ignores case.
        List<ActivityManager.RunningTaskInfo> tasks = activityManager.getRunningTasks(Integer.MAX_VALUE);

        for (ActivityManager.RunningTaskInfo task : tasks) {
            if (ctx.getPackageName().equalsIgnoreCase(task.baseActivity.getPackageName()))
                return true;
        }

        return false;
    }
}
