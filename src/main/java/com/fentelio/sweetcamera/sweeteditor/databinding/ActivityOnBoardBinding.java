/*
 * Maps the activity_on_board layout onto four typed fields: a native-ad container, a page pager,
 * its dots indicator and a next label. Both inflate overloads end in bind, which looks up each
 * view in a fixed order and casts it. bind builds the binding only when all four exist; otherwise
 * it throws NullPointerException naming the first missing id. Nothing here links the indicator to
 * the pager; that wiring is left to callers.
 */
package com.fentelio.sweetcamera.sweeteditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.fentelio.sweetcamera.sweeteditor.R;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

public final class ActivityOnBoardBinding implements ViewBinding {
    @NonNull
    public final LinearLayout lnNative;
    @NonNull
    public final DotsIndicator mainFragmentDotsIndicator;
    /**
     * The root, kept private and returned by getRoot, is the view bind received after a cast to
     * LinearLayout.
     */
    private final LinearLayout rootView;
    @NonNull
    public final TextView tvNext;
    @NonNull
    public final ViewPager2 vpOnboard;

    private ActivityOnBoardBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout lnNative, @NonNull DotsIndicator mainFragmentDotsIndicator, @NonNull TextView tvNext, @NonNull ViewPager2 vpOnboard) {
        this.rootView = rootView;
        this.lnNative = lnNative;
        this.mainFragmentDotsIndicator = mainFragmentDotsIndicator;
        this.tvNext = tvNext;
        this.vpOnboard = vpOnboard;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityOnBoardBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent and no attach, the returned root is detached and its layout params stay
        // unresolved until a container adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityOnBoardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach; attaching happens next by hand, and attachToParent
        // true with a null parent throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.activity_on_board, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityOnBoardBinding bind(@NonNull View rootView) {
        // id tracks the current lookup so the error names the failing view; if vp_onboard is
        // absent, three lookups pass and id holds R.id.vp_onboard when control leaves the block.
        int id;
        missingId:
        {
            id = R.id.ln_native;
            LinearLayout lnNative = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.ln_native);
            if (lnNative != null) {
                id = R.id.mainFragment_dotsIndicator;
                // The cast means a view of another class under this id fails with
                // ClassCastException rather than the missing-view error.
                DotsIndicator mainFragmentDotsIndicator = (DotsIndicator) ViewBindings.findChildViewById(rootView, R.id.mainFragment_dotsIndicator);
                if (mainFragmentDotsIndicator != null) {
                    id = R.id.tv_next;
                    TextView tvNext = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_next);
                    if (tvNext != null) {
                        id = R.id.vp_onboard;
                        ViewPager2 vpOnboard = (ViewPager2) ViewBindings.findChildViewById(rootView, R.id.vp_onboard);
                        if (vpOnboard != null) {
                            // Reached only when all four lookups returned non-null; a root element
                            // that is not a LinearLayout throws ClassCastException here.
                            return new ActivityOnBoardBinding((LinearLayout) rootView, lnNative, mainFragmentDotsIndicator, tvNext, vpOnboard);
                        }
                    }
                }
            }
        }
        // Any null lookup falls through to here; the numeric id becomes its resource name for the
        // exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
