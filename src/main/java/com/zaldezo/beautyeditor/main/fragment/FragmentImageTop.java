/*
 * Slider page that builds its view in code: an ImageView that fills its parent, crops to fill, and
 * shows the drawable id passed in the arguments under "KEY_IMAGE".
 */
package com.zaldezo.beautyeditor.main.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

/**
 * One slider page: the drawable whose id is the argument "KEY_IMAGE".
 */
public class FragmentImageTop extends Fragment {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        ImageView imageView = new ImageView(inflater.getContext());
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // Without arguments the page is left blank.
        if (getArguments() != null) {
            imageView.setImageResource(getArguments().getInt("KEY_IMAGE"));
        }
        return imageView;
    }
}
