/*
 * Each test opens EditImageActivity on a freshly written PNG, then drives tools through the tool
 * strip and their save or close buttons, reading PhotoEditorView.getResult for live state or
 * AppRun.save for the stored picture. stroke takes its start and end as fractions of the picture,
 * so on the 90 × 60 photo x = 0.1 is pixel 9 and y = 0.5 is pixel 30. The crop helper starts
 * CropPhotoActivity itself with the editor's own request and passes its result back, because
 * Robolectric only records that start.
 */
package com.zaldezo.beautyeditor.editor;

import static com.zaldezo.beautyeditor.AppRun.assertColor;
import static com.zaldezo.beautyeditor.AppRun.clickItem;
import static com.zaldezo.beautyeditor.AppRun.stroke;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.MotionEvent;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.fentelio.sweetcamera.sweeteditor.R;
import com.zaldezo.beautyeditor.AppRun;
import com.zaldezo.beautyeditor.custom_view.PhotoEditorView;
import com.zaldezo.beautyeditor.main.activity.CropPhotoActivity;
import com.zaldezo.beautyeditor.main.activity.EditImageActivity;
import com.zaldezo.beautyeditor.main.activity.SaveResultPhotoActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.FileWriter;

/**
 * The photo editor, started as My works starts it on a 90 x 60 picture: left half grey, right
 * half teal. Each tool is judged by the pixels of the picture it saves.
 */
@RunWith(RobolectricTestRunner.class)
public class EditorTest {
    /**
     * Positions of the tools in rvConstraintTools.
     */
    static final int BRUSH = 0, FILTER = 1, ADJUST = 2, OVERLAY = 3, STICKER = 4, TEXT = 5, CROP = 6;
    static final int GREY = Color.rgb(128, 128, 128), TEAL = Color.rgb(0, 150, 136);
    private EditImageActivity editor;
    private PhotoEditorView photo;

    @Before
    public void setUp() throws Exception {
        AppRun.freshDevice();
        File file = new File(RuntimeEnvironment.getApplication().getExternalFilesDir(null), "photo.png");
        Bitmap picture = Bitmap.createBitmap(90, 60, Bitmap.Config.ARGB_8888);
        picture.eraseColor(GREY);
        // Columns 45 to 89 are teal, so x < 45 is grey and the seam sits at x = 45.
        for (int x = 45; x < 90; x++) for (int y = 0; y < 60; y++) picture.setPixel(x, y, TEAL);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the colours read back exactly; the quality argument has no
            // effect for PNG.
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        editor = open(file.getPath());
        photo = editor.findViewById(R.id.photoEditorView);
    }

    static EditImageActivity open(String path) {
        // The editor takes the photo as a file path in the SELECTED_PHOTOS extra; a missing or
        // null path is tested at the end.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EditImageActivity.class).putExtra("SELECTED_PHOTOS", path);
        return AppRun.start(EditImageActivity.class, intent);
    }

    private void tool(int position) {
        clickItem(editor.findViewById(R.id.rvConstraintTools), position);
    }

    private void click(int id) {
        editor.findViewById(id).performClick();
    }


    @Test
    public void openingShowsThePhotoAndEachToolOpensItsPanel() {
        assertEquals(90, photo.getResult().getWidth());
        tool(FILTER);
        assertEquals(View.VISIBLE, editor.findViewById(R.id.filterLayout).getVisibility());
        // While a panel is open the tool strip is hidden, and the title shows the tool's name.
        assertEquals(View.GONE, editor.findViewById(R.id.rvConstraintTools).getVisibility());
        assertEquals("Filter", ((TextView) editor.findViewById(R.id.txtCurrentTool)).getText().toString());
        click(R.id.imgCloseFilter);
        assertEquals(View.GONE, editor.findViewById(R.id.filterLayout).getVisibility());
        assertEquals(View.VISIBLE, editor.findViewById(R.id.rvConstraintTools).getVisibility());
    }

