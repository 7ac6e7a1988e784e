/*
 * Each test starts from a picker that Home's Collage entry opened over a media store of ten
 * images. It drives that picker through pick and total and then, in most tests, the collage
 * editor, reading colours from the picture PuzzleView renders or saves. picker is set by setUp,
 * but collage is set only once Done has started PuzzleActivity, so tool may run only after
 * editThree or the same steps. Pixel checks rely on each source image being coloured on its left
 * half, so a point near a cell's left edge shows the photo's colour and one near its right edge
 * shows white.
 */
package com.zaldezo.beautyeditor.collage_image;

import static com.zaldezo.beautyeditor.AppRun.assertColor;
import static com.zaldezo.beautyeditor.AppRun.clickItem;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.fentelio.sweetcamera.sweeteditor.R;
import com.zaldezo.beautyeditor.AppRun;
import com.zaldezo.beautyeditor.MediaStoreFake;
import com.zaldezo.beautyeditor.collage_image.featuresfoto.puzzle.PuzzleActivity;
import com.zaldezo.beautyeditor.collage_image.featuresfoto.puzzle.PuzzleView;
import com.zaldezo.beautyeditor.collage_image.featuresfoto.puzzle.photopicker.activity.SelectedPictureActivity;
import com.zaldezo.beautyeditor.main.activity.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

/**
 * Home, Collage, photos from two folders of the media store (left half coloured, right half
 * white), then the collage editor, judged by the pixels of the 720-wide picture it saves.
 */
@RunWith(RobolectricTestRunner.class)
public class CollageTest {
    /**
     * Colours of the stored images, compared through assertColor with rendered pixels.
     */
    static final int BLUE = Color.rgb(33, 150, 243), GREEN = Color.rgb(76, 175, 80), YELLOW = Color.rgb(255, 193, 7);
    /**
     * Positions in the editor's tool strip, passed to tool and from there to clickItem on
     * rvConstraintTools.
     */
    private static final int LAYOUT = 0, BACKGROUND = 1, FILTER = 2, STICKER = 3, TEXT = 4;
    private SelectedPictureActivity picker;
    private PuzzleActivity collage;

    @Before
    public void setUp() throws Exception {
        AppRun.freshDevice();
        // The picker reads the media store, so the read-images permission is granted before Home
        // opens it.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        // The store is installed before any screen opens, so the picker sees the images added
        // below.
        MediaStoreFake mediaStore = MediaStoreFake.install();
        // Two folders give the picker two folder entries; the tests take index 0 as the one
        // holding blue and green and index 1 as the eight yellows.
        File camera = new File(RuntimeEnvironment.getApplication().getExternalFilesDir(null), "Camera");
        File shots = new File(RuntimeEnvironment.getApplication().getExternalFilesDir(null), "Shots");
        mediaStore.addImage(camera, "blue.png", BLUE, 30);
        mediaStore.addImage(camera, "green.png", GREEN, 20);
        // Eight yellows plus the two Camera images make ten, one more than the nine-photo limit
        // that tooFewOrTooManyPicksAreRefused runs into.
        for (int i = 0; i < 8; i++) mediaStore.addImage(shots, "yellow" + i + ".png", YELLOW, 10 - i);
        MainActivity home = AppRun.start(MainActivity.class, null);
        home.findViewById(R.id.ln_collage).performClick();
        // AppRun.next returns the screen that the Collage tap started.
        picker = (SelectedPictureActivity) AppRun.next(home);
        GridView folders = picker.findViewById(R.id.gv_folder_picture);
        // Folders load asynchronously, so setUp waits until the grid has an adapter before any
        // pick reads it.
        AppRun.idleUntil(() -> folders.getAdapter() != null);
    }

