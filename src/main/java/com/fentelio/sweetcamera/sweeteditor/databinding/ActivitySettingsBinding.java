/*
 * Binds the settings screen layout, R.layout.activity_settings, to typed fields: five LinearLayout
 * rows and an included toolbar wrapped in LayoutToolbarBinding. inflate delegates to bind, which
 * checks six IDs in order and either throws a NullPointerException with the first missing resource
 * name or builds the instance through the private constructor.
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

public final class ActivitySettingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout feedback;

  /**
   * Nested binding for the included toolbar, built in bind from the view with ID inc_toolbar.
   */
  @NonNull
  public final LayoutToolbarBinding incToolbar;

  @NonNull
  public final LinearLayout lnLanguage;

  @NonNull
  public final LinearLayout lnPolicy;

  @NonNull
  public final LinearLayout rateUs;

  @NonNull
  public final LinearLayout shareApp;

  private ActivitySettingsBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout feedback,
      @NonNull LayoutToolbarBinding incToolbar, @NonNull LinearLayout lnLanguage,
      @NonNull LinearLayout lnPolicy, @NonNull LinearLayout rateUs,
      @NonNull LinearLayout shareApp) {
    this.rootView = rootView;
    this.feedback = feedback;
    this.incToolbar = incToolbar;
    this.lnLanguage = lnLanguage;
    this.lnPolicy = lnPolicy;
    this.rateUs = rateUs;
    this.shareApp = shareApp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and then added by hand when attachToParent is true; parent must be
    // non-null in that case.
    View root = inflater.inflate(R.layout.activity_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets any failed lookup skip construction and fall through to the error
    // with id still set.
    missingId: {
      id = R.id.feedback;
      LinearLayout feedback = ViewBindings.findChildViewById(rootView, id);
      if (feedback == null) {
        break missingId;
      }

      id = R.id.inc_toolbar;
      View incToolbar = ViewBindings.findChildViewById(rootView, id);
      if (incToolbar == null) {
        break missingId;
      }
      // Wrapped right after its null check, so the nested binding exists before the remaining four
      // rows are searched.
      LayoutToolbarBinding binding_incToolbar = LayoutToolbarBinding.bind(incToolbar);

      id = R.id.ln_language;
      LinearLayout lnLanguage = ViewBindings.findChildViewById(rootView, id);
      if (lnLanguage == null) {
        break missingId;
      }

      id = R.id.ln_policy;
      LinearLayout lnPolicy = ViewBindings.findChildViewById(rootView, id);
      if (lnPolicy == null) {
        break missingId;
      }

      id = R.id.rate_us;
      LinearLayout rateUs = ViewBindings.findChildViewById(rootView, id);
      if (rateUs == null) {
        break missingId;
      }

      id = R.id.share_app;
      LinearLayout shareApp = ViewBindings.findChildViewById(rootView, id);
      if (shareApp == null) {
        break missingId;
      }

      // rootView must be a LinearLayout; any other root type causes a ClassCastException here.
      return new ActivitySettingsBinding((LinearLayout) rootView, feedback, binding_incToolbar,
          lnLanguage, lnPolicy, rateUs, shareApp);
    }
    // If rate_us is missing, for instance, lookups stop there and share_app is never checked; the
    // message names rate_us only.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
