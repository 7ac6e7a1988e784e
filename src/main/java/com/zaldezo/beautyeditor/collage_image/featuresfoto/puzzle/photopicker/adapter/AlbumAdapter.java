/*
 * Shows the album list from SelectedPictureActivity, one row per folder with its cover image, name
 * and image count. getView reuses a recycled row or inflates one, loads the cover through Glide
 * with a placeholder, and sets a click listener that reports the row's position to OnAlbum.
 */
package com.zaldezo.beautyeditor.collage_image.featuresfoto.puzzle.photopicker.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.fentelio.sweetcamera.sweeteditor.R;
import com.zaldezo.beautyeditor.collage_image.featuresfoto.puzzle.photopicker.model.ImageModel;
import com.zaldezo.beautyeditor.collage_image.featuresfoto.puzzle.photopicker.myinterface.OnAlbum;

import java.util.List;

/**
 * The folders of the device's images: cover, name and count. A tap reports the folder's index.
 */
public class AlbumAdapter extends ArrayAdapter<ImageModel> {
    private OnAlbum onAlbum;

    public AlbumAdapter(Context context, List<ImageModel> albums) {
        super(context, R.layout.item_album, albums);
    }

    public void setOnAlbum(OnAlbum onAlbum) {
        this.onAlbum = onAlbum;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Recycled rows keep their child views, so only the contents and listener are rebound.
        View row = convertView != null ? convertView : LayoutInflater.from(getContext()).inflate(R.layout.item_album, parent, false);
        ImageModel album = getItem(position);
        Glide.with(getContext()).load(album.getPathFile()).placeholder(R.drawable.piclist_icon_default).into((ImageView) row.findViewById(R.id.img_album));
        ((TextView) row.findViewById(R.id.tv_album_name)).setText(album.getName());
        ((TextView) row.findViewById(R.id.tv_album_count)).setText(String.valueOf(album.getCount()));
        // The listener is set again on every bind, so a recycled row reports its current position;
        // without a listener a tap does nothing.
        row.setOnClickListener(view -> {
            if (onAlbum != null) onAlbum.OnItemAlbumClick(position);
        });
        return row;
    }
}