    @Test
    public void aRedBrushStrokeIsRedAndTheEraserRubsItOut() {
        tool(BRUSH);
        // Colour 0 is red here, and the stroke runs from x = 9 to 36 along y = 30.
        clickItem(editor.findViewById(R.id.rvColorBush), 0);
        stroke(photo, 0.1f, 0.5f, 0.4f, 0.5f);
        click(R.id.imgSaveBrush);
        tool(BRUSH);
        click(R.id.erase);
        // The eraser covers x = 9 to 18 only, so (13, 30) loses the red and shows grey while (27,
        // 30) keeps it.
        stroke(photo, 0.1f, 0.5f, 0.2f, 0.5f);
        click(R.id.imgSaveBrush);
        Bitmap saved = AppRun.save(editor);
        assertColor(Color.RED, saved.getPixel(27, 30));
        assertColor(GREY, saved.getPixel(13, 30));
    }

    @Test
    public void magicAndBlurBrushesPaintTheirShaderAndTheBlurredPhoto() {
        tool(BRUSH);
        click(R.id.brush_magic);
        // The magic stroke runs from x = 9 to 27 at y = 18, so (18, 18) lies on it; its shader is
        // coloured, unlike the grey photo, so at least one pair of channels differs by over 40.
        stroke(photo, 0.1f, 0.3f, 0.3f, 0.3f);
        click(R.id.brush_blur);
        // The blur stroke crosses the seam at x = 45 along y = 42; blurring mixes grey's red of
        // 128 with teal's 0, so the red there must lie between 10 and 118.
        stroke(photo, 0.4f, 0.7f, 0.6f, 0.7f);
        click(R.id.imgSaveBrush);
        Bitmap saved = AppRun.save(editor);
        int magic = saved.getPixel(18, 18);
        assertTrue(Math.abs(Color.red(magic) - Color.green(magic)) > 40 || Math.abs(Color.green(magic) - Color.blue(magic)) > 40);
        int edge = saved.getPixel(45, 42);
        assertTrue(Color.red(edge) > 10 && Color.red(edge) < 118);
    }

    @Test
    public void closeDropsTheChangeAndUndoRedoWalkTheKeptOnes() {
        tool(BRUSH);
        // No colour is chosen, yet the redo check below expects red, so the brush starts red.
        stroke(photo, 0.1f, 0.5f, 0.4f, 0.5f);
        // Close discards the unsaved stroke, so the pixel stays grey.
        click(R.id.imgCloseBrush);
        assertColor(GREY, photo.getResult().getPixel(27, 30));
        tool(BRUSH);
        stroke(photo, 0.1f, 0.5f, 0.4f, 0.5f);
        click(R.id.imgSaveBrush);
        // Undo removes the saved stroke and redo puts it back.
        click(R.id.undo);
        assertColor(GREY, photo.getResult().getPixel(27, 30));
        click(R.id.redo);
        assertColor(Color.RED, photo.getResult().getPixel(27, 30));
    }

