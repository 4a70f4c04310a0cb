/*
 * Shows location and permission dialogs from an Activity. showDialog and showSettings share one
 * stored AlertDialog, replacing any previous one. showSettingsAlert builds a separate dialog that
 * is not stored, so destroyDialog does not touch it. The buttons either open a system settings
 * screen or, on non-cancelable dialogs from showDialog, close the app.
 */
package service.didi.com.offerdunkan.utils;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.support.annotation.StringRes;
import android.support.v7.app.AlertDialog;

import service.didi.com.offerdunkan.R;

/**
 * Process-wide singleton that holds the last dialog built by showDialog, together with its
 * Activity, until it is replaced or destroyDialog is called.
 */
public class LocationDialogUtil {

    private AlertDialog alertDialog;

    private static volatile LocationDialogUtil instance;

    private LocationDialogUtil() {
    }

    /**
     * Double-checked locking: the volatile field lets the unlocked first check see a fully built
     * instance, and the second check inside the lock stops two threads from each creating one.
     */
    public static LocationDialogUtil getInstance() {
        if (instance == null) {
            synchronized (LocationDialogUtil.class) {
                if (instance == null) {
                    instance = new LocationDialogUtil();
                }
            }
        }
        return instance;
    }

    /**
     * Dismisses the dialog and drops the reference, so the dialog and its Activity are not kept.
     */
    public void destroyDialog() {
        if (alertDialog != null) {
            alertDialog.dismiss();
            alertDialog = null;
        }
    }

    /**
     * A cancelable dialog has only the positive button and can be dismissed. A non-cancelable one
     * adds an exit button that finishes the Activity and ends the process with System.exit(0), so
     * the user must pick one of the two buttons.
     */
    public void showDialog(boolean cancelable, final Activity context, @StringRes int message, @StringRes int positiveMessage, DialogInterface.OnClickListener positiveListener) {
        // The old dialog is dismissed before the field is overwritten, so only the newest stored
        // dialog stays on screen.
        if (alertDialog != null) {
            alertDialog.dismiss();
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setMessage(context.getString(message));
        builder.setPositiveButton(positiveMessage, positiveListener);
        if (!cancelable) {
            builder.setNegativeButton(R.string.txt_exit, (dialog, which) -> {
                context.finish();
                System.exit(0);
            });
        }
        alertDialog = builder.create();
        alertDialog.setCancelable(cancelable);
        alertDialog.show();
    }

    /**
     * The positive button opens the app details screen in system settings, where permissions can
     * be changed. The package name is a fixed literal and must match the installed package for the
     * screen to belong to this app.
     */
    public void showSettings(boolean cancelable, final Activity context, @StringRes int message) {
        showDialog(cancelable, context, message, R.string.settings, new DialogInterface.OnClickListener() {

            public void onClick(DialogInterface dialog, int which) {
                Intent intent = new Intent();
                intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                intent.setData(Uri.fromParts("package", "service.didi.com.offerdunkan", null));
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }
        });
    }

    /**
     * Prompts the user to turn on location services. Because the dialog is not cancelable and has
     * no other button, the Settings button is the only way to close it.
     */
    public void showSettingsAlert(final Activity context) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);

        // Setting Dialog Title
        builder.setTitle("GPS is not enabled.");

        // Setting Dialog Message
        builder.setMessage("Without geolocation, the application can not work. Do you want to go to settings menu?");

        // On pressing Settings button
        builder.setPositiveButton("Settings", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                context.startActivity(intent);
            }
        });

        builder.setCancelable(false);

        // Showing Alert Message
        builder.show();
    }
}
