/*
 * Reports whether the device has an active network that is connected or connecting; a missing
 * ConnectivityManager or no active network gives false.
 */
package service.didi.com.offerdunkan.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.support.annotation.NonNull;

public class NetworkUtil {

    private NetworkUtil(){}

    public static boolean isHasInternetConnection(@NonNull Context context) {
        ConnectivityManager cm =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo activeNetwork = cm != null ? cm.getActiveNetworkInfo() : null;
        return activeNetwork != null && activeNetwork.isConnectedOrConnecting();
    }
}
