/*
 * Edits a collage of the photo paths passed by SelectedPictureActivity. initViews decodes the
 * paths into bitmaps, gives them to PuzzleView and fills each horizontal list: the main tool bar,
 * the bar for a selected photo, and the layout, ratio, background, filter and sticker lists whose
 * picks call PuzzleView setters. currentTool holds the open panel; its close and save buttons go
 * through closeTool, which cancels or commits the view's edits and brings the tool bar back. The
 * photo bar appears only while PuzzleView reports a selected cell, and a replacement photo comes
 * back through onActivityResult.
 */
package com.zaldezo.beautyeditor.collage_image.featuresfoto.puzzle;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.fentelio.sweetcamera.sweeteditor.R;
import com.fentelio.sweetcamera.sweeteditor.databinding.ActivityEditPhotoBinding;
import com.galvino.sofware.ads.ga_net.BannerGA;
import com.zaldezo.beautyeditor.collage_image.featuresfoto.picker.EditPictureActivity;
import com.zaldezo.beautyeditor.collage_image.featuresfoto.puzzle.photopicker.activity.SelectedPictureActivity;
import com.zaldezo.beautyeditor.custom_view.PhotoEditorView;
import com.zaldezo.beautyeditor.main.activity.EditImageActivity;
import com.zaldezo.beautyeditor.main.adapter.ToolAdapter;
import com.zaldezo.beautyeditor.main.adapter.ToolType;
import com.zaldezo.beautyeditor.main.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * The collage editor for the photos picked in SelectedPictureActivity. Its panels close and save
 * as the photo editor's do; a tapped photo can be replaced, turned or mirrored.
 */
public class PuzzleActivity extends BaseActivity<ActivityEditPhotoBinding> {
    /**
     * Matched in onActivityResult to tell a replacement pick apart from other results.
     */
    public static final int REQUEST_REPLACE = 5;
    /**
     * TOOLS and TOOL_NAMES are parallel: the list position a tap reports indexes both, so they
     * must keep the same order and length (five each).
     */
    private static final ToolType[] TOOLS = {ToolType.LAYOUT, ToolType.BACKGROUND, ToolType.FILTER, ToolType.STICKER, ToolType.TEXT};
    private static final int[] TOOL_NAMES = {R.string.layout, R.string.background, R.string.filter, R.string.sticker, R.string.text};
    /**
     * Parallel in the same way, four entries each, feeding onPieceTool.
     */
    private static final ToolType[] PIECE_TOOLS = {ToolType.REPLACE, ToolType.ROTATE, ToolType.H_FLIP, ToolType.V_FLIP};
    private static final int[] PIECE_NAMES = {R.string.replace, R.string.rotate, R.string.h_flip, R.string.v_flip};
    /**
     * NONE means no panel is open; closeTool returns early on it, so a stray close or save changes
     * nothing.
     */
    private ToolType currentTool = ToolType.NONE;

