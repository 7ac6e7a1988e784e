/*
 * Shows a toolbar, a banner and a four-column grid of device images built in code. When the
 * requested photo count is one, tapping an image opens it in EditImageActivity and closes the
 * picker.
 */
package com.zaldezo.beautyeditor.collage_image.featuresfoto.picker;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.GridView;

import com.fentelio.sweetcamera.sweeteditor.R;
import com.fentelio.sweetcamera.sweeteditor.databinding.ActivityPhotoPickerBinding;
import com.galvino.sofware.ads.ga_net.BannerGA;
import com.zaldezo.beautyeditor.collage_image.featuresfoto.puzzle.photopicker.activity.SelectedPictureActivity;
import com.zaldezo.beautyeditor.collage_image.featuresfoto.puzzle.photopicker.adapter.DetailFolderAdapter;
import com.zaldezo.beautyeditor.collage_image.featuresfoto.puzzle.photopicker.model.ImageModel;
import com.zaldezo.beautyeditor.main.activity.EditImageActivity;
import com.zaldezo.beautyeditor.main.base.BaseActivity;

import java.util.ArrayList;

/**
 * The picker screen of PhotoPicker: a grid of the device's images; with a photo count of one a
 * tap opens that image in the editor.
 */
public class PhotoPickerActivity extends BaseActivity<ActivityPhotoPickerBinding> {

    @Override
    public void initViews() {
        binding.incToolbar.tvNameScreen.setText(R.string.photos);
        // The sort button is hidden because the grid has no sorting here.
        binding.incToolbar.imgSortAlbum.setVisibility(View.GONE);
        BannerGA.getInstance().showBanner(this, binding.bannerView);
        // Images come from SelectedPictureActivity.queryImages, so this grid shows the same set as
        // that screen.
        ArrayList<ImageModel> images = SelectedPictureActivity.queryImages(this);
        // The grid is created here rather than in the layout, and added to binding.container
        // below.
        GridView gridView = new GridView(this);
        gridView.setNumColumns(4);
        DetailFolderAdapter adapter = new DetailFolderAdapter(this, R.layout.item_detail_folder, images);
        adapter.setOnListAlbum((model, position) -> {
            // A missing extra counts as 1. Any other count leaves taps without effect.
            if (getIntent().getIntExtra(PhotoPicker.EXTRA_MAX_COUNT, 1) == 1) {
                Intent intent = new Intent(this, EditImageActivity.class);
                intent.putExtra("SELECTED_PHOTOS", model.getPathFile());
                startActivity(intent);
                // Finishing means that going back from the editor skips the picker.
                finish();
            }
        });
        gridView.setAdapter(adapter);
        binding.container.addView(gridView);
    }

    @Override
    public void initEvent() {
        // The toolbar's back button closes the picker without opening the editor.
        binding.incToolbar.imgBackToolbar.setOnClickListener(view -> finish());
    }

    @Override
    protected ActivityPhotoPickerBinding getViewBinding() {
        return ActivityPhotoPickerBinding.inflate(LayoutInflater.from(this));
    }
}
