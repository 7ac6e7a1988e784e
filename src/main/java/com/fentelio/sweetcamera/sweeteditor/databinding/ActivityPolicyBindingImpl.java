/*
 * Concrete data binding for the activity_policy layout. Its constructor collects the root and
 * three tagged views in one mapBindings pass, then passes them to ActivityPolicyBinding in its
 * parameter order. No variables or observable fields are declared, so the bind cycle only tracks
 * dirty flags. invalidateAll marks the binding dirty and requests a rebind, and executeBindings
 * clears the flag without touching any view.
 */
package com.fentelio.sweetcamera.sweeteditor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fentelio.sweetcamera.sweeteditor.R;

public class ActivityPolicyBindingImpl extends ActivityPolicyBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Maps each view id to its slot in the bindings array; slot 0 is the root, so the three views
    // take 1 to 3 and mapBindings gets an array size of 4.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.btn_back, 1);
    sViewsWithIds.put(R.id.wv_policy, 2);
    sViewsWithIds.put(R.id.pb_loading, 3);
  }
  @NonNull
  private final LinearLayout mboundView0;

  public ActivityPolicyBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ActivityPolicyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments are picked by slot, not by position: slot 3 (pb_loading) fills the progress bar
    // parameter before slot 2 (wv_policy), matching the base constructor's order. The 0 means no
    // local observable fields.
    super(bindingComponent, root, 0
        , (AppCompatImageView) bindings[1]
        , (ProgressBar) bindings[3]
        , (WebView) bindings[2]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    // Clears the layout tag on the root so the view no longer carries its layout marker once
    // bound.
    this.mboundView0.setTag(null);
    // Attaches this binding to the root so the library can find it from the view later.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets the one dirty bit; hasPendingBindings reports true until executeBindings resets it
        // to 0.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // No variables exist for this layout, so any id is reported as set without storing anything.
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With zero local fields there is nothing observed, so no change ever asks for a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  /**
   * The all-ones start value never survives construction: field initializers run right after super
   * returns, and the constructor's invalidateAll then sets it to 0x1.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
