/*
 * Small replacement for deleteutilsr (not served here): deletes an image file and its media-store
 * row, and reports only when the file is gone.
 */
package com.jcredking.deleteutilsr;

import android.app.Activity;
import android.provider.MediaStore;

import java.io.File;

public class DeleteUtilsR {
    private final Activity activity;

    /** Keeps the activity only: callers create this before the activity has a context. */
    public DeleteUtilsR(Activity activity) {
        this.activity = activity;
    }

    public void deleteImage(String path, DeleteCallBack callBack) {
        File file = new File(path);
        file.delete();
        if (file.exists()) return;
        activity.getContentResolver().delete(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                MediaStore.Images.Media.DATA + "=?", new String[]{path});
        if (callBack != null) callBack.onDeleted();
    }
}
