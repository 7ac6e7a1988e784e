/*
 * Maps the activity_list_image_edit layout onto typed fields: a banner container, an exit image, a
 * list, a title text and a nested binding for an included empty-state layout. The two inflate
 * methods both end in bind. bind resolves the children one at a time in a fixed order and wraps
 * the include as soon as it is found. It returns one fully populated object or throws
 * NullPointerException naming the first absent view.
 */
package com.fentelio.sweetcamera.sweeteditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentelio.sweetcamera.sweeteditor.R;

public final class ActivityListImageEditBinding implements ViewBinding {
    @NonNull
    public final LinearLayout bannerView;
    @NonNull
    public final ImageView exitEditMode;
    /**
     * Holds a LayoutNoDataBinding over the included view rather than the view itself, so its
     * children are reached through that nested binding.
     */
    @NonNull
    public final LayoutNoDataBinding incNoData;
    @NonNull
    public final RecyclerView rvListImageEdit;
    /**
     * Private root returned by getRoot; bind casts it to LinearLayout, so the layout's root
     * element must be one.
     */
    private final LinearLayout rootView;
    @NonNull
    public final TextView tvListImageEdit;

    private ActivityListImageEditBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout bannerView,
                                         @NonNull ImageView exitEditMode, @NonNull LayoutNoDataBinding incNoData,
                                         @NonNull RecyclerView rvListImageEdit, @NonNull TextView tvListImageEdit) {
        this.rootView = rootView;
        this.bannerView = bannerView;
        this.exitEditMode = exitEditMode;
        this.incNoData = incNoData;
        this.rvListImageEdit = rvListImageEdit;
        this.tvListImageEdit = tvListImageEdit;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityListImageEditBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attach, leaving the caller to place the returned root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityListImageEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the view is added by hand below; parent only supplies layout
        // params, and attachToParent true with a null parent throws NullPointerException.
        View root = inflater.inflate(R.layout.activity_list_image_edit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityListImageEditBinding bind(@NonNull View rootView) {
        // id names the lookup in progress; when one returns null, control leaves the labeled block
        // with id still set, so the error text names that view, for example rv_list_image_edit if
        // the list is missing.
        int id;
        missingId:
        {
            id = R.id.bannerView;
            LinearLayout bannerView = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.bannerView);
            if (bannerView != null) {
                id = R.id.exitEditMode;
                ImageView exitEditMode = (ImageView) ViewBindings.findChildViewById(rootView, R.id.exitEditMode);
                if (exitEditMode != null) {
                    id = R.id.inc_no_data;
                    View incNoData = ViewBindings.findChildViewById(rootView, R.id.inc_no_data);
                    if (incNoData != null) {
                        // The include is wrapped right away, so anything LayoutNoDataBinding.bind
                        // throws surfaces before rv_list_image_edit and tv_list_image_edit are
                        // checked.
                        LayoutNoDataBinding binding_incNoData = LayoutNoDataBinding.bind(incNoData);
                        id = R.id.rv_list_image_edit;
                        RecyclerView rvListImageEdit = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.rv_list_image_edit);
                        if (rvListImageEdit != null) {
                            id = R.id.tv_list_image_edit;
                            TextView tvListImageEdit = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_list_image_edit);
                            if (tvListImageEdit != null) {
                                // Only reached after all five lookups succeed; the cast of
                                // rootView throws ClassCastException if the root element is not a
                                // LinearLayout.
                                return new ActivityListImageEditBinding((LinearLayout) rootView, bannerView,
                                        exitEditMode, binding_incNoData, rvListImageEdit, tvListImageEdit);
                            }
                        }
                    }
                }
            }
        }
        // The fall-through path exists only for a failed lookup, because the single successful
        // return sits in the innermost branch.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
