/*
 * Lists image files in a RecyclerView, showing each row's thumbnail through Glide along with the
 * file name, a size string from FileController and the last-modified date. Taps on a row and taps
 * on its menu icon are both passed, with the bound position, to one onClickItem listener set
 * through setOnClickItem. Until a listener is set, taps do nothing. The file list is held by
 * reference, so the owner must call the adapter's notify methods after changing it.
 */
package com.zaldezo.beautyeditor.main.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zaldezo.beautyeditor.general.FileController;
import com.bumptech.glide.Glide;
import com.fentelio.sweetcamera.sweeteditor.R;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;

public class ListImageEditAdapter extends RecyclerView.Adapter {
    /**
     * Prints a two-digit day, a comma, a two-digit month number and a four-digit year, using the
     * default locale.
     */
    private SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd, MM yyyy");
    private ArrayList<File> mListFile;
    private Activity mContext;
    private onClickItem mOnClickItem;

    public ListImageEditAdapter(Activity context, ArrayList<File> mListFile) {
        super();
        mContext = context;
        this.mListFile = mListFile;
    }

    /**
     * The position given to both callbacks is the one captured when the row was bound.
     */
    public interface onClickItem {
        void onClickItemFile(int position);

        /**
         * Receives the tapped menu icon view along with the row position.
         */
        void onClickMenuItem( int i, View imgMore);
    }


    public void setOnClickItem(onClickItem onClickItem) {
        this.mOnClickItem = onClickItem;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_list_image_edit, parent, false);
        return new ImageHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItem(holder, position);
    }

    private void bindItem(RecyclerView.ViewHolder holder, final int position) {
        final ImageHolder imgHolder = (ImageHolder) holder;
        // If Glide cannot load the file, it shows ic_launcher512 instead.
        Glide.with(mContext).load(mListFile.get(position)).error(R.drawable.ic_launcher512).into(imgHolder.imgFile);
        imgHolder.tvName.setText(mListFile.get(position).getName());
        // File.length() returns 0 when the file does not exist.
        imgHolder.tvSize.setText(FileController.convertFileSize(mListFile.get(position).length()));
        // lastModified() returns milliseconds since the epoch, which the formatter accepts as a
        // Number; a missing file gives 0.
        imgHolder.tvDate.setText(simpleDateFormat.format(mListFile.get(position).lastModified()));
        imgHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener is read when the tap happens, so a listener set after binding still
                // receives it.
                if (mOnClickItem != null) {
                    mOnClickItem.onClickItemFile(position);
                }
            }
        });
        imgHolder.imgMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Null check as for row taps, so menu taps are ignored until setOnClickItem is
                // called.
                if (mOnClickItem != null) {
                    mOnClickItem.onClickMenuItem(position, imgHolder.imgMenu);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mListFile.size();
    }

    static class ImageHolder extends RecyclerView.ViewHolder {
        ImageView imgFile, imgMenu;
        TextView tvName, tvDate, tvSize;

        ImageHolder(View v) {
            super(v);
            imgFile = v.findViewById(R.id.img_music);
            imgMenu = v.findViewById(R.id.iv_menu_file);
            tvName = v.findViewById(R.id.tv_name_music);
            tvDate = v.findViewById(R.id.tv_date_music);
            tvSize = v.findViewById(R.id.tv_size_music);
        }
    }
}
