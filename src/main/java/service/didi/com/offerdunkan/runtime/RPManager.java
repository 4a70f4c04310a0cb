/*
 * Checks Android runtime permissions for the camera, the camera together with storage reading, and
 * location, and starts a request when one is missing. Each method returns true when it found
 * something missing and either requested it or showed an explanation dialog whose OK button
 * requests it. It returns false when nothing is needed. The caller's request code is passed
 * through, so the answer arrives in the activity's onRequestPermissionsResult with that code.
 * Explanation dialogs are shown through the supplied LocationDialogUtil.
 */
package service.didi.com.offerdunkan.runtime;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

import javax.inject.Inject;
import javax.inject.Singleton;

import service.didi.com.offerdunkan.R;
import service.didi.com.offerdunkan.utils.LocationDialogUtil;

/**
 * One instance per component scope. It holds no state, so sharing it across screens is harmless.
 */
@Singleton
public class RPManager {

    @Inject
    public RPManager() {
    }

    /**
     * Example: if the camera is already granted, it returns false and nothing is shown. Otherwise
     * it returns true while the system or explanation dialog is still open, so true means the
     * answer is pending, not granted.
     */
    public boolean runtimePermissionsCamera(final int PERMISSIONS_REQUEST_CAMERA, final Activity activity, LocationDialogUtil locationDialogUtil) {
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            // Rationale is true after an earlier denial without "don't ask again". The explanation
            // comes first, and the request is only made from its OK button.
            if (ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.CAMERA)) {
                locationDialogUtil.showDialog(true, activity, R.string.permission_camera, android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int whichButton) {
                        ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.CAMERA}, PERMISSIONS_REQUEST_CAMERA);
                    }
                });
            } else {
                ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.CAMERA}, PERMISSIONS_REQUEST_CAMERA);
            }
            return true;
        }
        return false;
    }

    /**
     * Counts as missing if either the camera or storage reading is denied.
     */
    public boolean runtimePermissionsCameraAndGallery(final int PERMISSIONS_REQUEST_CAMERA_AND_GALLERY, final Activity activity, LocationDialogUtil locationDialogUtil) {
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED ||
             ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            // Camera is checked first. When its explanation is shown, OK requests only CAMERA, so
            // storage can still be missing afterwards and a later call repeats the process for it.
            if (ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.CAMERA)) {
                locationDialogUtil.showDialog(true, activity, R.string.permission_camera, android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int whichButton) {
                        ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.CAMERA}, PERMISSIONS_REQUEST_CAMERA_AND_GALLERY);
                    }
                });
            }else if (ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.READ_EXTERNAL_STORAGE)){
                locationDialogUtil.showDialog(true, activity, R.string.permission_read, android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int whichButton) {
                        ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, PERMISSIONS_REQUEST_CAMERA_AND_GALLERY);
                    }
                });
            } else {
                // With no explanation needed, both permissions are requested together. One that is
                // already granted is simply included again.
                ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE}, PERMISSIONS_REQUEST_CAMERA_AND_GALLERY);
            }
            return true;
        }
        return false;
    }


    /**
     * Requests only when both fine and coarse location are denied. Holding either one counts as
     * enough and returns false.
     */
    public boolean runtimePermissionsLocation(final int PERMISSIONS_REQUEST_LOCATION, final Activity activity, LocationDialogUtil locationDialogUtil) {
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            // The explanation dialog appears only when both permissions want a rationale.
            // Otherwise both are requested directly.
            if (ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.ACCESS_COARSE_LOCATION) &&
                    ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.ACCESS_FINE_LOCATION)) {
                locationDialogUtil.showDialog(false, activity, R.string.permission_location, android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int whichButton) {
                        ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION}, PERMISSIONS_REQUEST_LOCATION);
                    }
                });
            } else {
                ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION}, PERMISSIONS_REQUEST_LOCATION);
            }
            return true;
        }
        return false;
    }
}
