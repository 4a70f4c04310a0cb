/*
 * Wraps android.util.Log so that debug, info, verbose and warning output appears only after
 * setEnableDebugLog(true), while errors are always written. Null messages are replaced with the
 * text "null" before they reach the platform logger.
 */
package com.ralnetor.pg.sdk.util;

public class Log {
    /**
     * Starts false, so the gated methods print nothing until setEnableDebugLog is called.
     */
    static boolean debugEnabled;
    /**
     * Public and mutable, but no method in this class reads it.
     */
    public static boolean CHROME_STETHO_LOG_ENABLED;
    /**
     * Prints only when debugEnabled is true; a null message is logged as the literal text "null".
     */
    public static void d(String tag, String message) {
        if (debugEnabled) {
            if (message != null)
                android.util.Log.d(tag, message);
            else
                android.util.Log.d(tag, "null");
        }
    }
    public static void e(String tag, String message) {
        // always log error
      if (message != null)
        android.util.Log.e(tag, message);
       else
        android.util.Log.e(tag, "null");
    }

    public static void i(String tag, String message) {
     if (debugEnabled) {
            if (message != null)
                android.util.Log.i(tag, message);
            else
                android.util.Log.i(tag, "null");
        }
    }
    /**
     * Affects every later call to d, i, v and warn, since the flag is static.
     */
    public static void setEnableDebugLog(boolean enabled) {
  debugEnabled = enabled;
}
    public static void v(String tag, String message) {
        if (debugEnabled) {
            if (message != null)
                android.util.Log.v(tag, message);
            else
                android.util.Log.v(tag, "null");
        }
    }

    /**
     * Package-private, so only classes in this util package can call it.
     */
    static void warn(String tag, String message) {
        if(debugEnabled){
            if (message != null)
                android.util.Log.w(tag, message);
            else
                android.util.Log.w(tag, "null");
        }
    }
}