    /** Opens a folder and taps its images; returns the folder's grid. */
    private void pick(int folder, int... images) {
        GridView folders = picker.findViewById(R.id.gv_folder_picture);
        // The view the adapter builds for a position is clicked directly instead of a laid-out
        // child, so the grid never needs a measure or layout pass.
        folders.getAdapter().getView(folder, null, folders).performClick();
        GridView grid = picker.findViewById(R.id.gv_details_folder);
        // Each index is a position inside the opened folder, so pick(1, 0, 1) takes the first two
        // yellows; taps past the limit are refused by the picker, not by this loop.
        for (int image : images) grid.getAdapter().getView(image, null, grid).performClick();
        // Backing out to the folder list lets the next pick call open another folder, or the same
        // one again.
        picker.findViewById(R.id.img_back_toolbar).performClick();
    }

    private String total() {
        // The counter reads selected over maximum, e.g. "3/9" after three picks.
        return ((TextView) picker.findViewById(R.id.txtTotalImage)).getText().toString();
    }

    /** Picks blue, green and one yellow and opens the collage editor on them. */
    private PuzzleView editThree() {
        // Folder 0 positions 0 and 1 give blue and green, and folder 1 position 0 gives the first
        // yellow; the tests then find blue at (30, 180) and green at (390, 180).
        pick(0, 0, 1);
        pick(1, 0);
        picker.findViewById(R.id.btnDone).performClick();
        // collage must be set here because tool reads its tool strip.
        collage = (PuzzleActivity) AppRun.next(picker);
        return collage.findViewById(R.id.puzzle_view);
    }

    private void tool(int position) {
        clickItem(collage.findViewById(R.id.rvConstraintTools), position);
    }


    @Test
    public void threePicksAcrossFoldersWithOneRemovedAndOneAddedMakeAThreePhotoCollage() {
        // Four picks, blue, green and two yellows, give the "4/9" below.
        pick(0, 0, 1);
        pick(1, 0, 1);
        assertEquals("4/9", total());
        LinearLayout selected = picker.findViewById(R.id.layoutListItemSelect);
        // Child 1 of the selected strip is the second pick, green, so the collage gets blue and
        // two yellows.
        selected.getChildAt(1).performClick();
        assertEquals("3/9", total());
        assertEquals(3, selected.getChildCount());
        picker.findViewById(R.id.btnDone).performClick();
        collage = (PuzzleActivity) AppRun.next(picker);
        // getResult renders the collage without saving; (30, 180) and (390, 180) sit near the left
        // edges of the two top cells of the 720-wide picture, and (30, 540) lies in its lower
        // half.
        Bitmap picture = ((PuzzleView) collage.findViewById(R.id.puzzle_view)).getResult();
        assertColor(BLUE, picture.getPixel(30, 180));
        assertColor(YELLOW, picture.getPixel(390, 180));
        assertColor(YELLOW, picture.getPixel(30, 540));
    }

