/*
 * Binds layout_bottom_main, a LinearLayout root with three LinearLayout entries (collage, gallery
 * and edit list). inflate creates the tree and passes the root to bind. bind finds the three
 * children in order and returns a binding only if all of them exist. Otherwise it throws a
 * NullPointerException naming the first id it could not find.
 */
package com.fentelio.sweetcamera.sweeteditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentelio.sweetcamera.sweeteditor.R;

public final class LayoutBottomMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout lnCollage;

  @NonNull
  public final LinearLayout lnGallery;

  @NonNull
  public final LinearLayout lnListEdit;

  private LayoutBottomMainBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout lnCollage,
      @NonNull LinearLayout lnGallery,
      @NonNull LinearLayout lnListEdit) {
    this.rootView = rootView;
    this.lnCollage = lnCollage;
    this.lnGallery = lnGallery;
    this.lnListEdit = lnListEdit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBottomMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBottomMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the parent's layout params still apply. A null parent passed
    // with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.layout_bottom_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBottomMainBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so after a break it holds the id that was not found.
    int id;
    missingId: {
      // Lookups follow a fixed order, collage then gallery then list edit. With ln_collage present
      // and ln_gallery absent, the error names ln_gallery.
      id = R.id.ln_collage;
      LinearLayout lnCollage = ViewBindings.findChildViewById(rootView, id);
      if (lnCollage == null) {
        break missingId;
      }

      id = R.id.ln_gallery;
      LinearLayout lnGallery = ViewBindings.findChildViewById(rootView, id);
      if (lnGallery == null) {
        break missingId;
      }

      id = R.id.ln_list_edit;
      LinearLayout lnListEdit = ViewBindings.findChildViewById(rootView, id);
      if (lnListEdit == null) {
        break missingId;
      }

      // The root view is cast to LinearLayout, so a layout with a different root type throws
      // ClassCastException.
      return new LayoutBottomMainBinding((LinearLayout) rootView, lnCollage, lnGallery, lnListEdit);
    }
    // Turns the numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
