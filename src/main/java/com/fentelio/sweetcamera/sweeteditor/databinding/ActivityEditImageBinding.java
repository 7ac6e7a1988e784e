/*
 * Binds the views of the activity_edit_image layout into typed final fields, so screen code can
 * reach each view without looking it up again. Callers get an instance from an inflate overload,
 * which inflates the layout and passes its root to bind, or by calling bind on a tree that is
 * already inflated. bind looks up each required child by id in a fixed order, and the first one
 * that is absent ends the search with an exception naming that id. The constructor runs only when
 * every lookup has succeeded, so every field of a returned instance refers to a real view. The
 * root is cast to LinearLayout and stored twice: once as the value getRoot returns and once as the
 * public activitylayout field.
 */
package com.fentelio.sweetcamera.sweeteditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.zaldezo.beautyeditor.collage_image.featuresfoto.sticker.adapter.RecyclerTabLayout;
import com.zaldezo.beautyeditor.collage_image.filters_color.DegreeSeekBar;
import com.zaldezo.beautyeditor.custom_view.PhotoEditorView;
import com.fentelio.sweetcamera.sweeteditor.R;

/**
 * Instances come only from the private constructor, which only bind calls, and every field is
 * final, so the references never change after construction. The views they point to stay mutable
 * and belong to the inflated tree.
 */
public final class ActivityEditImageBinding implements ViewBinding {
  /**
   * Backing field for getRoot. The trailing underscore keeps it apart from the public rootView
   * field, which holds a different view: the descendant whose id is rootView, not the top of the
   * layout.
   */
  @NonNull
  private final LinearLayout rootView_;

  /**
   * Holds the same object as rootView_, because bind casts the root itself into this slot instead
   * of looking it up by id.
   */
  @NonNull
  public final LinearLayout activitylayout;

  @NonNull
  public final AppCompatImageView addNewSticker;

  @NonNull
  public final AppCompatImageView addNewText;

  @NonNull
  public final ConstraintLayout adjustControl;

  @NonNull
  public final ConstraintLayout adjustLayout;

  @NonNull
  public final DegreeSeekBar adjustLevel;

  @NonNull
  public final LinearLayout bannerView;

  @NonNull
  public final TextView brushBlur;

  @NonNull
  public final ConstraintLayout brushLayout;

  @NonNull
  public final TextView brushMagic;

  @NonNull
  public final ConstraintLayout brushMenu;

  @NonNull
  public final SeekBar brushSize;

  @NonNull
  public final Button btnSaveImage;

  @NonNull
  public final AppCompatImageView compareAdjust;

  @NonNull
  public final AppCompatImageView compareFilter;

  @NonNull
  public final AppCompatImageView compareOverlay;

  @NonNull
  public final TextView draw;

  @NonNull
  public final AppCompatImageView erase;

  @NonNull
  public final SeekBar eraseSize;

  @NonNull
  public final AppCompatImageView exitEditMode;

  @NonNull
  public final ConstraintLayout filterControl;

  @NonNull
  public final SeekBar filterIntensity;

  @NonNull
  public final ConstraintLayout filterLayout;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline guidelineBottomBar;

  @NonNull
  public final AppCompatImageView imgCloseAdjust;

  @NonNull
  public final AppCompatImageView imgCloseBrush;

  @NonNull
  public final AppCompatImageView imgCloseFilter;

  @NonNull
  public final AppCompatImageView imgCloseOverlay;

  @NonNull
  public final AppCompatImageView imgCloseSticker;

  @NonNull
  public final AppCompatImageView imgCloseText;

  @NonNull
  public final AppCompatImageView imgSaveAdjust;

  @NonNull
  public final AppCompatImageView imgSaveBrush;

  @NonNull
  public final AppCompatImageView imgSaveFilter;

  @NonNull
  public final AppCompatImageView imgSaveOverlay;

  @NonNull
  public final AppCompatImageView imgSaveSticker;

  @NonNull
  public final AppCompatImageView imgSaveText;

