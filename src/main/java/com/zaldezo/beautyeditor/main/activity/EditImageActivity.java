/*
 * Photo editing screen built around PhotoEditorView. initViews decodes the chosen file at a
 * bounded size and fills one horizontal row per tool: the tools, brush colours, magic brushes,
 * filter thumbnails, adjustments, overlays and stickers. initEvent then wires the panel buttons
 * and sliders to the editor. Picking a tool opens its panel and hides the tool row, and closing
 * commits or cancels the editor's pending change and brings the row back, so one tool at a time is
 * tracked in currentTool. Crop differs: a downscaled copy goes to CropPhotoActivity, and
 * onActivityResult puts the returned bitmap in place of the photo.
 */
package com.zaldezo.beautyeditor.main.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.fentelio.sweetcamera.sweeteditor.R;
import com.fentelio.sweetcamera.sweeteditor.databinding.ActivityEditImageBinding;
import com.galvino.sofware.ads.ga_net.BannerGA;
import com.zaldezo.beautyeditor.collage_image.featuresfoto.sticker.adapter.RecyclerTabLayout;
import com.zaldezo.beautyeditor.collage_image.featuresfoto.sticker.adapter.StickerPagerAdapter;
import com.zaldezo.beautyeditor.custom_view.PhotoEditorView;
import com.zaldezo.beautyeditor.general.FileController;
import com.zaldezo.beautyeditor.main.adapter.AddTextAdapter;
import com.zaldezo.beautyeditor.main.adapter.ToolAdapter;
import com.zaldezo.beautyeditor.main.adapter.ToolType;
import com.zaldezo.beautyeditor.main.base.BaseActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;
import java.util.function.Supplier;

/**
 * The photo editor, opened on the file at "SELECTED_PHOTOS". Each tool's panel drops its change
 * on close and keeps it on save; save writes the picture to the PhotoEditor folder.
 */
public class EditImageActivity extends BaseActivity<ActivityEditImageBinding> {
    /**
     * Request code checked in onActivityResult to recognise the crop result.
     */
    public static final int REQUEST_CROP = 3;
    /** A Bitmap extra must fit in a binder transaction, so the crop gets at most this size. */
    private static final int CROP_MAX_SIDE = 500;
    /**
     * TOOLS, TOOL_NAMES and TOOL_COLORS are parallel arrays indexed by the tool row's position, so
     * they must keep the same length and order; openTool maps a tapped position back through
     * TOOLS.
     */
    private static final ToolType[] TOOLS = {ToolType.BRUSH, ToolType.FILTER, ToolType.ADJUST, ToolType.OVERLAY,
            ToolType.STICKER, ToolType.TEXT, ToolType.CROP};
    private static final int[] TOOL_NAMES = {R.string.brush, R.string.filter, R.string.adjust, R.string.overlay,
            R.string.sticker, R.string.text, R.string.crop};
    private static final int[] TOOL_COLORS = {Color.RED, Color.GRAY, Color.YELLOW, Color.CYAN, Color.GREEN, Color.BLUE, Color.MAGENTA};
    /**
     * Indexed by the colour row's position, since the click handler reads BRUSH_COLORS[position].
     */
    private static final int[] BRUSH_COLORS = {Color.RED, Color.GREEN, Color.BLUE, Color.YELLOW, Color.WHITE, Color.BLACK};
    /**
     * The adjust row follows this order, and a tapped position is passed unchanged to getAdjust
     * and setAdjust as the adjust index.
     */
    private static final int[] ADJUST_NAMES = {R.string.brightness, R.string.contrast, R.string.saturation, R.string.warmth};
    private static final int[] OVERLAYS = {R.drawable.overlay_1, R.drawable.overlay_2, R.drawable.overlay_3};
    /**
     * NONE while no panel is open; closeTool returns at once in that state.
     */
    private ToolType currentTool = ToolType.NONE;
    /**
     * Adjust index that the level wheel edits; it keeps the last choice between panel openings.
     */
    private int currentAdjust = PhotoEditorView.ADJUST_BRIGHTNESS;

