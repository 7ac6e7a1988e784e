/*
 * Gives typed access to the views of the image-selection screen layout, including an included
 * toolbar wrapped in its own LayoutToolbarBinding. inflate builds R.layout.activity_selected_image
 * and passes the root to bind, which looks up eleven children by ID in a fixed order and throws a
 * NullPointerException naming the first one it cannot find. Only when every lookup succeeds does
 * it hand them to the private constructor, so a returned instance holds no null field.
 */
package com.fentelio.sweetcamera.sweeteditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentelio.sweetcamera.sweeteditor.R;

/**
 * Fixed after construction; the fields refer to views inside one tree, so use an instance only
 * with the view it was bound to.
 */
public final class ActivitySelectedImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bannerView;

  @NonNull
  public final TextView btnDone;

  @NonNull
  public final GridView gvDetailsFolder;

  @NonNull
  public final GridView gvFolderPicture;

  @NonNull
  public final HorizontalScrollView horizontalScrollView;

  /**
   * Holds a nested binding object rather than the raw included view.
   */
  @NonNull
  public final LayoutToolbarBinding incToolBar;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final LinearLayout layoutListItemSelect;

  /**
   * Declared as plain View, so the layout may use any view type for this ID.
   */
  @NonNull
  public final View lineView1;

  @NonNull
  public final View lineView2;

  @NonNull
  public final TextView txtTotalImage;

  /**
   * Accepts the nested toolbar binding that bind has already built and performs no checks of its
   * own.
   */
  private ActivitySelectedImageBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bannerView, @NonNull TextView btnDone,
      @NonNull GridView gvDetailsFolder, @NonNull GridView gvFolderPicture,
      @NonNull HorizontalScrollView horizontalScrollView, @NonNull LayoutToolbarBinding incToolBar,
      @NonNull LinearLayout layoutBottom, @NonNull LinearLayout layoutListItemSelect,
      @NonNull View lineView1, @NonNull View lineView2, @NonNull TextView txtTotalImage) {
    this.rootView = rootView;
    this.bannerView = bannerView;
    this.btnDone = btnDone;
    this.gvDetailsFolder = gvDetailsFolder;
    this.gvFolderPicture = gvFolderPicture;
    this.horizontalScrollView = horizontalScrollView;
    this.incToolBar = incToolBar;
    this.layoutBottom = layoutBottom;
    this.layoutListItemSelect = layoutListItemSelect;
    this.lineView1 = lineView1;
    this.lineView2 = lineView2;
    this.txtTotalImage = txtTotalImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectedImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectedImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can derive layout params; attaching happens below, so
    // a null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.activity_selected_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectedImageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each found view is stored before the next lookup changes id, so on a break id names exactly
    // the missing view.
    missingId: {
      id = R.id.bannerView;
      LinearLayout bannerView = ViewBindings.findChildViewById(rootView, id);
      if (bannerView == null) {
        break missingId;
      }

      id = R.id.btnDone;
      TextView btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.gv_details_folder;
      GridView gvDetailsFolder = ViewBindings.findChildViewById(rootView, id);
      if (gvDetailsFolder == null) {
        break missingId;
      }

      id = R.id.gv_folder_picture;
      GridView gvFolderPicture = ViewBindings.findChildViewById(rootView, id);
      if (gvFolderPicture == null) {
        break missingId;
      }

      id = R.id.horizontalScrollView;
      HorizontalScrollView horizontalScrollView = ViewBindings.findChildViewById(rootView, id);
      if (horizontalScrollView == null) {
        break missingId;
      }

      id = R.id.inc_tool_bar;
      // The include is first located as a plain View and null-checked like the others, then
      // wrapped; the wrapping happens before layoutBottom is looked up.
      View incToolBar = ViewBindings.findChildViewById(rootView, id);
      if (incToolBar == null) {
        break missingId;
      }
      LayoutToolbarBinding binding_incToolBar = LayoutToolbarBinding.bind(incToolBar);

      id = R.id.layoutBottom;
      LinearLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layoutListItemSelect;
      LinearLayout layoutListItemSelect = ViewBindings.findChildViewById(rootView, id);
      if (layoutListItemSelect == null) {
        break missingId;
      }

      id = R.id.lineView1;
      View lineView1 = ViewBindings.findChildViewById(rootView, id);
      if (lineView1 == null) {
        break missingId;
      }

      id = R.id.lineView2;
      View lineView2 = ViewBindings.findChildViewById(rootView, id);
      if (lineView2 == null) {
        break missingId;
      }

      id = R.id.txtTotalImage;
      TextView txtTotalImage = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalImage == null) {
        break missingId;
      }

      // The cast of rootView fails with ClassCastException unless the layout's top element is a
      // LinearLayout.
      return new ActivitySelectedImageBinding((LinearLayout) rootView, bannerView, btnDone,
          gvDetailsFolder, gvFolderPicture, horizontalScrollView, binding_incToolBar, layoutBottom,
          layoutListItemSelect, lineView1, lineView2, txtTotalImage);
    }
    // Example: a layout without txtTotalImage breaks out with id equal to R.id.txtTotalImage, and
    // getResourceName turns it into the readable name placed in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
