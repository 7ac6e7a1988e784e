/*
 * Callback that DetailFolderAdapter calls on each tap with the tapped model and its list index.
 */
package com.zaldezo.beautyeditor.collage_image.featuresfoto.puzzle.photopicker.myinterface;

import com.zaldezo.beautyeditor.collage_image.featuresfoto.puzzle.photopicker.model.ImageModel;

public interface OnListAlbum
{
    public void onClickItemDetailAlbum(ImageModel model, int position);
}
