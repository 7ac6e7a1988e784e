/*
 * Covers the three ways Home reaches the single-photo editor: the system photo picker, the in-app
 * PhotoPicker grid and the camera. Each path ends in assertEditorOpens or the same checks written
 * inline, which compare the path in SELECTED_PHOTOS and expect PhotoEditorView to have decoded the
 * 40-wide picture written by MediaStoreFake.writeImage. System activities never run, so the tests
 * take each started intent from the Robolectric shadow and feed a result back with receiveResult.
 */
package com.zaldezo.beautyeditor.collage_image;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.widget.FrameLayout;
import android.widget.GridView;

import androidx.core.content.FileProvider;

import com.fentelio.sweetcamera.sweeteditor.R;
import com.zaldezo.beautyeditor.AppRun;
import com.zaldezo.beautyeditor.MediaStoreFake;
import com.zaldezo.beautyeditor.collage_image.featuresfoto.picker.EditPictureActivity;
import com.zaldezo.beautyeditor.collage_image.featuresfoto.picker.PhotoPicker;
import com.zaldezo.beautyeditor.collage_image.featuresfoto.picker.PhotoPickerActivity;
import com.zaldezo.beautyeditor.custom_view.PhotoEditorView;
import com.zaldezo.beautyeditor.main.activity.EditImageActivity;
import com.zaldezo.beautyeditor.main.activity.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class PickersTest {
    private MainActivity home;

    @Before
    public void setUp() {
        AppRun.freshDevice();
        // Both permissions are granted up front so every entry starts its screen instead of asking
        // first.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.CAMERA);
        home = AppRun.start(MainActivity.class, null);
    }

    private static void assertEditorOpens(Activity from, String path) {
        EditImageActivity editor = (EditImageActivity) AppRun.next(from);
        assertEquals(path, editor.getIntent().getStringExtra("SELECTED_PHOTOS"));
        // 40 is the width given to writeImage, so a decoded width of 40 shows the editor loaded
        // that file.
        assertEquals(40, ((PhotoEditorView) editor.findViewById(R.id.photoEditorView)).getResult().getWidth());
    }

    @Test
    public void theSystemPickerOpensThePickedImageInTheEditorAndCancelGoesBack() throws Exception {
        // The cancelled round runs first, and each round opens a fresh EditPictureActivity.
        for (int result : new int[]{Activity.RESULT_CANCELED, Activity.RESULT_OK}) {
            home.findViewById(R.id.ln_gallery).performClick();
            EditPictureActivity picker = (EditPictureActivity) AppRun.next(home);
            Intent pick = shadowOf(picker).getNextStartedActivityForResult().intent;
            // Robolectric records a for-result start in both queues, so the same intent is drained
            // from the plain one; the later getNextStartedActivity then sees the editor or
            // nothing, not this pick.
            shadowOf(picker).getNextStartedActivity();
            assertEquals(MediaStore.ACTION_PICK_IMAGES, pick.getAction());
            File image = MediaStoreFake.writeImage(new File(picker.getExternalFilesDir(null), "shared.jpg"), Color.RED, 40, 30);
            Uri content = FileProvider.getUriForFile(picker, picker.getPackageName() + ".provider", image);
            shadowOf(picker).receiveResult(pick, result, new Intent().setData(content));
            // The picker screen finishes whatever the result, so a cancel leads back to Home.
            assertTrue(picker.isFinishing());
            if (result == Activity.RESULT_CANCELED) {
                assertNull(shadowOf(picker).getNextStartedActivity());
            } else {
                EditImageActivity editor = (EditImageActivity) AppRun.next(picker);
                // The editor gets a file path, not the content URI, and the file it names has the
                // same length as the shared image.
                File copy = new File(editor.getIntent().getStringExtra("SELECTED_PHOTOS"));
                assertEquals(image.length(), copy.length());
                assertEquals(40, ((PhotoEditorView) editor.findViewById(R.id.photoEditorView)).getResult().getWidth());
            }
        }
    }

    @Test
    public void thePhotoPickerGridOpensTheTappedImageOrStaysEmpty() throws Exception {
        // No store is installed yet, so the grid starts empty; with a photo count of 1 and preview
        // off, a single tap is enough to finish the picker.
        PhotoPicker.builder().setPhotoCount(1).setPreviewEnabled(false).setShowCamera(false).start(home);
        PhotoPickerActivity empty = (PhotoPickerActivity) AppRun.next(home);
        // The grid is the first child of the container view.
        assertEquals(0, ((GridView) ((FrameLayout) empty.findViewById(R.id.container)).getChildAt(0)).getCount());
        empty.findViewById(R.id.img_back_toolbar).performClick();
        assertTrue(empty.isFinishing());

        MediaStoreFake mediaStore = MediaStoreFake.install();
        File folder = new File(home.getExternalFilesDir(null), "DCIM");
        mediaStore.addImage(folder, "a.jpg", Color.RED, 1);
        // b.jpg is kept because the grid shows it at position 0.
        File picked = mediaStore.addImage(folder, "b.jpg", Color.BLUE, 2);
        PhotoPicker.builder().setPhotoCount(1).setPreviewEnabled(false).setShowCamera(false).start(home);
        PhotoPickerActivity picker = (PhotoPickerActivity) AppRun.next(home);
        GridView grid = (GridView) ((FrameLayout) picker.findViewById(R.id.container)).getChildAt(0);
        assertEquals(2, grid.getCount());
        // Tapping position 0 finishes the picker and opens b.jpg, the second image added.
        grid.getAdapter().getView(0, null, grid).performClick();
        assertTrue(picker.isFinishing());
        assertEditorOpens(picker, picked.getPath());
    }

    @Test
    public void theCameraWritesToANewProviderFileThatOpensInTheEditor() throws Exception {
        for (int result : new int[]{Activity.RESULT_CANCELED, Activity.RESULT_OK}) {
            home.findViewById(R.id.btn_camera).performClick();
            // The camera button starts the capture for result, drained from the plain queue as in
            // the picker test.
            Intent capture = shadowOf(home).getNextStartedActivityForResult().intent;
            shadowOf(home).getNextStartedActivity();
            assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.getAction());
            // The output is a content URI whose last segment names a file the app has already
            // created, still empty, in the Pictures folder of its external files dir.
            Uri output = capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
            assertEquals("content", output.getScheme());
            File photo = new File(home.getExternalFilesDir(Environment.DIRECTORY_PICTURES), output.getLastPathSegment());
            assertTrue(photo.exists());
            assertEquals(0, photo.length());
            // The picture is written into that file before the result arrives, as a camera app
            // fills EXTRA_OUTPUT.
            MediaStoreFake.writeImage(photo, Color.GREEN, 40, 30);
            // The result carries no data intent; on OK the editor opens the EXTRA_OUTPUT file, and
            // on cancel nothing starts.
            shadowOf(home).receiveResult(capture, result, null);
            if (result == Activity.RESULT_CANCELED) {
                assertNull(shadowOf(home).getNextStartedActivity());
            } else {
                assertEditorOpens(home, photo.getPath());
            }
        }
    }
}
