/*
 * Binds layout_toolbar, a RelativeLayout root holding a back button, a sort button and a
 * screen-title text view. inflate builds the tree and passes its root to bind. bind resolves each
 * child in a fixed order and builds the binding only when all three exist. If one is absent, it
 * throws a NullPointerException naming the first missing id.
 */
package com.fentelio.sweetcamera.sweeteditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentelio.sweetcamera.sweeteditor.R;

public final class LayoutToolbarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView imgBackToolbar;

  @NonNull
  public final AppCompatImageView imgSortAlbum;

  @NonNull
  public final TextView tvNameScreen;

  private LayoutToolbarBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView imgBackToolbar,
      @NonNull AppCompatImageView imgSortAlbum,
      @NonNull TextView tvNameScreen) {
    this.rootView = rootView;
    this.imgBackToolbar = imgBackToolbar;
    this.imgSortAlbum = imgSortAlbum;
    this.tvNameScreen = tvNameScreen;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the parent's layout params are kept; the view is then added by
    // hand if asked. Passing null with attachToParent true throws.
    View root = inflater.inflate(R.layout.layout_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutToolbarBinding bind(@NonNull View rootView) {
    // Tracks the id of the current lookup, so the error names the view that was missing.
    int id;
    missingId: {
      // The back button is looked up first. If it is present but img_sort_album is not, the search
      // stops there and tv_name_screen is never looked up.
      id = R.id.img_back_toolbar;
      AppCompatImageView imgBackToolbar = ViewBindings.findChildViewById(rootView, id);
      if (imgBackToolbar == null) {
        break missingId;
      }

      id = R.id.img_sort_album;
      AppCompatImageView imgSortAlbum = ViewBindings.findChildViewById(rootView, id);
      if (imgSortAlbum == null) {
        break missingId;
      }

      id = R.id.tv_name_screen;
      TextView tvNameScreen = ViewBindings.findChildViewById(rootView, id);
      if (tvNameScreen == null) {
        break missingId;
      }

      // The root has to be a RelativeLayout, or the cast throws ClassCastException.
      return new LayoutToolbarBinding((RelativeLayout) rootView, imgBackToolbar, imgSortAlbum, tvNameScreen);
    }
    // Converts the numeric id to a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