    @Override
    public void initViews() {
        List<Bitmap> photos = new ArrayList<>();
        ArrayList<String> paths = getIntent().getStringArrayListExtra(SelectedPictureActivity.KEY_DATA_RESULT);
        // A missing extra counts as an empty list and ends in finish() below.
        for (String path : paths != null ? paths : new ArrayList<String>()) {
            // Paths that do not decode are skipped, so the collage can have fewer photos than were
            // picked.
            Bitmap photo = EditImageActivity.decodeFile(path);
            if (photo != null) photos.add(photo);
        }
        // Later code reads photos.get(0) for the blur and filter previews, so an empty list must
        // stop here.
        if (photos.isEmpty()) {
            finish();
            return;
        }
        PuzzleView puzzle = binding.puzzleView;
        puzzle.setPhotos(photos);
        BannerGA.getInstance().showBanner(this, binding.bannerView);
        horizontal(binding.rvConstraintTools, items(TOOL_NAMES, Color.LTGRAY), position -> openTool(TOOLS[position]));
        horizontal(binding.rvPieceControl, items(PIECE_NAMES, Color.GRAY), position -> onPieceTool(PIECE_TOOLS[position]));
        // PuzzleView reports -1 for a tap outside every photo, which hides the photo bar.
        puzzle.setOnPieceSelectedListener(piece -> binding.rvPieceControl.setVisibility(piece >= 0 ? View.VISIBLE : View.GONE));

        List<ToolAdapter.Item> layouts = new ArrayList<>();
        // Labels run "1" to "3" while the position passed to setLayout runs 0 to 2: 0 grid, 1
        // rows, 2 columns.
        for (int i = 0; i < PuzzleView.LAYOUT_COUNT; i++) layouts.add(new ToolAdapter.Item(String.valueOf(i + 1), new ColorDrawable(Color.GRAY)));
        horizontal(binding.puzzleList, layouts, puzzle::setLayout);
        List<ToolAdapter.Item> ratios = new ArrayList<>();
        // Each item is labelled like "4:5", and the tapped position indexes the same RATIOS row.
        for (int[] ratio : PuzzleView.RATIOS) ratios.add(new ToolAdapter.Item(ratio[0] + ":" + ratio[1], new ColorDrawable(Color.GRAY)));
        horizontal(binding.radioLayout, ratios, position -> puzzle.setRatio(PuzzleView.RATIOS[position][0], PuzzleView.RATIOS[position][1]));

        List<ToolAdapter.Item> colors = new ArrayList<>();
        for (int color : PuzzleView.COLORS) colors.add(new ToolAdapter.Item("", new ColorDrawable(color)));
        // A solid colour passes no gradient and blur false, clearing any earlier gradient or blur.
        horizontal(binding.colorList, colors, position -> puzzle.setBackgroundPicture(PuzzleView.COLORS[position], null, false));
        List<ToolAdapter.Item> gradients = new ArrayList<>();
        for (int[] gradient : PuzzleView.GRADIENTS) gradients.add(new ToolAdapter.Item("", new GradientDrawable(GradientDrawable.Orientation.TL_BR, gradient)));
        // White goes in as the colour, but the gradient shader paints over the whole rectangle.
        horizontal(binding.radianList, gradients, position -> puzzle.setBackgroundPicture(Color.WHITE, PuzzleView.GRADIENTS[position], false));
        List<ToolAdapter.Item> blurs = new ArrayList<>();
        // A single blur item; its preview blurs the first photo, the same cell drawBase blurs for
        // the background.
        blurs.add(new ToolAdapter.Item(R.string.blur, new BitmapDrawable(getResources(), PhotoEditorView.blur(photos.get(0)))));
        horizontal(binding.backgroundList, blurs, position -> puzzle.setBackgroundPicture(Color.WHITE, null, true));

        // Filter previews are built from the first photo only.
        horizontal(binding.rvFilterView, EditImageActivity.filterItems(this, photos.get(0)), puzzle::setFilter);
        // Choosing a sticker resets the opacity bar to fully opaque (255) and swaps the sticker
        // list for the sticker controls.
        EditImageActivity.setupStickers(binding.stickerViewpaper, binding.recyclerTabLayout, sticker -> {
            puzzle.addSticker(sticker);
            binding.stickerAlpha.setProgress(255);
            binding.wrapStickerList.setVisibility(View.GONE);
            binding.stickerControl.setVisibility(View.VISIBLE);
        });
    }

    /**
     * One item per string resource, each with a plain swatch of the given colour.
     */
    private List<ToolAdapter.Item> items(int[] names, int color) {
        List<ToolAdapter.Item> items = new ArrayList<>();
        for (int name : names) items.add(new ToolAdapter.Item(name, new ColorDrawable(color)));
        return items;
    }

    private static void horizontal(RecyclerView list, List<ToolAdapter.Item> items, ToolAdapter.OnItemSelected listener) {
        EditImageActivity.horizontal(list, new ToolAdapter(items, listener));
    }

    /**
     * TEXT and any other value fall to the default and get the text panel.
     */
    private View panelOf(ToolType tool) {
        switch (tool) {
            case LAYOUT:
                return binding.changeLayoutLayout;
            case BACKGROUND:
                return binding.changeBackgroundLayout;
            case FILTER:
                return binding.filterLayout;
            case STICKER:
                return binding.stickerLayout;
            default:
                return binding.textControl;
        }
    }

    /**
     * The tool bar and the photo bar are hidden while a panel is open; the sticker panel always
     * opens on its list.
     */
    private void openTool(ToolType tool) {
        currentTool = tool;
        panelOf(tool).setVisibility(View.VISIBLE);
        binding.rvConstraintTools.setVisibility(View.GONE);
        binding.rvPieceControl.setVisibility(View.GONE);
        if (tool == ToolType.STICKER) {
            binding.wrapStickerList.setVisibility(View.VISIBLE);
            binding.stickerControl.setVisibility(View.GONE);
        }
    }

    /**
     * keep is true from save buttons and false from close buttons. The photo bar stays hidden
     * afterwards until the next tap selects a photo.
     */
    private void closeTool(boolean keep) {
        if (currentTool == ToolType.NONE) return;
        if (keep) {
            binding.puzzleView.commit();
        } else {
            binding.puzzleView.cancel();
        }
        panelOf(currentTool).setVisibility(View.GONE);
        currentTool = ToolType.NONE;
        binding.rvConstraintTools.setVisibility(View.VISIBLE);
    }

