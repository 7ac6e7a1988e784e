/*
 * Supplies the pages of a sticker ViewPager from a fixed table of drawable ids, one row per page.
 * Each page is built as a four-column grid whose cells show that row's stickers. A tap on a cell
 * decodes the drawable into a new Bitmap and passes it to the listener given at construction.
 * Pages are added and removed through instantiateItem and destroyItem, with the grid view itself
 * used as the pager's key.
 */
package com.zaldezo.beautyeditor.collage_image.featuresfoto.sticker.adapter;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import com.fentelio.sweetcamera.sweeteditor.R;

/**
 * Pages of stickers; a tap hands the sticker's picture to the listener.
 */
public class StickerPagerAdapter extends PagerAdapter {
    /**
     * Row i holds the drawables of page i; getCount is the number of rows, and each grid's item
     * count is its row's length.
     */
    private static final int[][] PAGES = {
            {R.drawable.sticker_1, R.drawable.sticker_2, R.drawable.sticker_3},
            {R.drawable.sticker_4, R.drawable.sticker_5, R.drawable.sticker_6}};
    private final OnStickerSelected listener;

    public StickerPagerAdapter(OnStickerSelected listener) {
        this.listener = listener;
    }

    public interface OnStickerSelected {
        void onStickerSelected(Bitmap sticker);
    }

    @Override
    public int getCount() {
        return PAGES.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Titles are 1-based page numbers: page 0 is shown as "1".
        return String.valueOf(position + 1);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // instantiateItem returns the view it added, so the key and the page view are the same
        // object.
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int page) {
        RecyclerView grid = new RecyclerView(container.getContext());
        grid.setLayoutManager(new GridLayoutManager(container.getContext(), 4));
        grid.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                ImageView sticker = new ImageView(parent.getContext());
                // 48 dp in pixels: at density 2 each cell is 96 by 96 pixels; the padding below is
                // in raw pixels.
                int size = (int) (48 * parent.getResources().getDisplayMetrics().density);
                sticker.setLayoutParams(new RecyclerView.LayoutParams(size, size));
                sticker.setPadding(6, 6, 6, 6);
                return new RecyclerView.ViewHolder(sticker) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                int drawable = PAGES[page][position];
                ((ImageView) holder.itemView).setImageResource(drawable);
                // The drawable is decoded only when tapped, giving the listener a fresh Bitmap on
                // each tap.
                holder.itemView.setOnClickListener(view ->
                        listener.onStickerSelected(BitmapFactory.decodeResource(view.getResources(), drawable)));
            }

            @Override
            public int getItemCount() {
                return PAGES[page].length;
            }
        });
        container.addView(grid);
        return grid;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }
}
