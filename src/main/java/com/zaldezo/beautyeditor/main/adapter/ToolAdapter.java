/*
 * RecyclerView adapter for a row of items, each a drawable with a name given either as text or as
 * a string resource. It keeps one selected position, painting that item's background blue and the
 * others transparent. A tap first marks the item and then reports its position through
 * onItemSelected, which passes it to the listener and which subclasses can override.
 */
package com.zaldezo.beautyeditor.main.adapter;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fentelio.sweetcamera.sweeteditor.R;

import java.util.List;

/**
 * A row of pictures with names: the editors' tools, filters, colours, layouts and ratios. The
 * chosen item is marked, and a tap reports its position.
 */
public class ToolAdapter extends RecyclerView.Adapter<ToolAdapter.ViewHolder> {
    private final List<Item> items;
    private final OnItemSelected listener;
    /**
     * -1 means nothing is selected, so no item is highlighted until a tap or a setSelected call.
     */
    private int selected = -1;

    public ToolAdapter(List<Item> items, OnItemSelected listener) {
        this.items = items;
        this.listener = listener;
    }

    public void setSelected(int position) {
        selected = position;
        // A full refresh repaints both the old and the new highlight.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_tool, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Item item = items.get(position);
        holder.image.setImageDrawable(item.picture);
        // A non-null name wins, even when empty; resource items have a null name, so their nameRes
        // is looked up.
        holder.name.setText(item.name != null ? item.name : holder.itemView.getContext().getString(item.nameRes));
        holder.itemView.setBackgroundColor(position == selected ? Color.rgb(63, 81, 181) : Color.TRANSPARENT);
        holder.itemView.setOnClickListener(view -> {
            // The position is read at click time because the bound position can be stale after the
            // list changes.
            int clicked = holder.getAdapterPosition();
            setSelected(clicked);
            onItemSelected(clicked);
        });
    }

    protected void onItemSelected(int position) {
        // With a null listener, taps only move the highlight.
        if (listener != null) listener.onItemSelected(position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class Item {
        final String name;
        final int nameRes;
        final Drawable picture;

        public Item(String name, Drawable picture) {
            this.name = name;
            // Text items leave nameRes at 0; onBindViewHolder reads it only when name is null.
            this.nameRes = 0;
            this.picture = picture;
        }

        public Item(int nameRes, Drawable picture) {
            this.name = null;
            this.nameRes = nameRes;
            this.picture = picture;
        }
    }

    public interface OnItemSelected {
        void onItemSelected(int position);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView image;
        final TextView name;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.img_tool);
            name = itemView.findViewById(R.id.tv_tool);
        }
    }
}