    private void onPieceTool(ToolType tool) {
        switch (tool) {
            case REPLACE:
                Intent pick = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                        ? new Intent(MediaStore.ACTION_PICK_IMAGES) : new Intent(Intent.ACTION_GET_CONTENT);
                startActivityForResult(pick.setType("image/*"), REQUEST_REPLACE);
                break;
            case ROTATE:
                // A 90° turn with unit scale; the flips below pass no turn and -1 on one axis: x
                // for H_FLIP, y for V_FLIP.
                binding.puzzleView.transformPiece(90, 1, 1);
                break;
            case H_FLIP:
                binding.puzzleView.transformPiece(0, -1, 1);
                break;
            case V_FLIP:
                binding.puzzleView.transformPiece(0, 1, -1);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks or results with no URI are ignored; replacePiece also does nothing when
        // no photo is selected.
        if (requestCode == REQUEST_REPLACE && resultCode == RESULT_OK && data != null && data.getData() != null) {
            // The URI is turned into a file path first because decodeFile takes a path.
            Bitmap photo = EditImageActivity.decodeFile(EditPictureActivity.pathFromUri(this, data.getData()));
            if (photo != null) binding.puzzleView.replacePiece(photo);
        }
    }

    /** Shows one of the views of a panel's tabs and hides the others. */
    private static void showTab(View shown, View... hidden) {
        shown.setVisibility(View.VISIBLE);
        for (View view : hidden) view.setVisibility(View.GONE);
    }

    @Override
    public void initEvent() {
        PuzzleView puzzle = binding.puzzleView;
        binding.tvChangeLayout.setOnClickListener(view -> showTab(binding.puzzleLayout, binding.changeBorder, binding.radioLayout));
        binding.tvChangeBorder.setOnClickListener(view -> showTab(binding.changeBorder, binding.puzzleLayout, binding.radioLayout));
        binding.tvChangeRatio.setOnClickListener(view -> showTab(binding.radioLayout, binding.puzzleLayout, binding.changeBorder));
        binding.tvColor.setOnClickListener(view -> showTab(binding.colorList, binding.radianList, binding.backgroundList));
        binding.tvRadian.setOnClickListener(view -> showTab(binding.radianList, binding.colorList, binding.backgroundList));
        binding.tvBlur.setOnClickListener(view -> showTab(binding.backgroundList, binding.colorList, binding.radianList));
        // The seek bar value is scaled to pixels of the 720-wide picture: progress 36 gives 36 ×
        // 720 / 360 = 72 px of border, and on the radius bar progress 40 gives 40 × 720 / 400 = 72
        // px.
        binding.skBorder.setOnSeekBarChangeListener(EditImageActivity.onProgress(progress -> puzzle.setBorder(progress * PuzzleView.WIDTH / 360)));
        binding.skBorderRadius.setOnSeekBarChangeListener(EditImageActivity.onProgress(progress -> puzzle.setRadius(progress * PuzzleView.WIDTH / 400)));
        // The opacity bar's value goes to setSelectedAlpha unscaled.
        binding.stickerAlpha.setOnSeekBarChangeListener(EditImageActivity.onProgress(puzzle::setSelectedAlpha));
        binding.addNewSticker.setOnClickListener(view -> binding.wrapStickerList.setVisibility(View.VISIBLE));
        binding.addNewText.setOnClickListener(view -> EditImageActivity.askText(this, puzzle::addText));

        // Each listener closes whatever currentTool names, so the order of these arrays does not
        // matter.
        View[] closes = {binding.imgCloseLayout, binding.imgCloseBackground, binding.imgCloseFilter, binding.imgCloseSticker, binding.imgCloseText};
        View[] saves = {binding.imgSaveLayout, binding.imgSaveBackground, binding.imgSaveFilter, binding.imgSaveSticker, binding.imgSaveText};
        for (View close : closes) close.setOnClickListener(view -> closeTool(false));
        for (View save : saves) save.setOnClickListener(view -> closeTool(true));
        binding.exitEditMode.setOnClickListener(view -> finish());
        // The result getter is handed over as a supplier, so the picture is rendered only when
        // saving runs.
        binding.btnSaveImage.setOnClickListener(view -> EditImageActivity.saveAndShow(this, binding.loadingView, puzzle::getResult));
    }

    @Override
    protected ActivityEditPhotoBinding getViewBinding() {
        return ActivityEditPhotoBinding.inflate(LayoutInflater.from(this));
    }
}
