package service.didi.com.offerdunkan.utils;

import android.content.res.Resources;

public class MetricUtil {

    private MetricUtil() {
    }

    /**
     * Uses the system display density, so no Context is needed. The result is rounded to the
     * nearest pixel.
     */
    public static int dpToPx(int dp) {
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }
}
