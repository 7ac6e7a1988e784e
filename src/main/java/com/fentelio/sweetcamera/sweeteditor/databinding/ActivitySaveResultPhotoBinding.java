/*
 * Holds typed references to the views of the save-result screen layout, so callers reach each
 * child without their own lookups. A caller gets an instance from inflate, which inflates
 * R.layout.activity_save_result_photo and passes the root to bind, or calls bind directly on a
 * view that is already inflated. bind looks up twelve child views by ID in a fixed order and, if
 * any is absent, throws a NullPointerException naming the first missing ID; otherwise it passes
 * them all to the private constructor. The fields are final and set once, so an instance only
 * reflects the view tree it was bound to.
 */
package com.fentelio.sweetcamera.sweeteditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.siyamed.shapeimageview.RoundedImageView;
import com.fentelio.sweetcamera.sweeteditor.R;

/**
 * Each instance ties one inflated view tree to final fields; create it only through inflate or
 * bind, since the constructor is private.
 */
public final class ActivitySaveResultPhotoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout aperoNativeAds;

  @NonNull
  public final AppCompatImageView btnFace;

  @NonNull
  public final AppCompatImageView btnInta;

  @NonNull
  public final AppCompatImageView btnMore;

  @NonNull
  public final AppCompatImageView imgBackToolbar;

  @NonNull
  public final AppCompatImageView imgGoHome;

  @NonNull
  public final LinearLayout lnFb;

  @NonNull
  public final LinearLayout lnInsta;

  @NonNull
  public final LinearLayout lnMore;

  @NonNull
  public final TextView path;

  @NonNull
  public final RoundedImageView preview;

  @NonNull
  public final TextView tvNameScreen;

  /**
   * Stores the views without checking them again, because bind has already found every argument
   * non-null.
   */
  private ActivitySaveResultPhotoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout aperoNativeAds, @NonNull AppCompatImageView btnFace,
      @NonNull AppCompatImageView btnInta, @NonNull AppCompatImageView btnMore,
      @NonNull AppCompatImageView imgBackToolbar, @NonNull AppCompatImageView imgGoHome,
      @NonNull LinearLayout lnFb, @NonNull LinearLayout lnInsta, @NonNull LinearLayout lnMore,
      @NonNull TextView path, @NonNull RoundedImageView preview,
      @NonNull TextView tvNameScreen) {
    this.rootView = rootView;
    this.aperoNativeAds = aperoNativeAds;
    this.btnFace = btnFace;
    this.btnInta = btnInta;
    this.btnMore = btnMore;
    this.imgBackToolbar = imgBackToolbar;
    this.imgGoHome = imgGoHome;
    this.lnFb = lnFb;
    this.lnInsta = lnInsta;
    this.lnMore = lnMore;
    this.path = path;
    this.preview = preview;
    this.tvNameScreen = tvNameScreen;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySaveResultPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySaveResultPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_save_result_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySaveResultPhotoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the ID of the lookup in progress, so breaking out of this block leaves it
    // set to the first view that was not found.
    missingId: {
      id = R.id.aperoNativeAds;
      LinearLayout aperoNativeAds = ViewBindings.findChildViewById(rootView, id);
      if (aperoNativeAds == null) {
        break missingId;
      }

      id = R.id.btnFace;
      AppCompatImageView btnFace = ViewBindings.findChildViewById(rootView, id);
      if (btnFace == null) {
        break missingId;
      }

      id = R.id.btnInta;
      AppCompatImageView btnInta = ViewBindings.findChildViewById(rootView, id);
      if (btnInta == null) {
        break missingId;
      }

      id = R.id.btnMore;
      AppCompatImageView btnMore = ViewBindings.findChildViewById(rootView, id);
      if (btnMore == null) {
        break missingId;
      }

      id = R.id.img_back_toolbar;
      AppCompatImageView imgBackToolbar = ViewBindings.findChildViewById(rootView, id);
      if (imgBackToolbar == null) {
        break missingId;
      }

      id = R.id.img_go_home;
      AppCompatImageView imgGoHome = ViewBindings.findChildViewById(rootView, id);
      if (imgGoHome == null) {
        break missingId;
      }

      id = R.id.ln_fb;
      LinearLayout lnFb = ViewBindings.findChildViewById(rootView, id);
      if (lnFb == null) {
        break missingId;
      }

      id = R.id.ln_insta;
      LinearLayout lnInsta = ViewBindings.findChildViewById(rootView, id);
      if (lnInsta == null) {
        break missingId;
      }

      id = R.id.ln_more;
      LinearLayout lnMore = ViewBindings.findChildViewById(rootView, id);
      if (lnMore == null) {
        break missingId;
      }

      id = R.id.path;
      TextView path = ViewBindings.findChildViewById(rootView, id);
      if (path == null) {
        break missingId;
      }

      id = R.id.preview;
      RoundedImageView preview = ViewBindings.findChildViewById(rootView, id);
      if (preview == null) {
        break missingId;
      }

      id = R.id.tv_name_screen;
      TextView tvNameScreen = ViewBindings.findChildViewById(rootView, id);
      if (tvNameScreen == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeed; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new ActivitySaveResultPhotoBinding((LinearLayout) rootView, aperoNativeAds, btnFace,
          btnInta, btnMore, imgBackToolbar, imgGoHome, lnFb, lnInsta, lnMore, path, preview,
          tvNameScreen);
    }
    // For example, if lnInsta is absent, id is still R.id.ln_insta here and the message ends with
    // its resource name, of the form package:id/ln_insta.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
