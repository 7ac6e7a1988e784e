/*
 * Shows a horizontal, scrolling row of text tabs that mirrors a ViewPager. setUpWithViewPager
 * builds an adapter whose item count and titles come from the pager's adapter, and adds a
 * page-change listener. The field current holds the highlighted tab's index: binding reads it, and
 * the listener writes it. So a tap sets the pager item, and the listener then repaints the row.
 */
package com.zaldezo.beautyeditor.collage_image.featuresfoto.sticker.adapter;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

/**
 * A row of tabs, one for each page of a ViewPager, that follows the pager and turns it on a tap.
 */
public class RecyclerTabLayout extends RecyclerView {
    private ViewPager viewPager;
    private int current;

    public RecyclerTabLayout(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
        // Tabs lie in one horizontal, left-to-right row; without a layout manager a RecyclerView
        // lays out nothing.
        setLayoutManager(new LinearLayoutManager(context, HORIZONTAL, false));
    }

    public void setUpWithViewPager(ViewPager pager) {
        viewPager = pager;
        // The pager's current page is read first so the right tab is highlighted from the first
        // layout.
        current = pager.getCurrentItem();
        Adapter<ViewHolder> adapter = new Adapter<ViewHolder>() {
            @NonNull
            @Override
            public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                TextView tab = new TextView(parent.getContext());
                tab.setGravity(Gravity.CENTER);
                tab.setPadding(32, 8, 32, 8);
                // Each tab is as wide as its title and as tall as the row; the padding above is in
                // raw pixels.
                tab.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
                return new ViewHolder(tab) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
                TextView tab = (TextView) holder.itemView;
                tab.setText(viewPager.getAdapter().getPageTitle(position));
                tab.setTextColor(position == current ? Color.WHITE : Color.GRAY);
                tab.setBackgroundColor(position == current ? Color.rgb(63, 81, 181) : Color.TRANSPARENT);
                // getAdapterPosition is read at tap time, so a recycled holder still turns the
                // pager to the tab it now shows.
                tab.setOnClickListener(view -> viewPager.setCurrentItem(holder.getAdapterPosition()));
            }

            @Override
            public int getItemCount() {
                return viewPager.getAdapter() == null ? 0 : viewPager.getAdapter().getCount();
            }
        };
        setAdapter(adapter);
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                current = position;
                // Every tab is rebound, since both the old and the new highlighted tab change
                // colour; the scroll brings the new tab into view.
                adapter.notifyDataSetChanged();
                scrollToPosition(position);
            }
        });
    }
}
