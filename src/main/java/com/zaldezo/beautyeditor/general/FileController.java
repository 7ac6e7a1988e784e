package com.zaldezo.beautyeditor.general;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import com.zaldezo.beautyeditor.main.call_back.ResultDelete;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.text.DecimalFormat;

/**
 * File helpers for the saved-pictures list.
 */
public class FileController {
    private static final String[] UNITS = {"B", "KB", "MB", "GB"};

    /**
     * Sizes in steps of 1024, up to GB: 1023 gives "1023 B", 1024 gives "1 KB", 1536 gives
     * "1.5 KB".
     */
    public static String convertFileSize(long size) {
        double value = size;
        int unit = 0;
        while (value >= 1024 && unit < UNITS.length - 1) {
            value /= 1024;
            unit++;
        }
        return new DecimalFormat("#.##").format(value) + " " + UNITS[unit];
    }

    /**
     * Deletes the file and its media-store row; result hears only of a file that is gone.
     */
    public static void funcDeleteFile(Activity activity, String path, ResultDelete result) {
        File file = new File(path);
        file.delete();
        if (file.exists()) return;
        activity.getContentResolver().delete(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                MediaStore.Images.Media.DATA + "=?", new String[]{path});
        if (result != null) result.onResultDeleteFile(path);
    }

    /**
     * Writes the picture as a new JPEG into the PhotoEditor folder that the saved-pictures list
     * reads, and lets the media store see it.
     */
    public static File saveBitmap(Context context, Bitmap bitmap) throws IOException {
        File root = Build.VERSION.SDK_INT >= Build.VERSION_CODES.R
                ? Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS)
                : Environment.getExternalStorageDirectory();
        File folder = new File(root, "PhotoEditor");
        if (!folder.isDirectory() && !folder.mkdirs()) {
            throw new IOException("Cannot create " + folder);
        }
        File file = new File(folder, "IMG_" + System.currentTimeMillis() + ".jpg");
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 95, out);
        }
        MediaScannerConnection.scanFile(context, new String[]{file.getPath()}, new String[]{"image/jpeg"}, null);
        return file;
    }
}
