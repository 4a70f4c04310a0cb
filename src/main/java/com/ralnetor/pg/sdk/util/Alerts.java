package com.ralnetor.pg.sdk.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

/**
 * Message dialogs with a single OK button. The context must be able to show a window (an
 * Activity).
 */
public class Alerts {

    private Alerts() {
    }

    /**
     * The payment cannot start without a usable network, so OK closes the activity. The dialog
     * cannot be dismissed any other way.
     */
    public static void showNetworkDialog(final Activity activity, String message) {
        new AlertDialog.Builder(activity)
                .setTitle("Network")
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        activity.finish();
                    }
                })
                .show();
    }

    public static void showAlert(Context context, String message) {
        showDialog(context, "Alert", message);
    }

    public static void showNoticeAlert(Context context, String message) {
        showDialog(context, "Notice", message);
    }

    private static void showDialog(Context context, String title, String message) {
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .show();
    }
}
