/*
 * Maps the views of the activity_home layout onto typed fields so callers use them without
 * repeated lookups. Both inflate overloads end in bind, which can also be called on a root
 * inflated elsewhere. bind looks up each required child in a fixed order and wraps the two
 * included layouts in their own binding objects. It throws as soon as one view is absent, naming
 * that view. The finished object only holds references and keeps no other state.
 */
package com.fentelio.sweetcamera.sweeteditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentelio.sweetcamera.sweeteditor.R;

public final class ActivityHomeBinding implements ViewBinding {

    /**
     * The four view fields come straight from the inflated tree, while incBottom and incCenter
     * hold nested bindings over the included layouts; bind never leaves any of them null.
     */
    @NonNull

    public final LinearLayout bannerView;

    @NonNull
    public final Button btnCamera;

    @NonNull
    public final AppCompatImageView imgNoAds;

    @NonNull
    public final AppCompatImageView imgSetting;

    @NonNull
    public final LayoutBottomMainBinding incBottom;

    @NonNull
    public final LayoutCenterMainBinding incCenter;
    private final LinearLayout rootView;

    private ActivityHomeBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout bannerView,
                                @NonNull Button btnCamera,
                                @NonNull AppCompatImageView imgNoAds, @NonNull AppCompatImageView imgSetting,
                                @NonNull LayoutBottomMainBinding incBottom,
                                @NonNull LayoutCenterMainBinding incCenter) {
        this.rootView = rootView;
        this.bannerView = bannerView;
        this.btnCamera = btnCamera;
        this.imgNoAds = imgNoAds;
        this.imgSetting = imgSetting;
        this.incBottom = incBottom;
        this.incCenter = incCenter;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the inflater has nothing to build layout params from, so the root
        // element's own size attributes go unused until it is later added to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so the parent only supplies layout params and
        // attaching is done by hand; a true attachToParent with a null parent fails with
        // NullPointerException at addView.
        View root = inflater.inflate(R.layout.activity_home, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityHomeBinding bind(@NonNull View rootView) {
        
        // id always holds the resource of the lookup in progress, so when a lookup returns null
        // and control drops out of the labeled block, the error names that view; if img_no_ads is
        // absent, id still equals R.id.img_no_ads when the message is built.
        int id;
        missingId:
        {
            id = R.id.bannerView;
            LinearLayout bannerView = ViewBindings.findChildViewById(rootView, R.id.bannerView);
            if (bannerView != null) {
                id = R.id.btn_camera;
                Button btnCamera = ViewBindings.findChildViewById(rootView, R.id.btn_camera);
                if (btnCamera != null) {
                    id = R.id.img_no_ads;
                    AppCompatImageView imgNoAds = ViewBindings.findChildViewById(rootView, R.id.img_no_ads);
                    if (imgNoAds != null) {
                        id = R.id.img_setting;
                        AppCompatImageView imgSetting = ViewBindings.findChildViewById(rootView, R.id.img_setting);
                        if (imgSetting != null) {
                            id = R.id.inc_bottom;
                            View incBottom = ViewBindings.findChildViewById(rootView, R.id.inc_bottom);
                            if (incBottom != null) {
                                // The bottom include is wrapped as soon as it is found, so
                                // anything LayoutBottomMainBinding.bind throws comes out before
                                // inc_center is even checked.
                                LayoutBottomMainBinding binding_incBottom = LayoutBottomMainBinding.bind(incBottom);
                                id = R.id.inc_center;
                                View incCenter = ViewBindings.findChildViewById(rootView, R.id.inc_center);
                                if (incCenter != null) {
                                    LayoutCenterMainBinding binding_incCenter = LayoutCenterMainBinding.bind(incCenter);
                                    // The cast requires the layout's root element to be a
                                    // LinearLayout; any other root type fails here with
                                    // ClassCastException even after every child was found.
                                    return new ActivityHomeBinding((LinearLayout) rootView, bannerView,
                                            btnCamera, imgNoAds, imgSetting, binding_incBottom, binding_incCenter);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null, since the only return sits at the innermost
        // level; getResourceName turns the numeric id into its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