    @Test
    public void tooFewOrTooManyPicksAreRefused() {
        // A single pick is one short of the minimum of two, so Done shows a toast and starts
        // nothing, and the blue pick stays selected.
        pick(0, 0);
        picker.findViewById(R.id.btnDone).performClick();
        assertEquals("Select at least 2 photos", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(picker).getNextStartedActivity());
        // All eight yellows plus the kept blue reach the limit of nine.
        pick(1, 0, 1, 2, 3, 4, 5, 6, 7);
        assertEquals("9/9", total());
        // Green would be the tenth pick, so the counter stays at "9/9" and the limit toast
        // appears.
        pick(0, 1);
        assertEquals("9/9", total());
        assertEquals("You can select up to 9 photos", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void anotherLayoutMovesTheCellsAndTheRatioShapesThePicture() {
        PuzzleView puzzle = editThree();
        // In the starting layout (690, 120) falls near the right edge of a cell, on the white half
        // of its photo.
        assertColor(Color.WHITE, puzzle.getResult().getPixel(690, 120));
        tool(LAYOUT);
        // Layout 2 puts a yellow cell under (500, 120), which shows the cells were rearranged.
        clickItem(collage.findViewById(R.id.puzzleList), 2);
        assertColor(YELLOW, puzzle.getResult().getPixel(500, 120));
        collage.findViewById(R.id.tv_change_ratio).performClick();
        // The saved size follows the ratio chosen here: 720 wide by 405 high, a 16:9 picture since
        // 720 × 9 / 16 = 405.
        clickItem(collage.findViewById(R.id.radioLayout), 3);
        collage.findViewById(R.id.imgSaveLayout).performClick();
        Bitmap saved = AppRun.save(collage);
        assertEquals(720, saved.getWidth());
        assertEquals(405, saved.getHeight());
    }

    @Test
    public void borderAndRadiusShowTheBackgroundAndCloseDropsThem() {
        PuzzleView puzzle = editThree();
        tool(LAYOUT);
        collage.findViewById(R.id.tv_change_border).performClick();
        SeekBar border = collage.findViewById(R.id.sk_border);
        // x = 360 is the middle of the 720-wide picture, and 365 lies just right of it on the
        // green cell's left edge; one step more of border uncovers the white background there,
        // while 367 stays green.
        assertColor(GREEN, puzzle.getResult().getPixel(365, 100));
        border.setProgress(border.getProgress() + 1);
        assertColor(Color.WHITE, puzzle.getResult().getPixel(365, 100));
        assertColor(GREEN, puzzle.getResult().getPixel(367, 100));
        // With no border 362 is green too, and at 60 the gap reaches past it.
        border.setProgress(0);
        assertColor(GREEN, puzzle.getResult().getPixel(362, 100));
        border.setProgress(60);
        assertColor(Color.WHITE, puzzle.getResult().getPixel(362, 100));
        // Closing the layout panel drops the border changes, so 367 is green again.
        collage.findViewById(R.id.imgCloseLayout).performClick();
        assertColor(GREEN, puzzle.getResult().getPixel(367, 100));
        tool(LAYOUT);
        ((SeekBar) collage.findViewById(R.id.sk_border_radius)).setProgress(100);
        // The full radius set above rounds the blue cell's corner, so after saving the corner
        // pixel (14, 14) shows the white background while (30, 180), further in, stays blue.
        collage.findViewById(R.id.imgSaveLayout).performClick();
        Bitmap saved = AppRun.save(collage);
        assertColor(Color.WHITE, saved.getPixel(14, 14));
        assertColor(BLUE, saved.getPixel(30, 180));
    }

    @Test
    public void aColourOrAGradientBackgroundShowsInTheBorder() {
        PuzzleView puzzle = editThree();
        tool(BACKGROUND);
        clickItem(collage.findViewById(R.id.colorList), 2);
        // (360, 100) lies on the vertical gap in the middle, so it shows the background colour
        // picked from colorList.
        assertColor(PuzzleView.COLORS[2], puzzle.getResult().getPixel(360, 100));
        collage.findViewById(R.id.tv_radian).performClick();
        clickItem(collage.findViewById(R.id.radianList), 0);
        // Points 3 px from the top and bottom edges sit in the outer border; a gradient makes them
        // differ, and a non-white top rules out the plain default.
        int top = puzzle.getResult().getPixel(360, 3), bottom = puzzle.getResult().getPixel(360, 716);
        assertNotEquals(top, bottom);
        assertNotEquals(Color.WHITE, top);
        collage.findViewById(R.id.imgSaveBackground).performClick();
        // The gradient stays after saving, so the saved picture's top edge is not white either.
        assertNotEquals(Color.WHITE, AppRun.save(collage).getPixel(360, 3));
    }

    @Test
    public void aFilterGreysEveryPhoto() {
        editThree();
        tool(FILTER);
        // Each checked point lies in a different photo, and each must come out grey, with red,
        // green and blue within 6 of each other.
        clickItem(collage.findViewById(R.id.rvFilterView), 1);
        collage.findViewById(R.id.imgSaveFilter).performClick();
        Bitmap saved = AppRun.save(collage);
        for (int[] point : new int[][]{{30, 180}, {390, 180}, {30, 540}}) {
            int pixel = saved.getPixel(point[0], point[1]);
            assertEquals(Color.red(pixel), Color.green(pixel), 6);
            assertEquals(Color.green(pixel), Color.blue(pixel), 6);
        }
    }

    @Test
    public void rotateAndFlipChangeOnlyTheTappedPhoto() {
        PuzzleView puzzle = editThree();
        // The same start and end make the stroke a tap at a quarter of the width and height, which
        // selects the top-left blue cell and shows its control strip.
        AppRun.stroke(puzzle, 0.25f, 0.25f, 0.25f, 0.25f);
        assertEquals(View.VISIBLE, collage.findViewById(R.id.rvPieceControl).getVisibility());
        // (330, 30) is near the right edge of the blue cell, on the white half of its photo.
        assertColor(Color.WHITE, puzzle.getResult().getPixel(330, 30));
        // Control 1 brings the blue half over to that side and control 3 turns it back, so both
        // act on the selected photo.
        clickItem(collage.findViewById(R.id.rvPieceControl), 1);
        assertColor(BLUE, puzzle.getResult().getPixel(330, 30));
        clickItem(collage.findViewById(R.id.rvPieceControl), 3);
        assertColor(Color.WHITE, puzzle.getResult().getPixel(330, 30));
        // Tapping the top-right cell selects green instead, so control 2 turns green's point white
        // while the blue cell keeps the white that control 3 left.
        AppRun.stroke(puzzle, 0.75f, 0.25f, 0.75f, 0.25f);
        assertColor(GREEN, puzzle.getResult().getPixel(390, 180));
        clickItem(collage.findViewById(R.id.rvPieceControl), 2);
        assertColor(Color.WHITE, puzzle.getResult().getPixel(390, 180));
        assertColor(Color.WHITE, puzzle.getResult().getPixel(330, 30));
    }

    @Test
    public void replaceTakesThePickedPhotoIntoTheTappedCell() throws Exception {
        PuzzleView puzzle = editThree();
        AppRun.stroke(puzzle, 0.25f, 0.25f, 0.25f, 0.25f);
        // Control 0 asks the system photo picker for a replacement through a for-result start.
        clickItem(collage.findViewById(R.id.rvPieceControl), 0);
        Intent pick = shadowOf(collage).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_PICK_IMAGES, pick.getAction());
        File red = MediaStoreFake.writeImage(new File(collage.getExternalFilesDir(null), "red.png"), Color.RED, 40, 30);
        // The photo is handed over as a content URI from the app's FileProvider, whose authority
        // is the package name plus ".provider".
        Uri content = FileProvider.getUriForFile(collage, collage.getPackageName() + ".provider", red);
        // Only the tapped blue cell takes the red photo; the green cell at (390, 180) is
        // untouched.
        shadowOf(collage).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(content));
        assertColor(Color.RED, puzzle.getResult().getPixel(30, 180));
        assertColor(GREEN, puzzle.getResult().getPixel(390, 180));
    }

