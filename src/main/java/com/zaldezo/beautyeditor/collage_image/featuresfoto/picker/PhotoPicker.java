/*
 * Fluent builder that launches PhotoPickerActivity with a maximum photo count, passed as an intent
 * extra.
 */
package com.zaldezo.beautyeditor.collage_image.featuresfoto.picker;

import android.app.Activity;
import android.content.Intent;

/**
 * Builder for the picker screen used below Android 13.
 */
public class PhotoPicker {
    public static final String EXTRA_MAX_COUNT = "MAX_COUNT";
    /**
     * Defaults to 1, the only count at which the picker screen opens the editor on a tap.
     */
    private int photoCount = 1;

    public static PhotoPicker builder() {
        return new PhotoPicker();
    }

    public PhotoPicker setPhotoCount(int photoCount) {
        this.photoCount = photoCount;
        return this;
    }

    /**
     * Returns the builder unchanged; the argument does not reach the intent.
     */
    public PhotoPicker setPreviewEnabled(boolean previewEnabled) {
        return this;
    }

    public PhotoPicker setShowCamera(boolean showCamera) {
        return this;
    }

    public void start(Activity activity) {
        Intent intent = new Intent(activity, PhotoPickerActivity.class);
        // The count is the only extra the picker screen receives.
        intent.putExtra(EXTRA_MAX_COUNT, photoCount);
        activity.startActivity(intent);
    }
}
