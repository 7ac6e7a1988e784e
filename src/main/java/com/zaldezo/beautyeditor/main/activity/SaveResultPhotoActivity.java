/*
 * Result screen shown after saving: it previews the image whose path arrives in the path extra,
 * and shows that path and a native ad. Its share buttons all hand the same file to SettingUtils.
 */
package com.zaldezo.beautyeditor.main.activity;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.zaldezo.beautyeditor.general.SettingUtils;
import com.zaldezo.beautyeditor.main.base.BaseActivity;
import com.bumptech.glide.Glide;
import com.galvino.sofware.ads.ga_net.NativeGA;
import com.fentelio.sweetcamera.sweeteditor.R;
import com.fentelio.sweetcamera.sweeteditor.databinding.ActivitySaveResultPhotoBinding;

import java.io.File;

public class SaveResultPhotoActivity extends BaseActivity<ActivitySaveResultPhotoBinding> implements View.OnClickListener {
    /**
     * Stays null when the path extra is missing; the share buttons pass it on as it is.
     */
    private File imgFile;


    @Override
    public void initViews() {
        binding.tvNameScreen.setText(getResources().getString(R.string.save_and_share));
        NativeGA.getInstance().showNative(SaveResultPhotoActivity.this, binding.aperoNativeAds, 1);
        String path = getIntent().getStringExtra("path");
        if (path != null) {
            imgFile = new File(path);
            Glide.with(getApplicationContext()).load(imgFile).into((ImageView) findViewById(R.id.preview));
            TextView txtPath = findViewById(R.id.path);
            txtPath.setText(path);
        }
    }

    @Override
    public void initEvent() {
        binding.imgBackToolbar.setOnClickListener(this);
        binding.imgGoHome.setOnClickListener(this);
        binding.lnInsta.setOnClickListener(this);
        binding.lnFb.setOnClickListener(this);
        binding.lnMore.setOnClickListener(this);
        binding.preview.setOnClickListener(this);
    }

    @Override
    protected ActivitySaveResultPhotoBinding getViewBinding() {
        return ActivitySaveResultPhotoBinding.inflate(LayoutInflater.from(this));
    }

    @Override
    public void onClick(View v) {
        if (v == binding.imgBackToolbar) {
            finish();
        } else if (v == binding.imgGoHome) {
            Intent intent = new Intent(SaveResultPhotoActivity.this, MainActivity.class);
            // Clearing the task leaves the home screen as the only activity, so back from it does
            // not return to the editing screens.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            finish();
        } else if (v == binding.lnFb) {
            // Shares to a specific app by its package name, with the label passed alongside.
            SettingUtils.shareImageWhatsApp(this, "com.facebook.katana", "Facebook", imgFile);
        } else if (v == binding.lnInsta) {
            SettingUtils.shareImageWhatsApp(this, "com.instagram.android", "Instagram", imgFile);
        } else if (v == binding.lnMore) {
            SettingUtils.sharePicture(this, imgFile);
        } else if (v == binding.preview) {
            // Tapping the preview opens the same general share as the More button.
            SettingUtils.sharePicture(this, imgFile);
        }
    }
}
