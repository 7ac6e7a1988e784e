/*
 * Feeds a RecyclerView with one row per TextFunction, and each row shows only that entry's
 * drawable as the background of its bottomItemIcon view. The public constructor fills the adapter
 * with a fixed list of five drawables from getListTextFunctions. The package-private constructor
 * takes a list from its caller instead. Rows get no click handling here.
 */
package com.zaldezo.beautyeditor.main.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fentelio.sweetcamera.sweeteditor.R;

import java.util.ArrayList;
import java.util.List;

public class AddTextAdapter extends RecyclerView.Adapter<AddTextAdapter.ViewHolder>{
    private LayoutInflater inflater;
    private List<TextFunction> textFunctions;

    /**
     * Keeps the caller's list itself, not a copy, and both the item count and binding read from
     * it.
     */
    AddTextAdapter(Context context, List<TextFunction> textFunctions) {
        this.inflater = LayoutInflater.from(context);
        this.textFunctions = textFunctions;
    }

    public AddTextAdapter(Context context) {
        // The default list is built before delegation, so the context must already be able to load
        // resources.
        this(context, getListTextFunctions(context));
        inflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_text_photo,parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The drawable is set as the view's background rather than as image content, so it is
        // drawn across the view's full bounds.
        holder.item.setBackground(textFunctions.get(position).drawable);
    }

    @Override
    public int getItemCount() {
        return textFunctions.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder{
        View item;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Looks up bottomItemIcon once per holder, so binding does no view search.
            item = itemView.findViewById(R.id.bottomItemIcon);
        }
    }

    /**
     * Holds only one drawable, so an entry's position in the list is its only identity.
     */
    static class TextFunction{
        Drawable drawable;
        public TextFunction(Drawable drawable){
            this.drawable = drawable;
        }
    }

    /**
     * Returns a new list on each call in a fixed order, so position 0 is the keyboard image and
     * position 4 is the confirm image.
     */
    public static   List<TextFunction> getListTextFunctions(Context context){
        List<TextFunction> listTextFunction = new ArrayList<>();
        listTextFunction.add(new TextFunction(context.getResources().getDrawable(R.drawable.img_keyboard)));
        listTextFunction.add(new TextFunction(context.getResources().getDrawable(R.drawable.img_text)));
        listTextFunction.add(new TextFunction(context.getResources().getDrawable(R.drawable.img_color)));
        listTextFunction.add(new TextFunction(context.getResources().getDrawable(R.drawable.img_edit)));
        listTextFunction.add(new TextFunction(context.getResources().getDrawable(R.drawable.img_confirm)));
        return listTextFunction;
    }
}
