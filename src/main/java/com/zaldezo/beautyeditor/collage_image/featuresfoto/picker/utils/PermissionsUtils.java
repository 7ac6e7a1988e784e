package com.zaldezo.beautyeditor.collage_image.featuresfoto.picker.utils;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

/**
 * Storage permission check for the photo screens.
 */
public class PermissionsUtils {

    /**
     * READ_MEDIA_IMAGES from Android 13, WRITE_EXTERNAL_STORAGE below. True when granted; else it
     * requests it with requestCode and returns false, and the grant arrives in the activity's
     * onRequestPermissionsResult.
     */
    public static boolean hasManageExternalStoragePermission(Activity activity, int requestCode) {
        String permission = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                ? Manifest.permission.READ_MEDIA_IMAGES : Manifest.permission.WRITE_EXTERNAL_STORAGE;
        if (ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED) {
            return true;
        }
        ActivityCompat.requestPermissions(activity, new String[]{permission}, requestCode);
        return false;
    }
}