    @Override
    public void initViews() {
        // decodeFile returns null for a missing extra or an unreadable or undecodable file, and
        // the screen then closes before any row is filled.
        Bitmap photo = decodeFile(getIntent().getStringExtra("SELECTED_PHOTOS"));
        if (photo == null) {
            Toast.makeText(this, R.string.cannot_open_image, Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
        binding.photoEditorView.setPhoto(photo);
        BannerGA.getInstance().showBanner(this, binding.bannerView);
        List<ToolAdapter.Item> tools = new ArrayList<>();
        for (int i = 0; i < TOOLS.length; i++) {
            tools.add(new ToolAdapter.Item(TOOL_NAMES[i], new ColorDrawable(TOOL_COLORS[i])));
        }
        horizontal(binding.rvConstraintTools, new ToolAdapter(tools, position -> openTool(position)));

        List<ToolAdapter.Item> colors = new ArrayList<>();
        // Colour items get an empty, non-null name, so ToolAdapter shows them without a label.
        for (int color : BRUSH_COLORS) colors.add(new ToolAdapter.Item("", new ColorDrawable(color)));
        horizontal(binding.rvColorBush, new ToolAdapter(colors, position -> binding.photoEditorView.setBrushColor(BRUSH_COLORS[position])));
        List<ToolAdapter.Item> magic = new ArrayList<>();
        // Each magic brush is shown by the first colour of its MAGIC_BRUSHES entry and numbered
        // from 1; the tapped position is passed on as the brush index.
        for (int i = 0; i < PhotoEditorView.MAGIC_BRUSHES.length; i++) magic.add(new ToolAdapter.Item(String.valueOf(i + 1), new ColorDrawable(PhotoEditorView.MAGIC_BRUSHES[i][0])));
        horizontal(binding.rvMagicBush, new ToolAdapter(magic, position -> binding.photoEditorView.setMagicBrush(position)));

        // Every filter thumbnail is rendered once, here. A tap sets the filter and then reapplies
        // the current intensity slider, so a new filter starts at the level shown; for example,
        // progress 60 gives 0.6.
        horizontal(binding.rvFilterView, new ToolAdapter(filterItems(this, photo), position -> {
            binding.photoEditorView.setFilter(position);
            binding.photoEditorView.setFilterIntensity(binding.filterIntensity.getProgress() / 100f);
        }));
        List<ToolAdapter.Item> adjusts = new ArrayList<>();
        for (int name : ADJUST_NAMES) adjusts.add(new ToolAdapter.Item(name, new ColorDrawable(Color.DKGRAY)));
        horizontal(binding.rvAdjustView, new ToolAdapter(adjusts, position -> {
            currentAdjust = position;
            // The wheel jumps to the stored value of the newly chosen adjustment so that it
            // doesn't keep showing the previous one's level.
            binding.adjustLevel.setCurrentDegrees(binding.photoEditorView.getAdjust(position));
        }));
        List<ToolAdapter.Item> overlays = new ArrayList<>();
        for (int i = 0; i < OVERLAYS.length; i++) overlays.add(new ToolAdapter.Item(String.valueOf(i + 1), getResources().getDrawable(OVERLAYS[i])));
        horizontal(binding.rvOverlayView, new ToolAdapter(overlays, position -> {
            binding.photoEditorView.setOverlay(((BitmapDrawable) getResources().getDrawable(OVERLAYS[position])).getBitmap());
            // Progress p becomes alpha p*255/100 in integer arithmetic, so 100 gives 255 and 50
            // gives 127.
            binding.photoEditorView.setOverlayAlpha(binding.overlayIntensity.getProgress() * 255 / 100);
        }));
        // After a pick, the alpha slider goes back to 255, and its listener passes that value to
        // setSelectedAlpha if the value changed. The list then gives way to the sticker controls
        // until addNewSticker shows it again.
        setupStickers(binding.stickerViewpaper, binding.recyclerTabLayout, sticker -> {
            binding.photoEditorView.addSticker(sticker);
            binding.stickerAlpha.setProgress(255);
            binding.wrapStickerList.setVisibility(View.GONE);
            binding.stickerControl.setVisibility(View.VISIBLE);
        });
    }

    /**
     * Gives list a left-to-right linear layout and sets its adapter; every row here and the icon
     * row in askText use it.
     */
    public static void horizontal(RecyclerView list, RecyclerView.Adapter<?> adapter) {
        list.setLayoutManager(new LinearLayoutManager(list.getContext(), RecyclerView.HORIZONTAL, false));
        list.setAdapter(adapter);
    }

    /**
     * The photo at most 2048 pixels on its long side; null when the file can't be read.
     */
    public static Bitmap decodeFile(String path) {
        // canRead rejects missing or unreadable paths before any decoding.
        if (path == null || !new File(path).canRead()) return null;
        BitmapFactory.Options options = new BitmapFactory.Options();
        // The first pass fills only outWidth and outHeight, without allocating pixels.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        options.inSampleSize = 1;
        while (Math.max(options.outWidth, options.outHeight) / options.inSampleSize > 2048) options.inSampleSize *= 2;
        options.inJustDecodeBounds = false;
        // The second pass decodes subsampled pixels, and BitmapFactory returns null if the file
        // isn't a decodable image.
        return BitmapFactory.decodeFile(path, options);
    }

    /** The named filters, each shown on a thumbnail of the photo. */
    public static List<ToolAdapter.Item> filterItems(Context context, Bitmap photo) {
        // The thumbnail is 64 pixels wide and keeps the aspect ratio with at least 1 pixel of
        // height; for example, 1200x900 gives 64x48.
        Bitmap thumbnail = Bitmap.createScaledBitmap(photo, 64, Math.max(1, 64 * photo.getHeight() / photo.getWidth()), true);
        List<ToolAdapter.Item> items = new ArrayList<>();
        for (int i = 0; i < PhotoEditorView.FILTER_NAMES.length; i++) {
            // Each filter gets its own ARGB bitmap, drawn from the thumbnail through that filter's
            // colour matrix, so the row previews every filter on the user's own photo.
            Bitmap filtered = Bitmap.createBitmap(thumbnail.getWidth(), thumbnail.getHeight(), Bitmap.Config.ARGB_8888);
            Paint paint = new Paint();
            paint.setColorFilter(new ColorMatrixColorFilter(PhotoEditorView.filterMatrix(i)));
            new Canvas(filtered).drawBitmap(thumbnail, 0, 0, paint);
            items.add(new ToolAdapter.Item(PhotoEditorView.FILTER_NAMES[i], new BitmapDrawable(context.getResources(), filtered)));
        }
        return items;
    }

    public static void setupStickers(ViewPager pager, RecyclerTabLayout tabs, StickerPagerAdapter.OnStickerSelected listener) {
        // The adapter hands each picked sticker to listener; the tab row is then tied to the same
        // pager.
        pager.setAdapter(new StickerPagerAdapter(listener));
        tabs.setUpWithViewPager(pager);
    }

    /** Asks for a text, with the text tools' icon row, and hands on a non-empty one. */
    public static void askText(Activity activity, Consumer<String> onText) {
        // A vertical layout stacks the text field above the icon row inside the dialog.
        LinearLayout layout = new LinearLayout(activity);
        layout.setOrientation(LinearLayout.VERTICAL);
        EditText editText = new EditText(activity);
        RecyclerView icons = new RecyclerView(activity);
        horizontal(icons, new AddTextAdapter(activity));
        layout.addView(editText);
        layout.addView(icons);
        new AlertDialog.Builder(activity)
                .setTitle(R.string.add_text)
                .setView(layout)
                .setPositiveButton(R.string.done, (dialog, which) -> {
                    // Whitespace is trimmed and an empty result is dropped, so onText never gets
                    // blank text; Cancel passes nothing on.
                    String text = editText.getText().toString().trim();
                    if (!text.isEmpty()) onText.accept(text);
                })
                .setNegativeButton(R.string.cancel, null)
                .show();
    }

    /** Shows the loading view, writes the picture, then opens the result screen with its path. */
    public static void saveAndShow(Activity activity, View loadingView, Supplier<Bitmap> picture) {
        // The view is shown first and the save is posted to the main thread's queue, so this
        // method returns before anything is written.
        loadingView.setVisibility(View.VISIBLE);
        new Handler(Looper.getMainLooper()).post(() -> {
            try {
                // picture.get() runs inside the try, so a failure while building the picture or
                // while writing it ends in the same toast. On success the file path goes to the
                // result screen as the "path" extra.
                File file = FileController.saveBitmap(activity, picture.get());
                Intent intent = new Intent(activity, SaveResultPhotoActivity.class);
                intent.putExtra("path", file.getPath());
                activity.startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
                Toast.makeText(activity, e.getMessage(), Toast.LENGTH_SHORT).show();
            }
            // Hidden both after success and after failure.
            loadingView.setVisibility(View.GONE);
        });
    }

    /** Shows the compared picture while the view is pressed. */
    static void compareOnPress(View button, Consumer<Boolean> compare) {
        // Returning true consumes every event of the gesture, so the view gets no click of its
        // own.
        button.setOnTouchListener((view, event) -> {
            int action = event.getActionMasked();
            if (action == MotionEvent.ACTION_DOWN) compare.accept(true);
            // CANCEL also ends the comparison, so a gesture taken over by a parent doesn't leave
            // the compared picture showing.
            if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) compare.accept(false);
            return true;
        });
    }

    /**
     * Panel for each tool. CROP and NONE have no panel and give null, which is why openTool deals
     * with CROP before it uses the panel.
     */
    private View panelOf(ToolType tool) {
        switch (tool) {
            case BRUSH:
                return binding.brushLayout;
            case FILTER:
                return binding.filterLayout;
            case ADJUST:
                return binding.adjustLayout;
            case OVERLAY:
                return binding.overlayLayout;
            case STICKER:
                return binding.stickerLayout;
            case TEXT:
                return binding.textControl;
            default:
                return null;
        }
    }

    private void openTool(int position) {
        ToolType tool = TOOLS[position];
        if (tool == ToolType.CROP) {
            Bitmap picture = binding.photoEditorView.getResult();
            // The scale fits the long side into CROP_MAX_SIDE and never enlarges; for example,
            // 2000x1000 gives 0.25 and a 500x250 copy, while 400x300 keeps scale 1.
            float scale = Math.min(1f, (float) CROP_MAX_SIDE / Math.max(picture.getWidth(), picture.getHeight()));
            Bitmap small = Bitmap.createScaledBitmap(picture, Math.max(1, Math.round(picture.getWidth() * scale)),
                    Math.max(1, Math.round(picture.getHeight() * scale)), true);
            Intent intent = new Intent(this, CropPhotoActivity.class);
            // The bitmap itself travels as the extra under "path_image"; onActivityResult reads
            // the cropped bitmap back under the same key.
            intent.putExtra("path_image", small);
            startActivityForResult(intent, REQUEST_CROP);
            return;
        }
        // Recorded before the panel opens so that a later closeTool knows which panel to hide.
        currentTool = tool;
        panelOf(tool).setVisibility(View.VISIBLE);
        binding.rvConstraintTools.setVisibility(View.GONE);
        binding.txtCurrentTool.setText(TOOL_NAMES[position]);
        if (tool == ToolType.BRUSH) {
            // The brush panel always opens in draw mode, which also shows the colour row.
            setBrushMode(PhotoEditorView.BRUSH_DRAW);
        } else if (tool == ToolType.STICKER) {
            binding.wrapStickerList.setVisibility(View.VISIBLE);
            binding.stickerControl.setVisibility(View.GONE);
        } else if (tool == ToolType.ADJUST) {
            // The wheel is synced to the stored value of the adjustment chosen last, which may
            // have changed since the wheel last showed it.
            binding.adjustLevel.setCurrentDegrees(binding.photoEditorView.getAdjust(currentAdjust));
        }
    }

    /**
     * keep true commits the editor's pending change and false cancels it; in both cases brush
     * input is switched off and the tool row returns.
     */
    private void closeTool(boolean keep) {
        if (currentTool == ToolType.NONE) return;
        if (keep) {
            binding.photoEditorView.commit();
        } else {
            binding.photoEditorView.cancel();
        }
        binding.photoEditorView.setBrushMode(PhotoEditorView.BRUSH_NONE);
        panelOf(currentTool).setVisibility(View.GONE);
        currentTool = ToolType.NONE;
        binding.rvConstraintTools.setVisibility(View.VISIBLE);
        binding.txtCurrentTool.setText(R.string.tools);
    }

    private void setBrushMode(int mode) {
        binding.photoEditorView.setBrushMode(mode);
        // Only draw mode shows colours and only magic mode shows magic brushes. Erase swaps the
        // brush size slider for the erase size slider, and blur keeps the brush size slider with
        // neither row.
        binding.rvColorBush.setVisibility(mode == PhotoEditorView.BRUSH_DRAW ? View.VISIBLE : View.GONE);
        binding.rvMagicBush.setVisibility(mode == PhotoEditorView.BRUSH_MAGIC ? View.VISIBLE : View.GONE);
        binding.brushSize.setVisibility(mode == PhotoEditorView.BRUSH_ERASE ? View.GONE : View.VISIBLE);
        binding.eraseSize.setVisibility(mode == PhotoEditorView.BRUSH_ERASE ? View.VISIBLE : View.GONE);
    }

    /**
     * Wraps a consumer as a seek bar listener that reports every progress change, from the user or
     * from code, and ignores the start and stop of touches.
     */
    public static SeekBar.OnSeekBarChangeListener onProgress(Consumer<Integer> onChange) {
        return new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                onChange.accept(progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        };
    }

    @Override
    public void initEvent() {
        PhotoEditorView editor = binding.photoEditorView;
        // Every close button drops the open tool's change and every save button keeps it, all
        // through closeTool.
        binding.imgCloseBrush.setOnClickListener(view -> closeTool(false));
        binding.imgCloseFilter.setOnClickListener(view -> closeTool(false));
        binding.imgCloseAdjust.setOnClickListener(view -> closeTool(false));
        binding.imgCloseOverlay.setOnClickListener(view -> closeTool(false));
        binding.imgCloseSticker.setOnClickListener(view -> closeTool(false));
        binding.imgCloseText.setOnClickListener(view -> closeTool(false));
        binding.imgSaveBrush.setOnClickListener(view -> closeTool(true));
        binding.imgSaveFilter.setOnClickListener(view -> closeTool(true));
        binding.imgSaveAdjust.setOnClickListener(view -> closeTool(true));
        binding.imgSaveOverlay.setOnClickListener(view -> closeTool(true));
        binding.imgSaveSticker.setOnClickListener(view -> closeTool(true));
        binding.imgSaveText.setOnClickListener(view -> closeTool(true));

        binding.draw.setOnClickListener(view -> setBrushMode(PhotoEditorView.BRUSH_DRAW));
        binding.brushMagic.setOnClickListener(view -> setBrushMode(PhotoEditorView.BRUSH_MAGIC));
        binding.brushBlur.setOnClickListener(view -> setBrushMode(PhotoEditorView.BRUSH_BLUR));
        binding.erase.setOnClickListener(view -> setBrushMode(PhotoEditorView.BRUSH_ERASE));
        binding.brushSize.setOnSeekBarChangeListener(onProgress(editor::setBrushSize));
        binding.eraseSize.setOnSeekBarChangeListener(onProgress(editor::setEraseSize));

        // Intensity reaches the editor as progress/100; for example, 75 becomes 0.75.
        binding.filterIntensity.setOnSeekBarChangeListener(onProgress(progress -> editor.setFilterIntensity(progress / 100f)));
        // The wheel edits whichever adjustment currentAdjust holds at the moment it scrolls.
        binding.adjustLevel.setScrollingListener(degrees -> editor.setAdjust(currentAdjust, degrees));
        binding.overlayIntensity.setOnSeekBarChangeListener(onProgress(progress -> editor.setOverlayAlpha(progress * 255 / 100)));
        compareOnPress(binding.compareFilter, editor::setCompare);
        compareOnPress(binding.compareAdjust, editor::setCompare);
        compareOnPress(binding.compareOverlay, editor::setCompare);

        binding.stickerAlpha.setOnSeekBarChangeListener(onProgress(editor::setSelectedAlpha));
        binding.addNewSticker.setOnClickListener(view -> binding.wrapStickerList.setVisibility(View.VISIBLE));
        // Trimmed, non-empty text from the dialog is added to the editor.
        binding.addNewText.setOnClickListener(view -> askText(this, editor::addText));

        binding.undo.setOnClickListener(view -> editor.undo());
        binding.redo.setOnClickListener(view -> editor.redo());
        binding.exitEditMode.setOnClickListener(view -> finish());
        // The editor's result is taken only when the posted save runs, not at the click.
        binding.btnSaveImage.setOnClickListener(view -> saveAndShow(this, binding.loadingView, editor::getResult));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result that carries data is used; a cancelled crop leaves the photo as it
        // was.
        if (requestCode == REQUEST_CROP && resultCode == RESULT_OK && data != null) {
            Bitmap cropped = data.getParcelableExtra("path_image");
            // A missing bitmap extra is ignored.
            if (cropped != null) binding.photoEditorView.replacePhoto(cropped);
        }
    }

    @Override
    protected ActivityEditImageBinding getViewBinding() {
        return ActivityEditImageBinding.inflate(LayoutInflater.from(this));
    }
}