  @NonNull
  public final View lineView;

  @NonNull
  public final View lineViewOverlay;

  @NonNull
  public final RelativeLayout loadingView;

  @NonNull
  public final ConstraintLayout overlayControl;

  @NonNull
  public final SeekBar overlayIntensity;

  @NonNull
  public final ConstraintLayout overlayLayout;

  @NonNull
  public final PhotoEditorView photoEditorView;

  @NonNull
  public final RecyclerTabLayout recyclerTabLayout;

  @NonNull
  public final AppCompatImageView redo;

  /**
   * A ConstraintLayout found under the layout root by the id rootView, not the root passed to
   * bind. Code that needs the outermost view should call getRoot instead of reading this field.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvAdjustView;

  @NonNull
  public final RecyclerView rvColorBush;

  @NonNull
  public final RecyclerView rvConstraintTools;

  @NonNull
  public final RecyclerView rvFilterView;

  @NonNull
  public final RecyclerView rvMagicBush;

  @NonNull
  public final RecyclerView rvOverlayView;

  @NonNull
  public final ConstraintLayout saveControl;

  @NonNull
  public final SeekBar stickerAlpha;

  @NonNull
  public final ConstraintLayout stickerControl;

  @NonNull
  public final ConstraintLayout stickerLayout;

  @NonNull
  public final ViewPager stickerViewpaper;

  @NonNull
  public final ConstraintLayout textControl;

  @NonNull
  public final TextView txtCurrentTool;

  @NonNull
  public final AppCompatImageView undo;

  @NonNull
  public final RelativeLayout wrapPhotoView;

  @NonNull
  public final LinearLayout wrapStickerList;

  @NonNull
  public final FrameLayout wrapperNtbHorizontal;

  /**
   * Parameter order must match the argument list in bind exactly. Many parameters share a type,
   * such as the many AppCompatImageView ones, so swapping two of them still compiles but silently
   * binds each view to the other's field.
   */
  private ActivityEditImageBinding(@NonNull LinearLayout rootView_,
      @NonNull LinearLayout activitylayout, @NonNull AppCompatImageView addNewSticker,
      @NonNull AppCompatImageView addNewText, @NonNull ConstraintLayout adjustControl,
      @NonNull ConstraintLayout adjustLayout, @NonNull DegreeSeekBar adjustLevel,
      @NonNull LinearLayout bannerView, @NonNull TextView brushBlur,
      @NonNull ConstraintLayout brushLayout, @NonNull TextView brushMagic,
      @NonNull ConstraintLayout brushMenu, @NonNull SeekBar brushSize, @NonNull Button btnSaveImage,
      @NonNull AppCompatImageView compareAdjust, @NonNull AppCompatImageView compareFilter,
      @NonNull AppCompatImageView compareOverlay, @NonNull TextView draw,
      @NonNull AppCompatImageView erase, @NonNull SeekBar eraseSize,
      @NonNull AppCompatImageView exitEditMode, @NonNull ConstraintLayout filterControl,
      @NonNull SeekBar filterIntensity, @NonNull ConstraintLayout filterLayout,
      @NonNull Guideline guideline, @NonNull Guideline guidelineBottomBar,
      @NonNull AppCompatImageView imgCloseAdjust, @NonNull AppCompatImageView imgCloseBrush,
      @NonNull AppCompatImageView imgCloseFilter, @NonNull AppCompatImageView imgCloseOverlay,
      @NonNull AppCompatImageView imgCloseSticker, @NonNull AppCompatImageView imgCloseText,
      @NonNull AppCompatImageView imgSaveAdjust, @NonNull AppCompatImageView imgSaveBrush,
      @NonNull AppCompatImageView imgSaveFilter, @NonNull AppCompatImageView imgSaveOverlay,
      @NonNull AppCompatImageView imgSaveSticker, @NonNull AppCompatImageView imgSaveText,
      @NonNull View lineView, @NonNull View lineViewOverlay, @NonNull RelativeLayout loadingView,
      @NonNull ConstraintLayout overlayControl, @NonNull SeekBar overlayIntensity,
      @NonNull ConstraintLayout overlayLayout, @NonNull PhotoEditorView photoEditorView,
      @NonNull RecyclerTabLayout recyclerTabLayout, @NonNull AppCompatImageView redo,
      @NonNull ConstraintLayout rootView, @NonNull RecyclerView rvAdjustView,
      @NonNull RecyclerView rvColorBush, @NonNull RecyclerView rvConstraintTools,
      @NonNull RecyclerView rvFilterView, @NonNull RecyclerView rvMagicBush,
      @NonNull RecyclerView rvOverlayView, @NonNull ConstraintLayout saveControl,
      @NonNull SeekBar stickerAlpha, @NonNull ConstraintLayout stickerControl,
      @NonNull ConstraintLayout stickerLayout, @NonNull ViewPager stickerViewpaper,
      @NonNull ConstraintLayout textControl, @NonNull TextView txtCurrentTool,
      @NonNull AppCompatImageView undo, @NonNull RelativeLayout wrapPhotoView,
      @NonNull LinearLayout wrapStickerList, @NonNull FrameLayout wrapperNtbHorizontal) {
    // Assignments are stored as given, with no checks of their own. They rely on bind having
    // rejected every null lookup before this constructor could be reached.
    this.rootView_ = rootView_;
    this.activitylayout = activitylayout;
    this.addNewSticker = addNewSticker;
    this.addNewText = addNewText;
    this.adjustControl = adjustControl;
    this.adjustLayout = adjustLayout;
    this.adjustLevel = adjustLevel;
    this.bannerView = bannerView;
    this.brushBlur = brushBlur;
    this.brushLayout = brushLayout;
    this.brushMagic = brushMagic;
    this.brushMenu = brushMenu;
    this.brushSize = brushSize;
    this.btnSaveImage = btnSaveImage;
    this.compareAdjust = compareAdjust;
    this.compareFilter = compareFilter;
    this.compareOverlay = compareOverlay;
    this.draw = draw;
    this.erase = erase;
    this.eraseSize = eraseSize;
    this.exitEditMode = exitEditMode;
    this.filterControl = filterControl;
    this.filterIntensity = filterIntensity;
    this.filterLayout = filterLayout;
    this.guideline = guideline;
    this.guidelineBottomBar = guidelineBottomBar;
    this.imgCloseAdjust = imgCloseAdjust;
    this.imgCloseBrush = imgCloseBrush;
    this.imgCloseFilter = imgCloseFilter;
    this.imgCloseOverlay = imgCloseOverlay;
    this.imgCloseSticker = imgCloseSticker;
    this.imgCloseText = imgCloseText;
    this.imgSaveAdjust = imgSaveAdjust;
    this.imgSaveBrush = imgSaveBrush;
    this.imgSaveFilter = imgSaveFilter;
    this.imgSaveOverlay = imgSaveOverlay;
    this.imgSaveSticker = imgSaveSticker;
    this.imgSaveText = imgSaveText;
    this.lineView = lineView;
    this.lineViewOverlay = lineViewOverlay;
    this.loadingView = loadingView;
    this.overlayControl = overlayControl;
    this.overlayIntensity = overlayIntensity;
    this.overlayLayout = overlayLayout;
    this.photoEditorView = photoEditorView;
    this.recyclerTabLayout = recyclerTabLayout;
    this.redo = redo;
    this.rootView = rootView;
    this.rvAdjustView = rvAdjustView;
    this.rvColorBush = rvColorBush;
    this.rvConstraintTools = rvConstraintTools;
    this.rvFilterView = rvFilterView;
    this.rvMagicBush = rvMagicBush;
    this.rvOverlayView = rvOverlayView;
    this.saveControl = saveControl;
    this.stickerAlpha = stickerAlpha;
    this.stickerControl = stickerControl;
    this.stickerLayout = stickerLayout;
    this.stickerViewpaper = stickerViewpaper;
    this.textControl = textControl;
    this.txtCurrentTool = txtCurrentTool;
    this.undo = undo;
    this.wrapPhotoView = wrapPhotoView;
    this.wrapStickerList = wrapStickerList;
    this.wrapperNtbHorizontal = wrapperNtbHorizontal;
  }

