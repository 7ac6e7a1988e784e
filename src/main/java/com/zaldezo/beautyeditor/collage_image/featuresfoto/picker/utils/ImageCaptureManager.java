/*
 * Creates a uniquely named empty JPEG in the app's external Pictures folder, puts it in an
 * ACTION_IMAGE_CAPTURE intent as a FileProvider URI, and remembers its absolute path. After the
 * camera returns, galleryAddPic and getCurrentPhotoPath both work on that remembered path. Each
 * new intent overwrites it, so only the latest capture is tracked.
 */
package com.zaldezo.beautyeditor.collage_image.featuresfoto.picker.utils;

import android.content.Context;
import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Prepares the camera's output file and hands its path back once the picture is taken.
 */
public class ImageCaptureManager {
    private final Context mContext;
    /**
     * Null until dispatchTakePictureIntent has run; galleryAddPic then does nothing and the getter
     * returns null.
     */
    private String mCurrentPhotoPath;

    public ImageCaptureManager(Context context) {
        mContext = context;
    }

    private File createImageFile() throws IOException {
        // Locale.US keeps the digits ASCII on every device locale; createTempFile adds random
        // digits, so two files in the same second still differ.
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(new Date());
        File storageDir = mContext.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        // getExternalFilesDir may return null, and createTempFile then uses the default temporary
        // directory.
        if (storageDir != null && !storageDir.exists() && !storageDir.mkdirs()) {
            throw new IOException("Cannot create " + storageDir);
        }
        File image = File.createTempFile("JPEG_" + timeStamp + "_", ".jpg", storageDir);
        mCurrentPhotoPath = image.getAbsolutePath();
        return image;
    }

    /**
     * An empty JPEG file for the camera to fill, given to it as a FileProvider URI.
     */
    public Intent dispatchTakePictureIntent() throws IOException {
        File photoFile = createImageFile();
        // The authority must match a declared FileProvider that covers this folder, or
        // getUriForFile throws IllegalArgumentException.
        Uri uri = FileProvider.getUriForFile(mContext, mContext.getPackageName() + ".provider", photoFile);
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        // The grants let the camera app write the picture through the content URI.
        takePictureIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        return takePictureIntent;
    }

    /**
     * Lets the media store see the taken picture.
     */
    public void galleryAddPic() {
        if (mCurrentPhotoPath == null) return;
        MediaScannerConnection.scanFile(mContext, new String[]{mCurrentPhotoPath}, new String[]{"image/jpeg"}, null);
    }

    public String getCurrentPhotoPath() {
        return mCurrentPhotoPath;
    }
}
