/*
 * Registers a content provider under the media store authority, so the app's image queries read
 * rows kept in a list. addImage writes a real picture file and appends its row; query returns
 * those rows newest first, limited to the requested columns in the requested order; delete removes
 * rows whose path equals the first selection argument. insert and update change nothing.
 */
package com.zaldezo.beautyeditor;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.provider.MediaStore;

import org.robolectric.Robolectric;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The device's media store for tests: image rows with a file path, a folder name and a date,
 * newest first, that a delete by path removes.
 */
public class MediaStoreFake extends ContentProvider {
    /**
     * Each row is id, file path, folder name and date added, in the order query's column list
     * expects.
     */
    public final List<Object[]> rows = new ArrayList<>();

    public static MediaStoreFake install() {
        return Robolectric.setupContentProvider(MediaStoreFake.class, MediaStore.AUTHORITY);
    }

    /** Writes a picture into folder (left half colour, right half white) and adds its row. */
    public File addImage(File folder, String name, int color, long dateAdded) throws Exception {
        File file = writeImage(new File(folder, name), color, 40, 30);
        // The id is the row count plus one, so the first image gets 1.
        rows.add(new Object[]{(long) rows.size() + 1, file.getPath(), folder.getName(), dateAdded});
        return file;
    }

    public static File writeImage(File file, int color, int width, int height) throws Exception {
        file.getParentFile().mkdirs();
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.WHITE);
        // Colours columns 0 to width/2 - 1; with the default width of 40, columns 0 to 19 get the
        // colour and 20 to 39 stay white.
        for (int x = 0; x < width / 2; x++) for (int y = 0; y < height; y++) bitmap.setPixel(x, y, color);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG for names ending in .png, JPEG at quality 100 for every other name.
            bitmap.compress(file.getName().endsWith(".png") ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG, 100, out);
        }
        return file;
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        String[] columns = {MediaStore.Images.Media._ID, MediaStore.Images.Media.DATA,
                MediaStore.Images.Media.BUCKET_DISPLAY_NAME, MediaStore.Images.Media.DATE_ADDED};
        List<Object[]> sorted = new ArrayList<>(rows);
        // Sorts by date added, larger first, whatever sortOrder and selection ask for.
        sorted.sort((a, b) -> Long.compare((Long) b[3], (Long) a[3]));
        MatrixCursor cursor = new MatrixCursor(projection);
        for (Object[] row : sorted) {
            Object[] values = new Object[projection.length];
            // Every projection column must be one of the four, or indexOf gives -1 and the lookup
            // throws.
            for (int i = 0; i < projection.length; i++) values[i] = row[Arrays.asList(columns).indexOf(projection[i])];
            cursor.addRow(values);
        }
        return cursor;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        int before = rows.size();
        // The selection is ignored; the first argument is taken as the file path.
        rows.removeIf(row -> row[1].equals(selectionArgs[0]));
        return before - rows.size();
    }

    @Override
    public String getType(Uri uri) {
        return "image/jpeg";
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
