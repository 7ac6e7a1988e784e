/*
 * Exercises the screen that lists saved pictures from Documents/PhotoEditor, opened from home
 * through ln_list_edit. setUp grants READ_MEDIA_IMAGES, installs MediaStoreFake and adds two
 * images whose modification times make newer.jpg the more recent. The helpers open the screen, lay
 * out its grid so rows can be read, and fire popup-menu items. Tests cover ordering, the empty
 * view, the interstitial shown before the editor, open, share and delete from the menu, a delete
 * that fails, and the size text from FileController.convertFileSize. tearDown calls
 * RemoteConfigFile.serveNothing after every test, since one test serves a config.
 */
package com.zaldezo.beautyeditor.main;

import static com.zaldezo.beautyeditor.AppRun.adOnScreen;
import static com.zaldezo.beautyeditor.AppRun.closeAd;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Environment;
import android.view.View;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fentelio.sweetcamera.sweeteditor.R;
import com.galvino.sofware.RemoteConfigFile;
import com.galvino.sofware.purchase.PurchaseGeneral;
import com.zaldezo.beautyeditor.AppRun;
import com.zaldezo.beautyeditor.MediaStoreFake;
import com.zaldezo.beautyeditor.general.FileController;
import com.zaldezo.beautyeditor.main.activity.EditImageActivity;
import com.zaldezo.beautyeditor.main.activity.ListImageEditActivity;
import com.zaldezo.beautyeditor.main.activity.MainActivity;
import com.zaldezo.beautyeditor.main.activity.SplashActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPopupMenu;

import java.io.File;
import java.text.SimpleDateFormat;

