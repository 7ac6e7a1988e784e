/*
 * Maps the activity_languge_first layout onto six typed view fields, with getRoot returning the
 * LinearLayout root. Both inflate overloads funnel into bind. bind finds each child in a fixed
 * order, casts it to its field's type, and either builds the whole binding in one constructor call
 * or throws NullPointerException naming the first absent view. No included layout is wrapped here,
 * so every field is a plain view from the inflated tree.
 */
package com.fentelio.sweetcamera.sweeteditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentelio.sweetcamera.sweeteditor.R;

public final class ActivityLangugeFirstBinding implements ViewBinding {
    @NonNull
    public final LinearLayout aperoNativeAds;
    @NonNull
    public final LinearLayout constraintLayout;
    @NonNull
    public final AppCompatImageView imgExitScreen;
    @NonNull
    public final AppCompatImageView imgSelectLanguage;
    @NonNull
    public final RecyclerView recyclerViewLanguage;
    /**
     * Kept private and exposed only through getRoot; it is the same object bind received, after a
     * cast to LinearLayout.
     */
    private final LinearLayout rootView;
    @NonNull
    public final TextView textView3;

    /**
     * Parameters arrive in the same order bind finds the views, and each is stored unchanged; the
     * constructor is private, so instances come only from bind.
     */
    private ActivityLangugeFirstBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout aperoNativeAds,
                                        @NonNull LinearLayout constraintLayout, @NonNull AppCompatImageView imgExitScreen,
                                        @NonNull AppCompatImageView imgSelectLanguage, @NonNull RecyclerView recyclerViewLanguage,
                                        @NonNull TextView textView3) {
        this.rootView = rootView;
        this.aperoNativeAds = aperoNativeAds;
        this.constraintLayout = constraintLayout;
        this.imgExitScreen = imgExitScreen;
        this.imgSelectLanguage = imgSelectLanguage;
        this.recyclerViewLanguage = recyclerViewLanguage;
        this.textView3 = textView3;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityLangugeFirstBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent and false attach flag give a detached root whose layout params are not
        // resolved until some container adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLangugeFirstBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the view itself; the parent only supplies layout params, and
        // adding happens below, where a null parent with attachToParent true throws
        // NullPointerException.
        View root = inflater.inflate(R.layout.activity_languge_first, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityLangugeFirstBinding bind(@NonNull View rootView) {
        // id is updated before each lookup so that, after a failed lookup exits the labeled block,
        // the message names the exact missing view; if recyclerViewLanguage is absent, the first
        // four lookups pass and id holds R.id.recyclerViewLanguage.
        int id;
        missingId:
        {
            id = R.id.aperoNativeAds;
            // The cast fixes the result's type; a view of another class under this id makes bind
            // fail with ClassCastException rather than the missing-view error.
            LinearLayout aperoNativeAds = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.aperoNativeAds);
            if (aperoNativeAds != null) {
                id = R.id.constraintLayout;
                LinearLayout constraintLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.constraintLayout);
                if (constraintLayout != null) {
                    id = R.id.img_exit_screen;
                    AppCompatImageView imgExitScreen = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.img_exit_screen);
                    if (imgExitScreen != null) {
                        id = R.id.imgSelectLanguage;
                        AppCompatImageView imgSelectLanguage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.imgSelectLanguage);
                        if (imgSelectLanguage != null) {
                            id = R.id.recyclerViewLanguage;
                            RecyclerView recyclerViewLanguage = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.recyclerViewLanguage);
                            if (recyclerViewLanguage != null) {
                                id = R.id.textView3;
                                TextView textView3 = (TextView) ViewBindings.findChildViewById(rootView, R.id.textView3);
                                if (textView3 != null) {
                                    // Reached only after all six lookups returned non-null, so
                                    // every field of the new object is set; the root cast needs a
                                    // LinearLayout root element.
                                    return new ActivityLangugeFirstBinding((LinearLayout) rootView, aperoNativeAds,
                                            constraintLayout, imgExitScreen, imgSelectLanguage, recyclerViewLanguage,
                                            textView3);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Only a failed lookup leads here; the numeric id is turned into its resource name so the
        // exception text names the view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
