package com.zaldezo.beautyeditor.collage_image.featuresfoto.picker;

import android.app.Activity;
import android.content.Intent;

/**
 * Builder for the picker screen used below Android 13.
 */
public class PhotoPicker {
    public static final String EXTRA_MAX_COUNT = "MAX_COUNT";
    public static final String EXTRA_SHOW_CAMERA = "SHOW_CAMERA";
    public static final String EXTRA_SHOW_PREVIEW = "SHOW_PREVIEW";
    private int photoCount = 1;
    private boolean previewEnabled = true;
    private boolean showCamera = true;

    public static PhotoPicker builder() {
        return new PhotoPicker();
    }

    public PhotoPicker setPhotoCount(int photoCount) {
        this.photoCount = photoCount;
        return this;
    }

    public PhotoPicker setPreviewEnabled(boolean previewEnabled) {
        this.previewEnabled = previewEnabled;
        return this;
    }

    public PhotoPicker setShowCamera(boolean showCamera) {
        this.showCamera = showCamera;
        return this;
    }

    public void start(Activity activity) {
        Intent intent = new Intent(activity, PhotoPickerActivity.class);
        intent.putExtra(EXTRA_MAX_COUNT, photoCount);
        intent.putExtra(EXTRA_SHOW_PREVIEW, previewEnabled);
        intent.putExtra(EXTRA_SHOW_CAMERA, showCamera);
        activity.startActivity(intent);
    }
}
