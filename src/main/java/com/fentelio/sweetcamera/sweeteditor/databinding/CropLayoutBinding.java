/*
 * Binds the crop_layout view tree: the crop view, the fixed-ratio list, flip, rotate, close and
 * save buttons, and the loading overlay. inflate builds the tree and passes its root to bind. bind
 * looks up each required child in a fixed order, and the first one it can't find aborts the whole
 * binding with an exception naming that id.
 */
package com.fentelio.sweetcamera.sweeteditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.isseiaoki.simplecropview.CropImageView;
import com.fentelio.sweetcamera.sweeteditor.R;

public final class CropLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CropImageView cropView;

  @NonNull
  public final RecyclerView fixedRatioList;

  @NonNull
  public final AppCompatImageView hFlip;

  @NonNull
  public final AppCompatImageView imgClose;

  @NonNull
  public final AppCompatImageView imgSave;

  @NonNull
  public final RelativeLayout loadingView;

  @NonNull
  public final AppCompatImageView rotate;

  @NonNull
  public final AppCompatImageView vFlip;

  /**
   * Private, so every instance comes from bind, which has already found all eight views.
   */
  private CropLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CropImageView cropView,
      @NonNull RecyclerView fixedRatioList,
      @NonNull AppCompatImageView hFlip,
      @NonNull AppCompatImageView imgClose,
      @NonNull AppCompatImageView imgSave,
      @NonNull RelativeLayout loadingView,
      @NonNull AppCompatImageView rotate,
      @NonNull AppCompatImageView vFlip) {
    this.rootView = rootView;
    this.cropView = cropView;
    this.fixedRatioList = fixedRatioList;
    this.hFlip = hFlip;
    this.imgClose = imgClose;
    this.imgSave = imgSave;
    this.loadingView = loadingView;
    this.rotate = rotate;
    this.vFlip = vFlip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CropLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CropLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attachToParent false so the parent can still supply layout params,
    // and attaching is done by hand below.
    View root = inflater.inflate(R.layout.crop_layout, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true fails here with a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CropLayoutBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so a break leaves the id of the first missing view for the
    // error message.
    int id;
    // Any break out of this labelled block skips the constructor and ends in the exception below.
    missingId: {
      id = R.id.cropView;
      // The search runs under the root. For example, if cropView and fixed_ratio_list are found
      // but h_flip is absent, the break happens at h_flip with id still R.id.h_flip.
      CropImageView cropView = ViewBindings.findChildViewById(rootView, id);
      if (cropView == null) {
        break missingId;
      }

      id = R.id.fixed_ratio_list;
      RecyclerView fixedRatioList = ViewBindings.findChildViewById(rootView, id);
      if (fixedRatioList == null) {
        break missingId;
      }

      id = R.id.h_flip;
      AppCompatImageView hFlip = ViewBindings.findChildViewById(rootView, id);
      if (hFlip == null) {
        break missingId;
      }

      id = R.id.img_close;
      AppCompatImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.img_save;
      AppCompatImageView imgSave = ViewBindings.findChildViewById(rootView, id);
      if (imgSave == null) {
        break missingId;
      }

      id = R.id.loadingView;
      RelativeLayout loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.rotate;
      AppCompatImageView rotate = ViewBindings.findChildViewById(rootView, id);
      if (rotate == null) {
        break missingId;
      }

      id = R.id.v_flip;
      AppCompatImageView vFlip = ViewBindings.findChildViewById(rootView, id);
      if (vFlip == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new CropLayoutBinding((LinearLayout) rootView, cropView, fixedRatioList, hFlip, imgClose, imgSave, loadingView, rotate, vFlip);
    }
    // The resource name of the missing id goes into the message, which is easier to read than the
    // raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
