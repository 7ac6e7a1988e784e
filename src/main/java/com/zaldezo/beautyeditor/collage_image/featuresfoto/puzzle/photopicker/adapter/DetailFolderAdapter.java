/*
 * Shows a list of ImageModel entries as square thumbnail cells, each a quarter of the screen
 * width, loading each picture from its file path with Glide. Tapping a row toggles that model's
 * selected flag and keeps selectedImageList in step with it. The adapter then records the tapped
 * position and passes the model and index to an optional OnListAlbum listener. Every bind
 * re-applies the selected overlay from the model flag. The context passed in must be an Activity,
 * because the constructor and getView cast it.
 */
package com.zaldezo.beautyeditor.collage_image.featuresfoto.puzzle.photopicker.adapter;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.zaldezo.beautyeditor.collage_image.featuresfoto.puzzle.photopicker.model.ImageModel;
import com.zaldezo.beautyeditor.collage_image.featuresfoto.puzzle.photopicker.myinterface.OnListAlbum;
import com.bumptech.glide.Glide;
import com.fentelio.sweetcamera.sweeteditor.R;

import java.util.ArrayList;

public class DetailFolderAdapter extends ArrayAdapter<ImageModel> {

    private Context context;
    private ArrayList<ImageModel> listPicture;

    // Anh dang dc click trong list
    private ArrayList<ImageModel> selectedImageList = new ArrayList<>();
    /**
     * Holder of the row bound most recently in getView, not of the row that was tapped.
     */
    private RecordHolder mHolder;
    /**
     * Index of the row tapped last, set by the click handler before the listener is notified.
     */
    private int mPosition = 0;

    /**
     * Side length in pixels of every square cell: a 1080 px wide screen gives 1080 / 4 = 270 px.
     */
    private int pHeightItem;
    private int layoutResourceId;
    private OnListAlbum onListAlbum;

    public DetailFolderAdapter(Context context,
                               int layoutResourceId,
                               ArrayList<ImageModel> listPicture) {

        // The base adapter wraps the same list, so its item count follows listPicture.
        super(context, layoutResourceId, listPicture);

        this.layoutResourceId = layoutResourceId;
        this.context = context;
        this.listPicture = listPicture;

        // The cast throws ClassCastException if the context is not an Activity.
        DisplayMetrics displayMetrics = getDisplayInfo((Activity) context);

        int pWidth = displayMetrics.widthPixels;
        pHeightItem = pWidth / 4;

    }


    public RecordHolder getHolder() {
        return mHolder;
    }

    public void setHolder(RecordHolder holder) {
        this.mHolder = holder;
    }

    public int getPosition() {
        return mPosition;
    }

    public void setPosition(int position) {
        this.mPosition = position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        View row = convertView;
        RecordHolder holder = null;

        // Views and sizes are set up only when nothing is recycled; a recycled row keeps its sizes
        // and holder.
        if (row == null) {

            LayoutInflater inflater = ((Activity) context).getLayoutInflater();
            row = inflater.inflate(layoutResourceId, parent, false);
            holder = new RecordHolder();

            holder.imageItem = row.findViewById(R.id.img_seletecd_item);
            holder.imgSelected = row.findViewById(R.id.img_selected);
            holder.click = row.findViewById(R.id.img_click_image);
            holder.layoutRoot = row.findViewById(R.id.layoutRoot);
            holder.layoutRoot.getLayoutParams().height = pHeightItem;

            holder.imageItem.getLayoutParams().width = pHeightItem;
            holder.imageItem.getLayoutParams().height = pHeightItem;

            holder.imgSelected.getLayoutParams().width = pHeightItem;
            holder.imgSelected.getLayoutParams().height = pHeightItem;

            holder.click.getLayoutParams().width = pHeightItem;
            holder.click.getLayoutParams().height = pHeightItem;

            // The tag lets recycled rows reuse their holder without calling findViewById again.
            row.setTag(holder);
        } else {
            holder = (RecordHolder) row.getTag();
        }

        final ImageModel item = listPicture.get(position);

        // The default icon shows while the image loads and stays if loading fails.
        Glide.with(context).load(item.getPathFile())

                .placeholder(R.drawable.piclist_icon_default)
                .error(R.drawable.piclist_icon_default)
                .into(holder.imageItem);

        // The listener is replaced on every bind so it captures the position this row now shows.
        row.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The model's flag, not selectedImageList, decides whether the tap selects or
                // unselects.
                if (!listPicture.get(position).isSelected()) {
                    selectImage(position);
                } else {
                    unSelectImage(position);
                }

                // The position is stored before the callback, so a listener reading getPosition
                // sees this tap.
                setPosition(position);

                if (onListAlbum != null) onListAlbum.onClickItemDetailAlbum(item, position);

            }
        });

        setHolder(holder);

        // The overlay is set on every bind because a recycled row may still show the previous
        // item's state.
        if (listPicture.get(position).isSelected()) {
            getHolder().imgSelected.setVisibility(View.VISIBLE);
        } else {
            getHolder().imgSelected.setVisibility(View.GONE);
        }

        return row;

    }

    /**
     * contains relies on ImageModel equality, so a model already in the list is not added twice
     * and no refresh happens.
     */
    public void selectImage(int position) {
        if (!selectedImageList.contains(listPicture.get(position))) {
            listPicture.get(position).setSelected(true);
            selectedImageList.add(listPicture.get(position));
            notifyDataSetChanged();
        }
    }

    /**
     * Matching is by file path, so any selected entry with the same path is removed; a null path
     * in the model removes nothing.
     */
    public void unSelectImage(int position) {

        for (int j = 0; j < selectedImageList.size(); j++) {
            if (listPicture != null &&
                    listPicture.size() > 0 &&
                    listPicture.get(position).getPathFile() != null) {

                if (listPicture.get(position).getPathFile().equals(selectedImageList.get(j).getPathFile())) {
                    listPicture.get(position).setSelected(false);
                    selectedImageList.remove(j);
                    notifyDataSetChanged();
                }

            }

        }

    }

    /**
     * The flag is cleared even when no selected entry matches, then any entries with the same path
     * are removed and the list redrawn.
     */
    public void updateSelectedHolder(int position){

        if (listPicture != null && listPicture.size() > 0) {
            listPicture.get(position).setSelected(false);
        }

        unSelectImage(position);

        notifyDataSetChanged();


    }

    static class RecordHolder {
        ImageView imageItem;
        ImageView imgSelected;
        ImageView click;
        RelativeLayout layoutRoot;
    }

    public OnListAlbum getOnListAlbum() {
        return onListAlbum;
    }

    public void setOnListAlbum(OnListAlbum onListAlbum) {
        this.onListAlbum = onListAlbum;
    }

    /**
     * Fills the metrics from the default display of the activity's window; the constructor uses
     * only widthPixels.
     */
    public static DisplayMetrics getDisplayInfo(Activity context) {
        DisplayMetrics displayMetrics = new DisplayMetrics();

        WindowManager wm = context.getWindow().getWindowManager();
        Display d = wm.getDefaultDisplay();
        d.getMetrics(displayMetrics);

        return displayMetrics;
    }

}
