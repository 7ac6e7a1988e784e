/*
 * Gives typed references to the views of the activity_edit_photo layout, so callers can use them
 * without their own findViewById calls or casts. Both inflate overloads build the layout and pass
 * its root to bind. bind looks up each required child by resource id, casts it to the field's
 * type, and passes every view plus the root to the private constructor. An instance exists only
 * when every listed view was found. If one is missing, bind throws a NullPointerException naming
 * the first id it could not find. getRoot returns the root LinearLayout, which carries the whole
 * bound tree.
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

import com.zaldezo.beautyeditor.collage_image.featuresfoto.puzzle.PuzzleView;
import com.zaldezo.beautyeditor.collage_image.featuresfoto.sticker.adapter.RecyclerTabLayout;
import com.fentelio.sweetcamera.sweeteditor.R;

/**
 * Implements the ViewBinding contract, whose one required method is getRoot. Child views are
 * public final fields, set once in the constructor and never reassigned, so callers read them
 * directly. The class only stores references. It sets no listeners, ranges, adapters or text on
 * any view, so all configuration belongs to the code that holds the binding.
 */
public final class ActivityEditPhotoBinding implements ViewBinding {
    @NonNull
    public final AppCompatImageView addNewSticker;
    @NonNull
    public final AppCompatImageView addNewText;
    /**
     * The field's type is the same class bind casts the found view to. If the layout puts a view
     * of an unrelated class at R.id.backgroundList, bind throws ClassCastException at the cast. It
     * does not treat the view as missing.
     */
    @NonNull
    public final RecyclerView backgroundList;
    @NonNull
    public final LinearLayout bannerView;
    /**
     * The field name is the camel-case form of the layout id btn_save_image, which bind passes to
     * findChildViewById. Renaming the id in the layout therefore changes both the R.id constant
     * used in bind and this field's name, and every caller must follow.
     */
    @NonNull
    public final Button btnSaveImage;
    @NonNull
    public final ConstraintLayout changeBackgroundLayout;
    @NonNull
    public final LinearLayout changeBorder;
    @NonNull
    public final ConstraintLayout changeLayoutLayout;
    @NonNull
    public final RecyclerView colorList;
    @NonNull
    public final AppCompatImageView exitEditMode;
    @NonNull
    public final ConstraintLayout filterControl;
    @NonNull
    public final ConstraintLayout filterLayout;
    /**
     * Guideline is a View subclass from the ConstraintLayout library, so it is found and cast like
     * any other child. bind treats it as required just like the visible views: a layout without
     * R.id.guideline cannot be bound.
     */
    @NonNull
    public final Guideline guideline;
    @NonNull
    public final AppCompatImageView icBorder;
    @NonNull
    public final AppCompatImageView icPadding;
    @NonNull
    public final AppCompatImageView imgCloseBackground;
    @NonNull
    public final AppCompatImageView imgCloseFilter;
    @NonNull
    public final AppCompatImageView imgCloseLayout;
    @NonNull
    public final AppCompatImageView imgCloseSticker;
    @NonNull
    public final AppCompatImageView imgCloseText;
    @NonNull
    public final AppCompatImageView imgSaveBackground;
    @NonNull
    public final AppCompatImageView imgSaveFilter;
    @NonNull
    public final AppCompatImageView imgSaveLayout;
    @NonNull
    public final AppCompatImageView imgSaveSticker;
    @NonNull
    public final AppCompatImageView imgSaveText;
    @NonNull
    public final ConstraintLayout layoutBackground;
    @NonNull
    public final ConstraintLayout layoutControl;
    /**
     * Declared as plain View, so bind stores whatever object carries R.id.lineView without a cast.
     * This lookup cannot fail a type check; only the id's absence makes bind throw.
     */
    @NonNull
    public final View lineView;
    @NonNull
    public final RelativeLayout loadingView;
    @NonNull
    public final ConstraintLayout puzzleLayout;
    @NonNull
    public final RecyclerView puzzleList;
    /**
     * The layout must create this exact class, or a subclass, at R.id.puzzle_view. The cast in
     * bind ties the field's type to the layout declaration, so changing the element's class in the
     * layout means changing this field and the cast together.
     */
    @NonNull
    public final PuzzleView puzzleView;
    @NonNull
    public final RecyclerView radianList;
    @NonNull
    public final RecyclerView radioLayout;
    /**
     * Same rule as the other custom view: bind casts the view found at R.id.recycler_tab_layout to
     * this class, and a mismatch surfaces as ClassCastException during bind.
     */
    @NonNull
    public final RecyclerTabLayout recyclerTabLayout;
    @NonNull
    public final RecyclerView rvConstraintTools;
    @NonNull
    public final RecyclerView rvFilterView;
    @NonNull
    public final RecyclerView rvPieceControl;
    /**
     * Private, unlike the children, because the ViewBinding contract exposes the root only through
     * getRoot. Its type is LinearLayout because bind casts the tree it was given to that class. A
     * layout whose top element is another class fails in bind even when every child is present.
     */
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final ConstraintLayout saveControl;
    /**
     * Along with the field below, one of two SeekBar fields bound from the ids sk_border and
     * sk_border_radius. Both are required, so a layout variant that drops either one cannot be
     * bound with this class.
     */
    @NonNull
    public final SeekBar skBorder;
    @NonNull
    public final SeekBar skBorderRadius;
    /**
     * A third SeekBar with the id stickerAlpha. Because the id has no underscore, field and id
     * share one spelling, unlike sk_border and skBorder above.
     */
    @NonNull
    public final SeekBar stickerAlpha;
    @NonNull
    public final ConstraintLayout stickerControl;
    @NonNull
    public final ConstraintLayout stickerLayout;
    /**
     * Keeps the spelling of the layout id sticker_viewpaper in camel case, so any code using this
     * field must use the same spelling as the layout.
     */
    @NonNull
    public final ViewPager stickerViewpaper;
    @NonNull
    public final ConstraintLayout textControl;
    @NonNull
    public final TextView tvBlur;
    @NonNull
    public final TextView tvChangeBorder;
    @NonNull
    public final TextView tvChangeLayout;
    @NonNull
    public final TextView tvChangeRatio;
    @NonNull
    public final TextView tvColor;
    @NonNull
    public final TextView tvRadian;
    @NonNull
    public final ConstraintLayout wrapPuzzleView;
    @NonNull
    public final LinearLayout wrapStickerList;
    /**
     * The last field in the lookup order used by bind. It is reported as missing only when every
     * earlier view was found, since bind stops at the first null.
     */
    @NonNull
    public final FrameLayout wrapperNtbHorizontal;