  /**
   * Returns the outer LinearLayout that the binding was built from. This is the view a caller
   * places on screen, and every other field points at it or at one of its descendants.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  /**
   * Delegates with a null parent and attachToParent false. The root therefore gets no layout
   * params from a parent, and the null parent is never dereferenced, because the addView branch is
   * skipped.
   */
  @NonNull
  public static ActivityEditImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches directly, so bind always receives the layout's own root rather than
   * the parent. Attaching, when asked, is done by hand afterwards.
   */
  @NonNull
  public static ActivityEditImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent, even without attaching, lets LayoutInflater build layout params for the root
    // from that parent's type.
    View root = inflater.inflate(R.layout.activity_edit_image, parent, false);
    // If attachToParent is true and parent is null, the addView call on the next line throws
    // NullPointerException before any binding happens.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView. If a required view is missing, the exception is thrown while the
    // inflated root is already a child of parent.
    return bind(root);
  }

  /**
   * Precondition: rootView must be a LinearLayout, or the first cast throws ClassCastException
   * before any id is checked. Checks run in a fixed order, so when several views are missing, only
   * the first one in that order is named in the message.
   */
  @NonNull
  public static ActivityEditImageBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // The labeled block ends either in the return at its end or in a break. The code after it
    // therefore runs only on failure, and id then holds the resource id of the lookup that failed.
    missingId: {
      // The root takes no lookup: the parameter itself is cast, which is why this local can never
      // be null and needs no check.
      LinearLayout activitylayout = (LinearLayout) rootView;

      // Each step sets id before the lookup, so a break carries the right value. For example, if
      // addNewSticker is absent, id stays R.id.addNewSticker, control leaves the block, and none
      // of the later lookups run.
      id = R.id.addNewSticker;
      // The generic lookup result is cast implicitly to the local's declared type. If the view
      // under this id has another class, assignment throws ClassCastException instead of taking
      // the missing-id path.
      AppCompatImageView addNewSticker = ViewBindings.findChildViewById(rootView, id);
      if (addNewSticker == null) {
        break missingId;
      }

      id = R.id.addNewText;
      AppCompatImageView addNewText = ViewBindings.findChildViewById(rootView, id);
      if (addNewText == null) {
        break missingId;
      }

      id = R.id.adjustControl;
      ConstraintLayout adjustControl = ViewBindings.findChildViewById(rootView, id);
      if (adjustControl == null) {
        break missingId;
      }

      id = R.id.adjustLayout;
      ConstraintLayout adjustLayout = ViewBindings.findChildViewById(rootView, id);
      if (adjustLayout == null) {
        break missingId;
      }

      id = R.id.adjustLevel;
      DegreeSeekBar adjustLevel = ViewBindings.findChildViewById(rootView, id);
      if (adjustLevel == null) {
        break missingId;
      }

      id = R.id.bannerView;
      LinearLayout bannerView = ViewBindings.findChildViewById(rootView, id);
      if (bannerView == null) {
        break missingId;
      }

      // The layout id is in snake case, brush_blur, while the field is in camel case. Renaming the
      // id in the layout requires changing this reference too, or the build fails on the missing
      // R.id constant.
      id = R.id.brush_blur;
      TextView brushBlur = ViewBindings.findChildViewById(rootView, id);
      if (brushBlur == null) {
        break missingId;
      }

      id = R.id.brushLayout;
      ConstraintLayout brushLayout = ViewBindings.findChildViewById(rootView, id);
      if (brushLayout == null) {
        break missingId;
      }

      id = R.id.brush_magic;
      TextView brushMagic = ViewBindings.findChildViewById(rootView, id);
      if (brushMagic == null) {
        break missingId;
      }

      id = R.id.brushMenu;
      ConstraintLayout brushMenu = ViewBindings.findChildViewById(rootView, id);
      if (brushMenu == null) {
        break missingId;
      }

      id = R.id.brushSize;
      SeekBar brushSize = ViewBindings.findChildViewById(rootView, id);
      if (brushSize == null) {
        break missingId;
      }

      // Same naming split as above: the id btn_save_image maps to the field btnSaveImage, so both
      // must change together.
      id = R.id.btn_save_image;
      Button btnSaveImage = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveImage == null) {
        break missingId;
      }

      id = R.id.compareAdjust;
      AppCompatImageView compareAdjust = ViewBindings.findChildViewById(rootView, id);
      if (compareAdjust == null) {
        break missingId;
      }

      id = R.id.compareFilter;
      AppCompatImageView compareFilter = ViewBindings.findChildViewById(rootView, id);
      if (compareFilter == null) {
        break missingId;
      }

      id = R.id.compareOverlay;
      AppCompatImageView compareOverlay = ViewBindings.findChildViewById(rootView, id);
      if (compareOverlay == null) {
        break missingId;
      }

      id = R.id.draw;
      TextView draw = ViewBindings.findChildViewById(rootView, id);
      if (draw == null) {
        break missingId;
      }

      id = R.id.erase;
      AppCompatImageView erase = ViewBindings.findChildViewById(rootView, id);
      if (erase == null) {
        break missingId;
      }

      id = R.id.eraseSize;
      SeekBar eraseSize = ViewBindings.findChildViewById(rootView, id);
      if (eraseSize == null) {
        break missingId;
      }

      id = R.id.exitEditMode;
      AppCompatImageView exitEditMode = ViewBindings.findChildViewById(rootView, id);
      if (exitEditMode == null) {
        break missingId;
      }

      id = R.id.filterControl;
      ConstraintLayout filterControl = ViewBindings.findChildViewById(rootView, id);
      if (filterControl == null) {
        break missingId;
      }

      id = R.id.filterIntensity;
      SeekBar filterIntensity = ViewBindings.findChildViewById(rootView, id);
      if (filterIntensity == null) {
        break missingId;
      }

      id = R.id.filterLayout;
      ConstraintLayout filterLayout = ViewBindings.findChildViewById(rootView, id);
      if (filterLayout == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.guideline_bottom_bar;
      Guideline guidelineBottomBar = ViewBindings.findChildViewById(rootView, id);
      if (guidelineBottomBar == null) {
        break missingId;
      }

      id = R.id.imgCloseAdjust;
      AppCompatImageView imgCloseAdjust = ViewBindings.findChildViewById(rootView, id);
      if (imgCloseAdjust == null) {
        break missingId;
      }

      id = R.id.imgCloseBrush;
      AppCompatImageView imgCloseBrush = ViewBindings.findChildViewById(rootView, id);
      if (imgCloseBrush == null) {
        break missingId;
      }

      id = R.id.imgCloseFilter;
      AppCompatImageView imgCloseFilter = ViewBindings.findChildViewById(rootView, id);
      if (imgCloseFilter == null) {
        break missingId;
      }

      id = R.id.imgCloseOverlay;
      AppCompatImageView imgCloseOverlay = ViewBindings.findChildViewById(rootView, id);
      if (imgCloseOverlay == null) {
        break missingId;
      }

      id = R.id.imgCloseSticker;
      AppCompatImageView imgCloseSticker = ViewBindings.findChildViewById(rootView, id);
      if (imgCloseSticker == null) {
        break missingId;
      }

      id = R.id.imgCloseText;
      AppCompatImageView imgCloseText = ViewBindings.findChildViewById(rootView, id);
      if (imgCloseText == null) {
        break missingId;
      }

      id = R.id.imgSaveAdjust;
      AppCompatImageView imgSaveAdjust = ViewBindings.findChildViewById(rootView, id);
      if (imgSaveAdjust == null) {
        break missingId;
      }

      id = R.id.imgSaveBrush;
      AppCompatImageView imgSaveBrush = ViewBindings.findChildViewById(rootView, id);
      if (imgSaveBrush == null) {
        break missingId;
      }

      id = R.id.imgSaveFilter;
      AppCompatImageView imgSaveFilter = ViewBindings.findChildViewById(rootView, id);
      if (imgSaveFilter == null) {
        break missingId;
      }

      id = R.id.imgSaveOverlay;
      AppCompatImageView imgSaveOverlay = ViewBindings.findChildViewById(rootView, id);
      if (imgSaveOverlay == null) {
        break missingId;
      }

      id = R.id.imgSaveSticker;
      AppCompatImageView imgSaveSticker = ViewBindings.findChildViewById(rootView, id);
      if (imgSaveSticker == null) {
        break missingId;
      }

      id = R.id.imgSaveText;
      AppCompatImageView imgSaveText = ViewBindings.findChildViewById(rootView, id);
      if (imgSaveText == null) {
        break missingId;
      }

      // Typed as plain View, so any view class under this id is accepted. Only its absence can
      // fail this step, not its type.
      id = R.id.lineView;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.lineViewOverlay;
      View lineViewOverlay = ViewBindings.findChildViewById(rootView, id);
      if (lineViewOverlay == null) {
        break missingId;
      }

      id = R.id.loadingView;
      RelativeLayout loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.overlayControl;
      ConstraintLayout overlayControl = ViewBindings.findChildViewById(rootView, id);
      if (overlayControl == null) {
        break missingId;
      }

      id = R.id.overlayIntensity;
      SeekBar overlayIntensity = ViewBindings.findChildViewById(rootView, id);
      if (overlayIntensity == null) {
        break missingId;
      }

      id = R.id.overlayLayout;
      ConstraintLayout overlayLayout = ViewBindings.findChildViewById(rootView, id);
      if (overlayLayout == null) {
        break missingId;
      }

      // The assignment to the PhotoEditorView type means the layout must declare that custom
      // class, or a subclass of it, under this id.
      id = R.id.photoEditorView;
      PhotoEditorView photoEditorView = ViewBindings.findChildViewById(rootView, id);
      if (photoEditorView == null) {
        break missingId;
      }

      id = R.id.recycler_tab_layout;
      RecyclerTabLayout recyclerTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (recyclerTabLayout == null) {
        break missingId;
      }

      id = R.id.redo;
      AppCompatImageView redo = ViewBindings.findChildViewById(rootView, id);
      if (redo == null) {
        break missingId;
      }

      // The local is named rootViewLayout because rootView is already the method parameter. It is
      // the descendant with id rootView, later stored in the public rootView field, not the layout
      // root.
      id = R.id.rootView;
      ConstraintLayout rootViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootViewLayout == null) {
        break missingId;
      }

      id = R.id.rvAdjustView;
      RecyclerView rvAdjustView = ViewBindings.findChildViewById(rootView, id);
      if (rvAdjustView == null) {
        break missingId;
      }

      id = R.id.rvColorBush;
      RecyclerView rvColorBush = ViewBindings.findChildViewById(rootView, id);
      if (rvColorBush == null) {
        break missingId;
      }

      id = R.id.rvConstraintTools;
      RecyclerView rvConstraintTools = ViewBindings.findChildViewById(rootView, id);
      if (rvConstraintTools == null) {
        break missingId;
      }

      id = R.id.rvFilterView;
      RecyclerView rvFilterView = ViewBindings.findChildViewById(rootView, id);
      if (rvFilterView == null) {
        break missingId;
      }

      id = R.id.rvMagicBush;
      RecyclerView rvMagicBush = ViewBindings.findChildViewById(rootView, id);
      if (rvMagicBush == null) {
        break missingId;
      }

      id = R.id.rvOverlayView;
      RecyclerView rvOverlayView = ViewBindings.findChildViewById(rootView, id);
      if (rvOverlayView == null) {
        break missingId;
      }

      id = R.id.saveControl;
      ConstraintLayout saveControl = ViewBindings.findChildViewById(rootView, id);
      if (saveControl == null) {
        break missingId;
      }

      id = R.id.stickerAlpha;
      SeekBar stickerAlpha = ViewBindings.findChildViewById(rootView, id);
      if (stickerAlpha == null) {
        break missingId;
      }

      id = R.id.stickerControl;
      ConstraintLayout stickerControl = ViewBindings.findChildViewById(rootView, id);
      if (stickerControl == null) {
        break missingId;
      }

      id = R.id.stickerLayout;
      ConstraintLayout stickerLayout = ViewBindings.findChildViewById(rootView, id);
      if (stickerLayout == null) {
        break missingId;
      }

      // The id is spelled sticker_viewpaper, matching the field stickerViewpaper, and has to stay
      // in step with the layout's spelling.
      id = R.id.sticker_viewpaper;
      ViewPager stickerViewpaper = ViewBindings.findChildViewById(rootView, id);
      if (stickerViewpaper == null) {
        break missingId;
      }

      id = R.id.textControl;
      ConstraintLayout textControl = ViewBindings.findChildViewById(rootView, id);
      if (textControl == null) {
        break missingId;
      }

      id = R.id.txtCurrentTool;
      TextView txtCurrentTool = ViewBindings.findChildViewById(rootView, id);
      if (txtCurrentTool == null) {
        break missingId;
      }

      id = R.id.undo;
      AppCompatImageView undo = ViewBindings.findChildViewById(rootView, id);
      if (undo == null) {
        break missingId;
      }

      id = R.id.wrap_photo_view;
      RelativeLayout wrapPhotoView = ViewBindings.findChildViewById(rootView, id);
      if (wrapPhotoView == null) {
        break missingId;
      }

      id = R.id.wrapStickerList;
      LinearLayout wrapStickerList = ViewBindings.findChildViewById(rootView, id);
      if (wrapStickerList == null) {
        break missingId;
      }

      // This is the last of the 63 id lookups. Passing its check means every required descendant
      // was found, so the return below is reached.
      id = R.id.wrapper_ntb_horizontal;
      FrameLayout wrapperNtbHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (wrapperNtbHorizontal == null) {
        break missingId;
      }

      // rootView is cast a second time for rootView_, so the first two arguments are the same
      // object. The remaining arguments follow the constructor's parameter order one for one.
      return new ActivityEditImageBinding((LinearLayout) rootView, activitylayout, addNewSticker,
          addNewText, adjustControl, adjustLayout, adjustLevel, bannerView, brushBlur, brushLayout,
          brushMagic, brushMenu, brushSize, btnSaveImage, compareAdjust, compareFilter,
          compareOverlay, draw, erase, eraseSize, exitEditMode, filterControl, filterIntensity,
          filterLayout, guideline, guidelineBottomBar, imgCloseAdjust, imgCloseBrush,
          imgCloseFilter, imgCloseOverlay, imgCloseSticker, imgCloseText, imgSaveAdjust,
          imgSaveBrush, imgSaveFilter, imgSaveOverlay, imgSaveSticker, imgSaveText, lineView,
          lineViewOverlay, loadingView, overlayControl, overlayIntensity, overlayLayout,
          photoEditorView, recyclerTabLayout, redo, rootViewLayout, rvAdjustView, rvColorBush,
          rvConstraintTools, rvFilterView, rvMagicBush, rvOverlayView, saveControl, stickerAlpha,
          stickerControl, stickerLayout, stickerViewpaper, textControl, txtCurrentTool, undo,
          wrapPhotoView, wrapStickerList, wrapperNtbHorizontal);
    }
    // Reached only through a break, so id is the failing lookup. getResourceName turns it into a
    // full name of the form package:type/entry, so the message shows the readable id rather than a
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure surfaces as a NullPointerException carrying the resolved name. For example, a layout
    // lacking wrap_photo_view fails here with that id named, after all the earlier lookups
    // succeeded.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
