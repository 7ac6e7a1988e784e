/*
 * Declares the typed view fields of the activity_policy layout for the data binding library: a
 * back image, a progress bar and a web view. Its inflate and bind methods do no lookups
 * themselves. They pass R.layout.activity_policy and a binding component to ViewDataBinding
 * helpers, which create the concrete subclass registered for that layout. Overloads without a
 * component use DataBindingUtil.getDefaultComponent.
 */
package com.fentelio.sweetcamera.sweeteditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fentelio.sweetcamera.sweeteditor.R;

public abstract class ActivityPolicyBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView btnBack;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final WebView wvPolicy;

  /**
   * Protected, so instances come only from subclasses; the three views arrive already resolved and
   * _localFieldCount tells the base class how many observable fields to track.
   */
  protected ActivityPolicyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView btnBack, ProgressBar pbLoading, WebView wvPolicy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.pbLoading = pbLoading;
    this.wvPolicy = wvPolicy;
  }

  @NonNull
  public static ActivityPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Resolves the default component and delegates to the component-taking overload, so both paths
    // share the same inflateInternal call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding the library maps to it;
    // attachToRoot is passed through, so the library attaches the view when asked.
    return ViewDataBinding.<ActivityPolicyBinding>inflateInternal(inflater, R.layout.activity_policy, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, leaving the caller to add the root.
    return ViewDataBinding.<ActivityPolicyBinding>inflateInternal(inflater, R.layout.activity_policy, null, false, component);
  }

  @NonNull
  public static ActivityPolicyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPolicyBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to the library's bind for this layout id and casts the result to this type.
    return (ActivityPolicyBinding)bind(component, view, R.layout.activity_policy);
  }
}
