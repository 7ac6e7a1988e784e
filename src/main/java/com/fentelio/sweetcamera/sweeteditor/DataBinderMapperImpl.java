/*
 * Binds the activity_policy layout to an ActivityPolicyBindingImpl, and maps its root tag back to
 * the layout id. Every other layout id, any multi-root view array and any BR id yield null, or
 * zero for getLayoutId.
 */
package com.fentelio.sweetcamera.sweeteditor;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fentelio.sweetcamera.sweeteditor.databinding.ActivityPolicyBindingImpl;


/**
 * Normally generated: maps the app's data-binding layouts (only activity_policy) to their
 * binding classes.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The root tag the inflated activity_policy root must carry before it can be bound.
   */
  private static final String TAG_ACTIVITY_POLICY = "layout/activity_policy_0";

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    if (layoutId == R.layout.activity_policy) {
      Object tag = view.getTag();
      if (TAG_ACTIVITY_POLICY.equals(tag)) {
        return new ActivityPolicyBindingImpl(component, view);
      }
      // A known layout whose root has a wrong or missing tag throws instead of returning null, so
      // a mismatched layout fails at bind time.
      throw new IllegalArgumentException("The tag for activity_policy is invalid. Received: " + tag);
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    return TAG_ACTIVITY_POLICY.equals(tag) ? R.layout.activity_policy : 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }
}
