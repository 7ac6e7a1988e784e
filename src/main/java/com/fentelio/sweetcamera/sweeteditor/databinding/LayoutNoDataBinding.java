/*
 * Binds layout_no_data, whose root ConstraintLayout is exposed both through getRoot and as
 * clEmpty. inflate creates the view and passes it to bind. Unlike bindings with child lookups,
 * bind never throws for a missing view.
 */
package com.fentelio.sweetcamera.sweeteditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fentelio.sweetcamera.sweeteditor.R;

public final class LayoutNoDataBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clEmpty;

  private LayoutNoDataBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clEmpty) {
    this.rootView = rootView;
    this.clEmpty = clEmpty;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNoDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNoDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; with attachToParent true the parent must be non-null, or addView
    // throws.
    View root = inflater.inflate(R.layout.layout_no_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNoDataBinding bind(@NonNull View rootView) {
    // The layout's only view is its root, so there is nothing that can be missing.
    ConstraintLayout clEmpty = (ConstraintLayout) rootView;

    // rootView and clEmpty refer to the same object. A root that isn't a ConstraintLayout fails at
    // the cast above with ClassCastException.
    return new LayoutNoDataBinding((ConstraintLayout) rootView, clEmpty);
  }
}
