/*
 * Binds layout_center_main: two background images, a LinearLayout slot for native content, and a
 * ViewPager2 paired with a dots indicator. inflate produces the view tree and calls bind. bind
 * resolves the five children in declaration order, and if any is absent it throws a
 * NullPointerException carrying the resource name of that first absent id. The binding is created
 * only after every lookup succeeds, so all of its public fields are non-null.
 */
package com.fentelio.sweetcamera.sweeteditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;
import com.fentelio.sweetcamera.sweeteditor.R;

public final class LayoutCenterMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView imgBg1;

  @NonNull
  public final AppCompatImageView imgBg2;

  /**
   * The container that NativeGA-style loaders fill with an ad view or hide.
   */
  @NonNull
  public final LinearLayout lnNative;

  @NonNull
  public final DotsIndicator mainFragmentDotsIndicator;

  @NonNull
  public final ViewPager2 mainFragmentViewPager;

  private LayoutCenterMainBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView imgBg1,
      @NonNull AppCompatImageView imgBg2,
      @NonNull LinearLayout lnNative,
      @NonNull DotsIndicator mainFragmentDotsIndicator,
      @NonNull ViewPager2 mainFragmentViewPager) {
    this.rootView = rootView;
    this.imgBg1 = imgBg1;
    this.imgBg2 = imgBg2;
    this.lnNative = lnNative;
    this.mainFragmentDotsIndicator = mainFragmentDotsIndicator;
    this.mainFragmentViewPager = mainFragmentViewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCenterMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCenterMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, then added to the parent only when attachToParent is true. A null parent
    // in that case throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_center_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCenterMainBinding bind(@NonNull View rootView) {
    // Always holds the id of the most recent lookup, which is the missing one when the block is
    // left by break.
    int id;
    missingId: {
      // Order matters for the error only. For example, if img_bg_1 and img_bg_2 exist but
      // ln_native does not, the exception reports ln_native, and the indicator and pager are never
      // searched.
      id = R.id.img_bg_1;
      AppCompatImageView imgBg1 = ViewBindings.findChildViewById(rootView, id);
      if (imgBg1 == null) {
        break missingId;
      }

      id = R.id.img_bg_2;
      AppCompatImageView imgBg2 = ViewBindings.findChildViewById(rootView, id);
      if (imgBg2 == null) {
        break missingId;
      }

      id = R.id.ln_native;
      LinearLayout lnNative = ViewBindings.findChildViewById(rootView, id);
      if (lnNative == null) {
        break missingId;
      }

      // The pager and its dots indicator are both required, so a layout carrying only one of them
      // still fails to bind.
      id = R.id.mainFragment_dotsIndicator;
      DotsIndicator mainFragmentDotsIndicator = ViewBindings.findChildViewById(rootView, id);
      if (mainFragmentDotsIndicator == null) {
        break missingId;
      }

      id = R.id.mainFragment_viewPager;
      ViewPager2 mainFragmentViewPager = ViewBindings.findChildViewById(rootView, id);
      if (mainFragmentViewPager == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root type throws ClassCastException.
      return new LayoutCenterMainBinding((LinearLayout) rootView, imgBg1, imgBg2, lnNative, mainFragmentDotsIndicator, mainFragmentViewPager);
    }
    // Reached only through a break, and reports the id that was last assigned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
