/*
 * Callback that receives the index of a tapped album entry.
 */
package com.zaldezo.beautyeditor.collage_image.featuresfoto.puzzle.photopicker.myinterface;

public interface OnAlbum {
    public void OnItemAlbumClick(int position);

}
