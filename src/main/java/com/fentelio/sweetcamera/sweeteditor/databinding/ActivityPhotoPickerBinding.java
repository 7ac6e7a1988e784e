/*
 * Maps the activity_photo_picker layout onto three fields: a banner container, a FrameLayout
 * container and a nested binding for an included toolbar. Both inflate overloads end in bind. bind
 * looks the children up in a fixed order and wraps the toolbar include in its own binding. It
 * throws NullPointerException naming the first view it cannot find.
 */
package com.fentelio.sweetcamera.sweeteditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentelio.sweetcamera.sweeteditor.R;

public final class ActivityPhotoPickerBinding implements ViewBinding {
    @NonNull
    public final LinearLayout bannerView;
    @NonNull
    public final FrameLayout container;
    /**
     * A nested LayoutToolbarBinding over the included view, so the toolbar's own children are
     * reached through it rather than through this class.
     */
    @NonNull
    public final LayoutToolbarBinding incToolbar;
    private final LinearLayout rootView;

    private ActivityPhotoPickerBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout bannerView,
                                       @NonNull FrameLayout container, @NonNull LayoutToolbarBinding incToolbar) {
        this.rootView = rootView;
        this.bannerView = bannerView;
        this.container = container;
        this.incToolbar = incToolbar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityPhotoPickerBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attach, returning a detached root for the caller to
        // place.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPhotoPickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches; the parent gives layout params only, and the manual addView
        // below throws NullPointerException if attachToParent is true with a null parent.
        View root = inflater.inflate(R.layout.activity_photo_picker, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPhotoPickerBinding bind(@NonNull View rootView) {
        // id records the lookup in progress; when one fails, control leaves the labeled block with
        // id still set, so a missing container yields a message naming R.id.container.
        int id;
        missingId:
        {
            id = R.id.bannerView;
            LinearLayout bannerView = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.bannerView);
            if (bannerView != null) {
                id = R.id.container;
                FrameLayout container = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.container);
                if (container != null) {
                    id = R.id.inc_toolbar;
                    View incToolbar = ViewBindings.findChildViewById(rootView, R.id.inc_toolbar);
                    if (incToolbar != null) {
                        // The include is wrapped as the last step, so anything
                        // LayoutToolbarBinding.bind throws surfaces before the binding is built;
                        // the root cast next needs a LinearLayout root element.
                        LayoutToolbarBinding binding_incToolbar = LayoutToolbarBinding.bind(incToolbar);
                        return new ActivityPhotoPickerBinding((LinearLayout) rootView, bannerView,
                                container, binding_incToolbar);
                    }
                }
            }
        }
        // Only a failed lookup reaches this point; the id is turned into its resource name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