@RunWith(RobolectricTestRunner.class)
public class MyWorksTest {
    private final File folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS), "PhotoEditor");
    private MediaStoreFake mediaStore;
    private File older, newer;

    @Before
    public void setUp() throws Exception {
        AppRun.freshDevice();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        mediaStore = MediaStoreFake.install();
        older = mediaStore.addImage(folder, "older.jpg", Color.RED, 1);
        newer = mediaStore.addImage(folder, "newer.jpg", Color.BLUE, 2);
        // Times are set explicitly, 1,000,000,000,000 ms for older.jpg against 1,700,000,000,000
        // ms for newer.jpg, so the order in the grid depends on these values and not on when
        // addImage wrote each file.
        older.setLastModified(1_000_000_000_000L);
        newer.setLastModified(1_700_000_000_000L);
    }

    @After
    public void tearDown() {
        RemoteConfigFile.serveNothing();
    }

    private ListImageEditActivity myWorks(MainActivity home) {
        home.findViewById(R.id.ln_list_edit).performClick();
        // Advancing the clock 600 ms lets the tap's pending work run. If an ad is then on screen
        // it is closed first, because in the interstitial test no activity starts until the ad is
        // closed.
        AppRun.idleFor(600);
        if (adOnScreen() != null) closeAd();
        return (ListImageEditActivity) AppRun.next(home);
    }

    private static View row(ListImageEditActivity works, int position) {
        RecyclerView grid = works.findViewById(R.id.rv_list_image_edit);
        // A RecyclerView binds view holders only after layout, so the grid is measured and laid
        // out at 480 by 800 first. Without this, or for a position not laid out in that area,
        // findViewHolderForAdapterPosition gives null and itemView throws.
        grid.measure(0, 0);
        grid.layout(0, 0, 480, 800);
        return grid.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private void menu(ListImageEditActivity works, int position, int item) {
        row(works, position).findViewById(R.id.iv_menu_file).performClick();
        // The popup is never shown: the latest PopupMenu is taken from Robolectric and its click
        // listener is called directly with the chosen item.
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().findItem(item));
    }

    @Test
    public void theGridShowsTheSavedPicturesNewestFirst() {
        ListImageEditActivity works = myWorks(AppRun.start(MainActivity.class, null));
        assertEquals(View.GONE, works.findViewById(R.id.inc_no_data).getVisibility());
        // Row 0 is newer.jpg and row 1 is older.jpg, newest first by modification time. Size and
        // date text are checked against the same formatter and the pattern "dd, MM yyyy" in the
        // default locale.
        assertEquals("newer.jpg", text(row(works, 0), R.id.tv_name_music));
        assertEquals("older.jpg", text(row(works, 1), R.id.tv_name_music));
        assertEquals(FileController.convertFileSize(newer.length()), text(row(works, 0), R.id.tv_size_music));
        assertEquals(new SimpleDateFormat("dd, MM yyyy").format(newer.lastModified()), text(row(works, 0), R.id.tv_date_music));
    }

    @Test
    public void withNoFolderOrAnEmptyOneTheEmptyViewShows() {
        older.delete();
        newer.delete();
        ListImageEditActivity empty = myWorks(AppRun.start(MainActivity.class, null));
        assertEquals(View.VISIBLE, empty.findViewById(R.id.inc_no_data).getVisibility());
        // File.delete removes only an empty directory, so the folder can go only after both images
        // are gone; the screen must then also show the empty view with no folder at all.
        folder.delete();
        ListImageEditActivity none = myWorks(AppRun.start(MainActivity.class, null));
        assertEquals(View.VISIBLE, none.findViewById(R.id.inc_no_data).getVisibility());
    }

    @Test
    public void aTapShowsTheInterstitialThenOpensTheEditorWhileOpenSkipsIt() throws Exception {
        // Serving time_show_inters as "0" and marking the app's first open are the settings under
        // which the tap below shows an interstitial; a bare Activity is enough as the context for
        // setFirstOpenApps.
        new RemoteConfigFile().put("time_show_inters", "0").serve();
        PurchaseGeneral.setFirstOpenApps(AppRun.start(Activity.class, null), true);
        SplashActivity splash = AppRun.start(SplashActivity.class, null);
        // The splash ad is closed before home is taken as the next screen.
        closeAd();
        MainActivity home = (MainActivity) AppRun.next(splash);
        ListImageEditActivity works = myWorks(home);
        row(works, 1).performClick();
        AppRun.idleFor(600);
        // Tapping row 1 (older.jpg) shows the inters-am ad and starts nothing; only closing it
        // starts EditImageActivity with older.jpg's path in SELECTED_PHOTOS.
        assertEquals("Ad inters-am", adOnScreen());
        assertNull(shadowOf(works).peekNextStartedActivity());
        closeAd();
        Intent editor = shadowOf(works).getNextStartedActivity();
        assertEquals(EditImageActivity.class.getName(), editor.getComponent().getClassName());
        assertEquals(older.getPath(), editor.getStringExtra("SELECTED_PHOTOS"));

        // Open from the popup on row 0 starts the editor with newer.jpg straight away, with no ad
        // to close in between.
        menu(works, 0, R.id.item_open);
        assertEquals(newer.getPath(), shadowOf(works).getNextStartedActivity().getStringExtra("SELECTED_PHOTOS"));
    }

    @Test
    public void shareSendsTheFileAndDeleteRemovesItUntilTheGridIsEmpty() {
        ListImageEditActivity works = myWorks(AppRun.start(MainActivity.class, null));
        menu(works, 0, R.id.item_share);
        // The started intent is a chooser: the ACTION_SEND it wraps sits in EXTRA_INTENT, and its
        // stream must name newer.jpg.
        Intent share = shadowOf(works).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getParcelableExtra(Intent.EXTRA_STREAM).toString().endsWith("newer.jpg"));

        // The first delete on row 0 removes newer.jpg and its MediaStore row, leaving one row, and
        // older.jpg moves up to row 0. The second delete empties the grid and brings back the
        // empty view.
        menu(works, 0, R.id.item_delete);
        assertFalse(newer.exists());
        assertEquals(1, mediaStore.rows.size());
        assertEquals("older.jpg", text(row(works, 0), R.id.tv_name_music));
        menu(works, 0, R.id.item_delete);
        assertFalse(older.exists());
        assertEquals(View.VISIBLE, works.findViewById(R.id.inc_no_data).getVisibility());
    }

    @Test
    public void aDeleteThatFailsLeavesTheFileAndItsRow() throws Exception {
        File locked = new File(folder, "locked.jpg");
        // Writing a file inside locked.jpg makes it a non-empty directory, which File.delete
        // cannot remove. Its time of 1,800,000,000,000 ms puts it first, at row 0.
        MediaStoreFake.writeImage(new File(locked, "inside.jpg"), Color.GREEN, 2, 2);
        locked.setLastModified(1_800_000_000_000L);
        ListImageEditActivity works = myWorks(AppRun.start(MainActivity.class, null));
        menu(works, 0, R.id.item_delete);
        assertTrue(locked.exists());
        assertEquals("locked.jpg", text(row(works, 0), R.id.tv_name_music));
        // Both setUp rows stay in MediaStoreFake, and the failed entry keeps its row in the grid.
        assertEquals(2, mediaStore.rows.size());
    }

    @Test
    public void fileSizesReadInTheirUnitAtEachBound() {
        // These are the bounds of each unit. Up to 1023 stays in bytes, 1024 turns into "1 KB",
        // and 1536 is 1.5 × 1024, so "1.5 KB". Whole values show no decimal, and GB is the largest
        // unit, so 2048 GB is not carried further.
        assertEquals("0 B", FileController.convertFileSize(0));
        assertEquals("1023 B", FileController.convertFileSize(1023));
        assertEquals("1 KB", FileController.convertFileSize(1024));
        assertEquals("1.5 KB", FileController.convertFileSize(1536));
        assertEquals("1 MB", FileController.convertFileSize(1024 * 1024));
        assertEquals("1 GB", FileController.convertFileSize(1024L * 1024 * 1024));
        assertEquals("2048 GB", FileController.convertFileSize(2048L * 1024 * 1024 * 1024));
    }
}
