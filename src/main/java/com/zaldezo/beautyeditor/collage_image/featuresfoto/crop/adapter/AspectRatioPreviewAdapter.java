/*
 * Lists the crop aspect ratios as grey tool items with the first one selected. When an item is
 * selected, its width and height are reported to the listener as an AspectRatio.
 */
package com.zaldezo.beautyeditor.collage_image.featuresfoto.crop.adapter;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;

import androidx.annotation.NonNull;

import com.fentelio.sweetcamera.sweeteditor.R;
import com.zaldezo.beautyeditor.main.adapter.ToolAdapter;
import com.steelkiwi.cropiwa.AspectRatio;

import java.util.ArrayList;
import java.util.List;

/**
 * The crop ratios. 10:10 comes first and stands for free cropping.
 */
public class AspectRatioPreviewAdapter extends ToolAdapter {
    /**
     * Pairs of width and height. Only the first entry starts with 10, and that value is what marks
     * it as the free entry.
     */
    private static final int[][] RATIOS = {{10, 10}, {1, 1}, {4, 3}, {3, 4}, {16, 9}, {9, 16}, {3, 2}, {2, 3}};
    private OnNewSelectedListener listener;

    public AspectRatioPreviewAdapter() {
        super(ratioItems(), null);
        // Starts with index 0, the free entry, selected.
        setSelected(0);
    }

    private static List<Item> ratioItems() {
        List<Item> items = new ArrayList<>();
        for (int[] ratio : RATIOS) {
            ColorDrawable picture = new ColorDrawable(Color.LTGRAY);
            // For example, {16, 9} becomes the label "16:9", while {10, 10} uses the free string
            // resource.
            items.add(ratio[0] == 10 ? new Item(R.string.free, picture) : new Item(ratio[0] + ":" + ratio[1], picture));
        }
        return items;
    }

    public void setListener(OnNewSelectedListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onItemSelected(int position) {
        // The position indexes RATIOS directly, so the items and RATIOS must stay in the same
        // order. Picking free reports AspectRatio(10, 10).
        if (listener != null) listener.onNewAspectRatioSelected(new AspectRatio(RATIOS[position][0], RATIOS[position][1]));
    }

    public interface OnNewSelectedListener {
        void onNewAspectRatioSelected(@NonNull AspectRatio newRatio);
    }
}
