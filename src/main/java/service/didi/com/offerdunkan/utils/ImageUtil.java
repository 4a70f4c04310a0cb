package service.didi.com.offerdunkan.utils;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.support.v7.app.AlertDialog;

import java.io.File;

import service.didi.com.offerdunkan.runtime.RPManager;

/**
 * Lets the user take a photo or pick one from the gallery. Results reach the activity's
 * onActivityResult under REQUEST_CAMERA (11) or REQUEST_GALLERY (22); a permission request goes out
 * under REQUEST_CAMERA too.
 */
public class ImageUtil {

    public static final int REQUEST_CAMERA = 11;
    public static final int REQUEST_GALLERY = 22;

    /**
     * The file Uri (as text) the last camera capture writes to. Set on M and above only; below M
     * the camera returns a thumbnail Bitmap in the result's "data" extra instead.
     */
    public static String imageFilePath;

    private ImageUtil() {
    }

    /**
     * Asks for the camera and storage permissions first. When a request had to be sent, nothing
     * else happens here: the activity calls this again once they are granted.
     */
    public static void selectImage(Activity activity, RPManager manager, LocationDialogUtil locationDialogUtil) {
        if (manager.runtimePermissionsCameraAndGallery(REQUEST_CAMERA, activity, locationDialogUtil)) {
            return;
        }

        final CharSequence[] items = {"Take Photo", "Choose from Gallery", "Cancel"};
        new AlertDialog.Builder(activity)
                .setTitle("Add Photo")
                .setItems(items, (dialog, item) -> {
                    if (item == 0) {
                        openCamera(activity);
                    } else if (item == 1) {
                        openGallery(activity);
                    } else {
                        dialog.dismiss();
                    }
                })
                .show();
    }

    private static void openCamera(Activity activity) {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            File file = createImageFile(activity);
            imageFilePath = Uri.fromFile(file).toString();
            // The camera writes through a content Uri of the manifest's FileProvider.
            intent.putExtra(MediaStore.EXTRA_OUTPUT,
                    FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileprovider", file));
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        }
        activity.startActivityForResult(intent, REQUEST_CAMERA);
    }

    private static void openGallery(Activity activity) {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        activity.startActivityForResult(intent, REQUEST_GALLERY);
    }

    /**
     * A new file name for every capture, in the app's own pictures folder, or its cache folder when
     * external storage is not available.
     */
    private static File createImageFile(Activity activity) {
        File dir = activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (dir == null) {
            dir = activity.getCacheDir();
        }
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return new File(dir, "IMG_" + System.currentTimeMillis() + ".jpg");
    }
}