    @Test
    public void aStickerAndATextShowAndSaveLandsInMyWorks() {
        editThree();
        tool(STICKER);
        ViewPager pages = collage.findViewById(R.id.sticker_viewpaper);
        // ViewPager creates its page views during measure and layout, so both are run by hand
        // before child 0, the first page's RecyclerView, can be read.
        pages.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));
        pages.layout(0, 0, 300, 100);
        clickItem((RecyclerView) pages.getChildAt(0), 0);
        collage.findViewById(R.id.imgSaveSticker).performClick();
        tool(TEXT);
        collage.findViewById(R.id.addNewText).performClick();
        // The text is entered through the dialog that addNewText opens, then kept by saving the
        // panel.
        AppRun.answerDialog("Hi");
        collage.findViewById(R.id.imgSaveText).performClick();
        Bitmap saved = AppRun.save(collage);
        // The first sticker puts rgb(229, 57, 53) at (300, 300); the text is found as any pixel
        // whose red channel drops below 120 in the 60 × 60 square starting at (330, 330).
        assertColor(Color.rgb(229, 57, 53), saved.getPixel(300, 300));
        int darkest = 255;
        for (int x = 330; x < 390; x++) for (int y = 330; y < 390; y++) darkest = Math.min(darkest, Color.red(saved.getPixel(x, y)));
        assertTrue(darkest < 120);
    }
}
