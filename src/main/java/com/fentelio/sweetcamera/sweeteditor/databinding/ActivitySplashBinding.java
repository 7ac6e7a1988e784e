/*
 * Holds typed references to the splash screen views of R.layout.activity_splash, whose root is a
 * RelativeLayout. inflate passes the inflated root to bind, which finds four children by ID in a
 * fixed order and either returns a fully populated instance or throws a NullPointerException
 * naming the first missing ID.
 */
package com.fentelio.sweetcamera.sweeteditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.siyamed.shapeimageview.RoundedImageView;
import com.fentelio.sweetcamera.sweeteditor.R;

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout lnBottomSplash;

  @NonNull
  public final RoundedImageView loBattery;

  @NonNull
  public final ProgressBar pbSplashActivity;

  @NonNull
  public final TextView tvLoadingAds;

  private ActivitySplashBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout lnBottomSplash, @NonNull RoundedImageView loBattery,
      @NonNull ProgressBar pbSplashActivity, @NonNull TextView tvLoadingAds) {
    this.rootView = rootView;
    this.lnBottomSplash = lnBottomSplash;
    this.loBattery = loBattery;
    this.pbSplashActivity = pbSplashActivity;
    this.tvLoadingAds = tvLoadingAds;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned root is unattached and the caller must add it,
    // for example with setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by addView below rather than by the inflater, so the binding
    // always gets the layout's own root view.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order; the first null breaks out with id set to that view's ID.
    missingId: {
      id = R.id.ln_bottom_splash;
      LinearLayout lnBottomSplash = ViewBindings.findChildViewById(rootView, id);
      if (lnBottomSplash == null) {
        break missingId;
      }

      id = R.id.loBattery;
      RoundedImageView loBattery = ViewBindings.findChildViewById(rootView, id);
      if (loBattery == null) {
        break missingId;
      }

      id = R.id.pb_splash_activity;
      ProgressBar pbSplashActivity = ViewBindings.findChildViewById(rootView, id);
      if (pbSplashActivity == null) {
        break missingId;
      }

      id = R.id.tv_loading_ads;
      TextView tvLoadingAds = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadingAds == null) {
        break missingId;
      }

      return new ActivitySplashBinding((RelativeLayout) rootView, lnBottomSplash, loBattery,
          pbSplashActivity, tvLoadingAds);
    }
    // getResourceName converts the integer ID into its readable resource name, so the exception
    // states which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
