/*
 * Opens the system image picker on first creation, resolves the chosen content URI to a readable
 * file path, and starts EditImageActivity with that path. It finishes after any result.
 * pathFromUri first tries the media store's DATA column, and falls back to copying the content
 * into the cache directory.
 */
package com.zaldezo.beautyeditor.collage_image.featuresfoto.picker;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import androidx.appcompat.app.AppCompatActivity;

import com.zaldezo.beautyeditor.main.activity.EditImageActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * From Android 13: picks one image with the system photo picker and opens it in the editor.
 */
public class EditPictureActivity extends AppCompatActivity {
    public static final int REQUEST_PICK_IMAGE = 101;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Launched only on a fresh start, so recreating the activity (for example on rotation)
        // does not open a second picker.
        if (savedInstanceState == null) {
            startActivityForResult(new Intent(MediaStore.ACTION_PICK_IMAGES).setType("image/*"), REQUEST_PICK_IMAGE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results, other request codes and empty data all skip the editor.
        if (requestCode == REQUEST_PICK_IMAGE && resultCode == Activity.RESULT_OK && data != null && data.getData() != null) {
            String path = pathFromUri(this, data.getData());
            if (path != null) {
                Intent intent = new Intent(this, EditImageActivity.class);
                intent.putExtra("SELECTED_PHOTOS", path);
                startActivity(intent);
            }
        }
        // Runs on every path, so this activity never stays on screen after the picker returns.
        finish();
    }

    /**
     * A readable file path for a picked image: the media store's own when it names a readable
     * file, else a copy of the content in the cache; null when the content can't be read.
     */
    public static String pathFromUri(Context context, Uri uri) {
        // The cursor is closed by try-with-resources. A null cursor gives column -1 and falls
        // through to copying.
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{MediaStore.Images.Media.DATA}, null, null, null)) {
            int column = cursor != null ? cursor.getColumnIndex(MediaStore.Images.Media.DATA) : -1;
            // A path is returned only if it exists in the column and the file can be read, so an
            // unreadable path still falls back to a copy.
            if (column >= 0 && cursor.moveToFirst() && cursor.getString(column) != null && new File(cursor.getString(column)).canRead()) {
                return cursor.getString(column);
            }
        } catch (Exception e) {
            // Query failures are swallowed so the copy fallback still runs.
            e.printStackTrace();
        }
        // The timestamp in the name keeps repeated picks from overwriting each other, and the .jpg
        // extension is used whatever the content's format.
        File copy = new File(context.getCacheDir(), "picked_" + System.currentTimeMillis() + ".jpg");
        try (InputStream in = context.getContentResolver().openInputStream(uri); OutputStream out = new FileOutputStream(copy)) {
            byte[] buffer = new byte[8192];
            // read returns -1 at the end of the stream, and the > 0 test stops the loop there.
            for (int read; (read = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, read);
            }
            return copy.getPath();
        } catch (Exception e) {
            e.printStackTrace();
            // Any failure to open, read or write yields null, and onActivityResult then skips the
            // editor.
            return null;
        }
    }
}