    @Test
    public void monoMakesItGreyAtFullIntensityAndCompareShowsItWithout() {
        tool(FILTER);
        // Filter 1 is checked on the teal half, where a grey result is plain; the channels must
        // agree within 2.
        clickItem(editor.findViewById(R.id.rvFilterView), 1);
        int grey = photo.getResult().getPixel(70, 30);
        assertEquals(Color.red(grey), Color.green(grey), 2);
        assertEquals(Color.green(grey), Color.blue(grey), 2);
        ((SeekBar) editor.findViewById(R.id.filterIntensity)).setProgress(0);
        // At intensity 0 the unfiltered photo shows, so the exact teal returns.
        assertColor(TEAL, photo.getResult().getPixel(70, 30));
        ((SeekBar) editor.findViewById(R.id.filterIntensity)).setProgress(100);
        // While compare is held, the view itself is drawn and sampled three quarters across,
        // inside the teal half, where the unfiltered teal shows.
        editor.findViewById(R.id.compareFilter).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
        Bitmap shown = Bitmap.createBitmap(photo.getWidth(), photo.getHeight(), Bitmap.Config.ARGB_8888);
        photo.draw(new Canvas(shown));
        assertColor(TEAL, shown.getPixel(photo.getWidth() * 3 / 4, photo.getHeight() / 2));
        // Releasing compare brings the filter back before it is saved.
        editor.findViewById(R.id.compareFilter).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 1, 1, 0));
        click(R.id.imgSaveFilter);
        int saved = AppRun.save(editor).getPixel(70, 30);
        assertEquals(Color.red(saved), Color.blue(saved), 4);
    }

    /** Drags the adjust ruler so that its value changes by the given amount. */
    private void drag(int steps) {
        View ruler = editor.findViewById(R.id.adjustLevel);
        // One ruler step is 3 dp in pixels; the drag starts at 110 steps and ends at 110 − steps,
        // so drag(50) moves left to 60 steps and raises the value by 50.
        float step = 3 * ruler.getResources().getDisplayMetrics().density;
        ruler.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 110 * step, 5, 0));
        ruler.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, (110 - steps) * step, 5, 0));
        ruler.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, (110 - steps) * step, 5, 0));
    }

    @Test
    public void brightnessDraggedToFiftyMakesItLighterAndTheRulerStartsFromTheKeptValue() {
        tool(ADJUST);
        clickItem(editor.findViewById(R.id.rvAdjustView), 0);
        // Item 0 is the brightness adjustment, which getAdjust reads below.
        drag(50);
        click(R.id.imgSaveAdjust);
        tool(ADJUST);
        // The −10 change is closed, not saved, so it is dropped and the next drag starts from 50:
        // 50 + 10 = 60.
        drag(-10);
        click(R.id.imgCloseAdjust);
        tool(ADJUST);
        drag(10);
        assertEquals(60, photo.getAdjust(PhotoEditorView.ADJUST_BRIGHTNESS));
        // Brightness 60 lifts grey's red of 128 above 170 at (20, 30) in the saved picture.
        assertTrue(Color.red(AppRun.save(editor).getPixel(20, 30)) > 170);
    }

    @Test
    public void anOverlayAStickerAndATextShowInTheSavedPicture() {
        tool(OVERLAY);
        clickItem(editor.findViewById(R.id.rvOverlayView), 0);
        ((SeekBar) editor.findViewById(R.id.overlayIntensity)).setProgress(50);
        // Overlay 0 at half intensity is kept by saving.
        click(R.id.imgSaveOverlay);
        tool(STICKER);
        ViewPager pages = editor.findViewById(R.id.sticker_viewpaper);
        pages.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));
        pages.layout(0, 0, 300, 100);
        clickItem((RecyclerView) pages.getChildAt(0), 0);
        // Choosing a sticker hides the sticker list so the photo can be touched.
        assertEquals(View.GONE, editor.findViewById(R.id.wrapStickerList).getVisibility());
        // The drag from x = 45 to 72 along y = 30 moves the sticker, so its colour shows at (72,
        // 30) after saving.
        stroke(photo, 0.5f, 0.5f, 0.8f, 0.5f);
        click(R.id.imgSaveSticker);
        tool(TEXT);
        click(R.id.addNewText);
        AppRun.answerDialog("Hi");
        click(R.id.imgSaveText);
        Bitmap saved = AppRun.save(editor);
        // The corner (5, 5) is grey under the overlay, giving rgb(191, 181, 93).
        assertColor(Color.rgb(191, 181, 93), saved.getPixel(5, 5));
        assertColor(Color.rgb(229, 57, 53), saved.getPixel(72, 30));
        int whitest = 0;
        // The text is checked through blue, which the overlay keeps low (93 at the corner), so
        // blue above 160 near the centre marks white text.
        for (int x = 36; x < 54; x++) for (int y = 24; y < 34; y++) whitest = Math.max(whitest, Color.blue(saved.getPixel(x, y)));
        assertTrue("white text over the yellow overlay", whitest > 160);
    }

    /** Crops with the given ratio row and buttons, and hands the crop back to the editor. */
    private void crop(int ratio, int... buttons) {
        tool(CROP);
        // The crop start is only recorded, so the request is taken and drained from the plain
        // queue, and CropPhotoActivity is then started with that same intent.
        Intent request = shadowOf(editor).getNextStartedActivityForResult().intent;
        shadowOf(editor).getNextStartedActivity();
        CropPhotoActivity crop = AppRun.start(CropPhotoActivity.class, request);
        clickItem(crop.findViewById(R.id.fixed_ratio_list), ratio);
        for (int button : buttons) crop.findViewById(button).performClick();
        crop.findViewById(R.id.img_save).performClick();
        // Saving finishes the crop screen asynchronously, so the helper waits before reading its
        // result.
        AppRun.idleUntil(crop::isFinishing);
        // The crop's result code and intent are handed to the editor as the system would return
        // them.
        shadowOf(editor).receiveResult(request, shadowOf(crop).getResultCode(), shadowOf(crop).getResultIntent());
    }

    @Test
    public void cropAtOneToOneGivesASquare() {
        // Ratio 1 is one to one, and the 90 × 60 photo holds at most a 60 × 60 square.
        crop(1);
        Bitmap square = AppRun.save(editor);
        assertEquals(60, square.getWidth());
        assertEquals(60, square.getHeight());
    }

    @Test
    public void rotateTurnsThePictureAndFlipsMirrorIt() {
        // A quarter turn makes the picture 60 wide and 90 high and puts the grey left half on top:
        // (30, 10) is grey, (30, 80) teal.
        crop(0, R.id.rotate);
        Bitmap turned = photo.getResult();
        assertEquals(60, turned.getWidth());
        assertColor(GREY, turned.getPixel(30, 10));
        assertColor(TEAL, turned.getPixel(30, 80));
        // Each crop starts from the last result, so a vertical flip brings teal to the top.
        crop(0, R.id.v_flip);
        assertColor(TEAL, photo.getResult().getPixel(30, 10));
        // Turning again and flipping horizontally leaves teal on the left at (10, 30).
        crop(0, R.id.rotate, R.id.h_flip);
        assertColor(TEAL, photo.getResult().getPixel(10, 30));
    }

    @Test
    public void savingLandsInMyWorksAndTheResultScreenSharesIt() {
        click(R.id.btn_save_image);
        // idle lets the save finish before the result screen is looked up.
        AppRun.idle();
        SaveResultPhotoActivity result = (SaveResultPhotoActivity) AppRun.next(editor);
        File saved = new File(result.getIntent().getStringExtra("path"));
        File[] listed = saved.getParentFile().listFiles();
        // The save writes exactly one file into its folder.
        assertEquals(1, listed.length);
        result.findViewById(R.id.ln_more).performClick();
        // ln_more starts a chooser, and the share intent it wraps streams the saved file.
        Intent share = shadowOf(result).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getParcelableExtra(Intent.EXTRA_STREAM).toString().endsWith(saved.getName()));
    }

    @Test
    public void aMissingOrUnreadablePhotoEndsTheScreenWithAMessage() throws Exception {
        File broken = new File(RuntimeEnvironment.getApplication().getCacheDir(), "broken.jpg");
        new FileWriter(broken).append("not a picture").close();
        // A missing file, a file that is not an image and no path at all must each end the screen
        // with the same toast.
        for (String path : new String[]{"/no/such/file.jpg", broken.getPath(), null}) {
            EditImageActivity ended = open(path);
            assertTrue(ended.isFinishing());
            assertEquals("This picture cannot be opened", ShadowToast.getTextOfLatestToast());
        }
    }
}