    /**
     * Private, so the only way to get an instance is bind, whether called directly or through
     * inflate; bind has checked every argument for null and type. The parameter order must match
     * the single argument list in bind. Long runs share one type, such as the twelve
     * AppCompatImageView parameters from icBorder through imgSaveText. Swapping two of them still
     * compiles and would store views in the wrong fields.
     */
    private ActivityEditPhotoBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView addNewSticker, @NonNull AppCompatImageView addNewText, @NonNull RecyclerView backgroundList, @NonNull LinearLayout bannerView, @NonNull Button btnSaveImage, @NonNull ConstraintLayout changeBackgroundLayout, @NonNull LinearLayout changeBorder, @NonNull ConstraintLayout changeLayoutLayout, @NonNull RecyclerView colorList, @NonNull AppCompatImageView exitEditMode, @NonNull ConstraintLayout filterControl, @NonNull ConstraintLayout filterLayout, @NonNull Guideline guideline, @NonNull AppCompatImageView icBorder, @NonNull AppCompatImageView icPadding, @NonNull AppCompatImageView imgCloseBackground, @NonNull AppCompatImageView imgCloseFilter, @NonNull AppCompatImageView imgCloseLayout, @NonNull AppCompatImageView imgCloseSticker, @NonNull AppCompatImageView imgCloseText, @NonNull AppCompatImageView imgSaveBackground, @NonNull AppCompatImageView imgSaveFilter, @NonNull AppCompatImageView imgSaveLayout, @NonNull AppCompatImageView imgSaveSticker, @NonNull AppCompatImageView imgSaveText, @NonNull ConstraintLayout layoutBackground, @NonNull ConstraintLayout layoutControl, @NonNull View lineView, @NonNull RelativeLayout loadingView, @NonNull ConstraintLayout puzzleLayout, @NonNull RecyclerView puzzleList, @NonNull PuzzleView puzzleView, @NonNull RecyclerView radianList, @NonNull RecyclerView radioLayout, @NonNull RecyclerTabLayout recyclerTabLayout, @NonNull RecyclerView rvConstraintTools, @NonNull RecyclerView rvFilterView, @NonNull RecyclerView rvPieceControl, @NonNull ConstraintLayout saveControl, @NonNull SeekBar skBorder, @NonNull SeekBar skBorderRadius, @NonNull SeekBar stickerAlpha, @NonNull ConstraintLayout stickerControl, @NonNull ConstraintLayout stickerLayout, @NonNull ViewPager stickerViewpaper, @NonNull ConstraintLayout textControl, @NonNull TextView tvBlur, @NonNull TextView tvChangeBorder, @NonNull TextView tvChangeLayout, @NonNull TextView tvChangeRatio, @NonNull TextView tvColor, @NonNull TextView tvRadian, @NonNull ConstraintLayout wrapPuzzleView, @NonNull LinearLayout wrapStickerList, @NonNull FrameLayout wrapperNtbHorizontal) {
        // Plain assignments with no lookups or checks. All checking has already happened in bind,
        // so nothing here can throw, and a new field needs a matching parameter, assignment,
        // lookup and argument.
        this.rootView = rootView;
        this.addNewSticker = addNewSticker;
        this.addNewText = addNewText;
        this.backgroundList = backgroundList;
        this.bannerView = bannerView;
        this.btnSaveImage = btnSaveImage;
        this.changeBackgroundLayout = changeBackgroundLayout;
        this.changeBorder = changeBorder;
        this.changeLayoutLayout = changeLayoutLayout;
        this.colorList = colorList;
        this.exitEditMode = exitEditMode;
        this.filterControl = filterControl;
        this.filterLayout = filterLayout;
        this.guideline = guideline;
        this.icBorder = icBorder;
        this.icPadding = icPadding;
        this.imgCloseBackground = imgCloseBackground;
        this.imgCloseFilter = imgCloseFilter;
        this.imgCloseLayout = imgCloseLayout;
        this.imgCloseSticker = imgCloseSticker;
        this.imgCloseText = imgCloseText;
        this.imgSaveBackground = imgSaveBackground;
        this.imgSaveFilter = imgSaveFilter;
        this.imgSaveLayout = imgSaveLayout;
        this.imgSaveSticker = imgSaveSticker;
        this.imgSaveText = imgSaveText;
        this.layoutBackground = layoutBackground;
        this.layoutControl = layoutControl;
        this.lineView = lineView;
        this.loadingView = loadingView;
        this.puzzleLayout = puzzleLayout;
        this.puzzleList = puzzleList;
        this.puzzleView = puzzleView;
        this.radianList = radianList;
        this.radioLayout = radioLayout;
        this.recyclerTabLayout = recyclerTabLayout;
        this.rvConstraintTools = rvConstraintTools;
        this.rvFilterView = rvFilterView;
        this.rvPieceControl = rvPieceControl;
        this.saveControl = saveControl;
        this.skBorder = skBorder;
        this.skBorderRadius = skBorderRadius;
        this.stickerAlpha = stickerAlpha;
        this.stickerControl = stickerControl;
        this.stickerLayout = stickerLayout;
        this.stickerViewpaper = stickerViewpaper;
        this.textControl = textControl;
        this.tvBlur = tvBlur;
        this.tvChangeBorder = tvChangeBorder;
        this.tvChangeLayout = tvChangeLayout;
        this.tvChangeRatio = tvChangeRatio;
        this.tvColor = tvColor;
        this.tvRadian = tvRadian;
        this.wrapPuzzleView = wrapPuzzleView;
        this.wrapStickerList = wrapStickerList;
        this.wrapperNtbHorizontal = wrapperNtbHorizontal;
    }

    /**
     * Returns the same object that was passed to bind, not a copy. Attaching it to a parent or
     * using it as content moves the whole tree the fields point into, so the references stay valid
     * wherever the root goes.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Delegates with a null parent and attachToParent false. With no parent, LayoutInflater
     * ignores the layout_* attributes on the root element and leaves the root detached; the caller
     * decides where it goes.
     */
    @NonNull
    public static ActivityEditPhotoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Precondition: when attachToParent is true, parent must be non-null, because the addView call
     * dereferences it. With a null parent and true, the inflation completes and then a
     * NullPointerException is thrown before bind runs.
     */
    @NonNull
    public static ActivityEditPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false even when attaching is requested. LayoutInflater called
        // with true returns the parent instead of the inflated root, and bind needs the root.
        // Passing parent here still lets the root's layout_* attributes produce LayoutParams
        // suited to that parent type.
        View root = inflater.inflate(R.layout.activity_edit_photo, parent, false);
        // Attaching happens before bind. If bind then throws for a missing view, the root has
        // already been added to parent and stays there unless the caller removes it.
        if (attachToParent) {
            parent.addView(root);
        }
        // The root here is exactly what inflate produced from R.layout.activity_edit_photo.
        // Whether it can be bound depends only on that layout containing every required id with
        // compatible classes.
        return bind(root);
    }

    /**
     * Works on any already-inflated tree, not only one from inflate, as long as the tree contains
     * every id below and its top view is a LinearLayout. Each lookup is checked before the next
     * starts. The first null stops the chain, and control falls to the throw at the end with id
     * holding that lookup's resource id.
     */
    @NonNull
    public static ActivityEditPhotoBinding bind(@NonNull View rootView) {
        // id is set before each lookup, not after, so when a lookup returns null it already names
        // that view. Example: if addNewSticker and addNewText are found but backgroundList is not,
        // id equals R.id.backgroundList when control reaches the throw, and the message names
        // backgroundList.
        int id = R.id.addNewSticker;
        // ViewBindings.findChildViewById searches the children of rootView, not rootView itself,
        // so a root carrying one of these ids would not match its own lookup. A null result means
        // no descendant has the id. The cast runs before the null check; casting null succeeds in
        // Java, so a missing view still reaches the check.
        AppCompatImageView addNewSticker = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.addNewSticker);
        if (addNewSticker != null) {
            id = R.id.addNewText;
            // A null here skips every nested block below, so none of the later lookups run. A
            // layout missing several views is therefore reported one id per failed attempt, in
            // this order.
            AppCompatImageView addNewText = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.addNewText);
            if (addNewText != null) {
                id = R.id.backgroundList;
                RecyclerView backgroundList = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.backgroundList);
                if (backgroundList != null) {
                    id = R.id.bannerView;
                    LinearLayout bannerView = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.bannerView);
                    if (bannerView != null) {
                        id = R.id.btn_save_image;
                        // The cast needs only Button or a subclass. If the inflater creates a
                        // subclass for a Button element, as AppCompat's inflater does, the cast
                        // still succeeds and the field holds that subclass instance.
                        Button btnSaveImage = (Button) ViewBindings.findChildViewById(rootView, R.id.btn_save_image);
                        if (btnSaveImage != null) {
                            id = R.id.changeBackgroundLayout;
                            ConstraintLayout changeBackgroundLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.changeBackgroundLayout);
                            if (changeBackgroundLayout != null) {
                                id = R.id.change_border;
                                // The XML id change_border and the local changeBorder differ only
                                // by the camel-case mapping. The R.id constant is what matters for
                                // the lookup, so this line and the error message both use
                                // change_border.
                                LinearLayout changeBorder = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.change_border);
                                if (changeBorder != null) {
                                    id = R.id.changeLayoutLayout;
                                    ConstraintLayout changeLayoutLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.changeLayoutLayout);
                                    if (changeLayoutLayout != null) {
                                        id = R.id.colorList;
                                        RecyclerView colorList = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.colorList);
                                        if (colorList != null) {
                                            id = R.id.exitEditMode;
                                            AppCompatImageView exitEditMode = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.exitEditMode);
                                            if (exitEditMode != null) {
                                                id = R.id.filterControl;
                                                ConstraintLayout filterControl = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.filterControl);
                                                if (filterControl != null) {
                                                    id = R.id.filterLayout;
                                                    ConstraintLayout filterLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.filterLayout);
                                                    if (filterLayout != null) {
                                                        id = R.id.guideline;
                                                        // A Guideline is found like any child view. Since it
                                                        // is a ConstraintLayout helper, the layout must
                                                        // place it inside a ConstraintLayout, but bind
                                                        // checks only that R.id.guideline exists and has
                                                        // this class.
                                                        Guideline guideline = (Guideline) ViewBindings.findChildViewById(rootView, R.id.guideline);
                                                        if (guideline != null) {
                                                            id = R.id.ic_border;
                                                            AppCompatImageView icBorder = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.ic_border);
                                                            if (icBorder != null) {
                                                                id = R.id.ic_padding;
                                                                AppCompatImageView icPadding = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.ic_padding);
                                                                if (icPadding != null) {
                                                                    id = R.id.imgCloseBackground;
                                                                    // The five close icons and the five save icons that
                                                                    // follow are all AppCompatImageView. Each has its
                                                                    // own id and null check, so a missing one is named
                                                                    // individually and not reported as a group.
                                                                    AppCompatImageView imgCloseBackground = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.imgCloseBackground);
                                                                    if (imgCloseBackground != null) {
                                                                        id = R.id.imgCloseFilter;
                                                                        AppCompatImageView imgCloseFilter = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.imgCloseFilter);
                                                                        if (imgCloseFilter != null) {
                                                                            id = R.id.imgCloseLayout;
                                                                            AppCompatImageView imgCloseLayout = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.imgCloseLayout);
                                                                            if (imgCloseLayout != null) {
                                                                                id = R.id.imgCloseSticker;
                                                                                AppCompatImageView imgCloseSticker = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.imgCloseSticker);
                                                                                if (imgCloseSticker != null) {
                                                                                    id = R.id.imgCloseText;
                                                                                    AppCompatImageView imgCloseText = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.imgCloseText);
                                                                                    if (imgCloseText != null) {
                                                                                        id = R.id.imgSaveBackground;
                                                                                        AppCompatImageView imgSaveBackground = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.imgSaveBackground);
                                                                                        if (imgSaveBackground != null) {
                                                                                            id = R.id.imgSaveFilter;
                                                                                            AppCompatImageView imgSaveFilter = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.imgSaveFilter);
                                                                                            if (imgSaveFilter != null) {
                                                                                                id = R.id.imgSaveLayout;
                                                                                                AppCompatImageView imgSaveLayout = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.imgSaveLayout);
                                                                                                if (imgSaveLayout != null) {
                                                                                                id = R.id.imgSaveSticker;
                                                                                                AppCompatImageView imgSaveSticker = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.imgSaveSticker);
                                                                                                if (imgSaveSticker != null) {
                                                                                                id = R.id.imgSaveText;
                                                                                                AppCompatImageView imgSaveText = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.imgSaveText);
                                                                                                if (imgSaveText != null) {
                                                                                                id = R.id.layoutBackground;
                                                                                                // layoutBackground and changeBackgroundLayout are
                                                                                                // separate ConstraintLayout ids and both are
                                                                                                // required. One cannot stand in for the other,
                                                                                                // because each has its own lookup and its own
                                                                                                // constructor parameter.
                                                                                                ConstraintLayout layoutBackground = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.layoutBackground);
                                                                                                if (layoutBackground != null) {
                                                                                                id = R.id.layoutControl;
                                                                                                ConstraintLayout layoutControl = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.layoutControl);
                                                                                                if (layoutControl != null) {
                                                                                                id = R.id.lineView;
                                                                                                // No cast, because the field is plain View; any view
                                                                                                // class at R.id.lineView is accepted, and only a
                                                                                                // null result stops the chain here.
                                                                                                View lineView = ViewBindings.findChildViewById(rootView, R.id.lineView);
                                                                                                if (lineView != null) {
                                                                                                id = R.id.loadingView;
                                                                                                // The cast requires a RelativeLayout or subclass at
                                                                                                // R.id.loadingView. A change to another layout class
                                                                                                // in the XML must be matched by this cast, the local
                                                                                                // type, the constructor parameter and the field.
                                                                                                RelativeLayout loadingView = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.loadingView);
                                                                                                if (loadingView != null) {
                                                                                                id = R.id.puzzle_layout;
                                                                                                ConstraintLayout puzzleLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.puzzle_layout);
                                                                                                if (puzzleLayout != null) {
                                                                                                id = R.id.puzzleList;
                                                                                                RecyclerView puzzleList = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.puzzleList);
                                                                                                if (puzzleList != null) {
                                                                                                id = R.id.puzzle_view;
                                                                                                // Casts to the custom PuzzleView class. The layout
                                                                                                // must name this class, or a subclass of it, for
                                                                                                // R.id.puzzle_view; a plain View there throws
                                                                                                // ClassCastException.
                                                                                                PuzzleView puzzleView = (PuzzleView) ViewBindings.findChildViewById(rootView, R.id.puzzle_view);
                                                                                                if (puzzleView != null) {
                                                                                                id = R.id.radianList;
                                                                                                RecyclerView radianList = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.radianList);
                                                                                                if (radianList != null) {
                                                                                                id = R.id.radioLayout;
                                                                                                RecyclerView radioLayout = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.radioLayout);
                                                                                                if (radioLayout != null) {
                                                                                                id = R.id.recycler_tab_layout;
                                                                                                // Casts to the custom RecyclerTabLayout class. A
                                                                                                // ClassCastException here, unlike a null, ends bind
                                                                                                // without reaching the message-building code at the
                                                                                                // end.
                                                                                                RecyclerTabLayout recyclerTabLayout = (RecyclerTabLayout) ViewBindings.findChildViewById(rootView, R.id.recycler_tab_layout);
                                                                                                if (recyclerTabLayout != null) {
                                                                                                id = R.id.rvConstraintTools;
                                                                                                RecyclerView rvConstraintTools = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.rvConstraintTools);
                                                                                                if (rvConstraintTools != null) {
                                                                                                id = R.id.rvFilterView;
                                                                                                RecyclerView rvFilterView = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.rvFilterView);
                                                                                                if (rvFilterView != null) {
                                                                                                id = R.id.rvPieceControl;
                                                                                                RecyclerView rvPieceControl = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.rvPieceControl);
                                                                                                if (rvPieceControl != null) {
                                                                                                id = R.id.saveControl;
                                                                                                ConstraintLayout saveControl = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.saveControl);
                                                                                                if (saveControl != null) {
                                                                                                id = R.id.sk_border;
                                                                                                // sk_border and sk_border_radius are looked up in
                                                                                                // that order, so if both are absent the error names
                                                                                                // sk_border first and sk_border_radius only after
                                                                                                // that one is restored.
                                                                                                SeekBar skBorder = (SeekBar) ViewBindings.findChildViewById(rootView, R.id.sk_border);
                                                                                                if (skBorder != null) {
                                                                                                id = R.id.sk_border_radius;
                                                                                                SeekBar skBorderRadius = (SeekBar) ViewBindings.findChildViewById(rootView, R.id.sk_border_radius);
                                                                                                if (skBorderRadius != null) {
                                                                                                id = R.id.stickerAlpha;
                                                                                                SeekBar stickerAlpha = (SeekBar) ViewBindings.findChildViewById(rootView, R.id.stickerAlpha);
                                                                                                if (stickerAlpha != null) {
                                                                                                id = R.id.stickerControl;
                                                                                                ConstraintLayout stickerControl = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.stickerControl);
                                                                                                if (stickerControl != null) {
                                                                                                id = R.id.stickerLayout;
                                                                                                ConstraintLayout stickerLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.stickerLayout);
                                                                                                if (stickerLayout != null) {
                                                                                                id = R.id.sticker_viewpaper;
                                                                                                // The view at R.id.sticker_viewpaper must be a
                                                                                                // ViewPager from androidx.viewpager, the class
                                                                                                // imported here. A ViewPager from another package
                                                                                                // would fail the cast even if its name were the
                                                                                                // same.
                                                                                                ViewPager stickerViewpaper = (ViewPager) ViewBindings.findChildViewById(rootView, R.id.sticker_viewpaper);
                                                                                                if (stickerViewpaper != null) {
                                                                                                id = R.id.textControl;
                                                                                                ConstraintLayout textControl = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.textControl);
                                                                                                if (textControl != null) {
                                                                                                id = R.id.tv_blur;
                                                                                                // The six TextView lookups from tv_blur to tv_radian
                                                                                                // run in the same order as the constructor
                                                                                                // parameters, which also sets which of them is
                                                                                                // reported first when several are missing.
                                                                                                TextView tvBlur = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_blur);
                                                                                                if (tvBlur != null) {
                                                                                                id = R.id.tv_change_border;
                                                                                                TextView tvChangeBorder = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_change_border);
                                                                                                if (tvChangeBorder != null) {
                                                                                                id = R.id.tv_change_layout;
                                                                                                TextView tvChangeLayout = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_change_layout);
                                                                                                if (tvChangeLayout != null) {
                                                                                                id = R.id.tv_change_ratio;
                                                                                                TextView tvChangeRatio = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_change_ratio);
                                                                                                if (tvChangeRatio != null) {
                                                                                                id = R.id.tv_color;
                                                                                                TextView tvColor = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_color);
                                                                                                if (tvColor != null) {
                                                                                                id = R.id.tv_radian;
                                                                                                TextView tvRadian = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_radian);
                                                                                                if (tvRadian != null) {
                                                                                                id = R.id.wrapPuzzleView;
                                                                                                ConstraintLayout wrapPuzzleView = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.wrapPuzzleView);
                                                                                                if (wrapPuzzleView != null) {
                                                                                                id = R.id.wrapStickerList;
                                                                                                LinearLayout wrapStickerList = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.wrapStickerList);
                                                                                                if (wrapStickerList != null) {
                                                                                                id = R.id.wrapper_ntb_horizontal;
                                                                                                // The final lookup. Reaching the block below means
                                                                                                // all 55 child lookups returned non-null views of
                                                                                                // the expected classes.
                                                                                                FrameLayout wrapperNtbHorizontal = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.wrapper_ntb_horizontal);
                                                                                                if (wrapperNtbHorizontal != null) {
                                                                                                // The root is cast to LinearLayout only here, after
                                                                                                // every child lookup. A missing child is therefore
                                                                                                // reported before a wrong root class, and a wrong
                                                                                                // root class throws ClassCastException, not the
                                                                                                // missing-view exception.
                                                                                                return new ActivityEditPhotoBinding((LinearLayout) rootView, addNewSticker, addNewText, backgroundList, bannerView, btnSaveImage, changeBackgroundLayout, changeBorder, changeLayoutLayout, colorList, exitEditMode, filterControl, filterLayout, guideline, icBorder, icPadding, imgCloseBackground, imgCloseFilter, imgCloseLayout, imgCloseSticker, imgCloseText, imgSaveBackground, imgSaveFilter, imgSaveLayout, imgSaveSticker, imgSaveText, layoutBackground, layoutControl, lineView, loadingView, puzzleLayout, puzzleList, puzzleView, radianList, radioLayout, recyclerTabLayout, rvConstraintTools, rvFilterView, rvPieceControl, saveControl, skBorder, skBorderRadius, stickerAlpha, stickerControl, stickerLayout, stickerViewpaper, textControl, tvBlur, tvChangeBorder, tvChangeLayout, tvChangeRatio, tvColor, tvRadian, wrapPuzzleView, wrapStickerList, wrapperNtbHorizontal);
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null, with id holding that lookup's resource id.
        // getResourceName turns the number into its package:type/entry form, so the message names
        // the layout id instead of an integer. id only ever holds one of the R.id constants
        // assigned above.
        String missingId = rootView.getResources().getResourceName(id);
        // Only the first missing id in lookup order is reported, even if several are absent.
        // Fixing one may reveal the next on the following run, until every id in the chain exists
        // in the layout.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
