/*
 * Settings screen: each row calls a SettingUtils helper or opens another screen. Both the toolbar
 * back button and the action bar home item leave the screen.
 */
package com.zaldezo.beautyeditor.main.activity;

import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;

import com.zaldezo.beautyeditor.general.SettingUtils;
import com.zaldezo.beautyeditor.main.base.BaseActivity;
import com.zaldezo.beautyeditor.main.language.LanguageActivity;
import com.fentelio.sweetcamera.sweeteditor.R;
import com.fentelio.sweetcamera.sweeteditor.databinding.ActivitySettingsBinding;

public class SettingsActivity extends BaseActivity<ActivitySettingsBinding> implements View.OnClickListener {

    @Override
    public void initViews() {
        binding.incToolbar.tvNameScreen.setText(getResources().getString(R.string.settings));
        binding.incToolbar.imgSortAlbum.setVisibility(View.GONE);
        // The policy row is hidden here, so its click branch runs only if the row is made visible
        // again.
        binding.lnPolicy.setVisibility(View.GONE);
    }

    @Override
    public void initEvent() {
        binding.rateUs.setOnClickListener(this);
        binding.shareApp.setOnClickListener(this);
        binding.feedback.setOnClickListener(this);
        binding.lnPolicy.setOnClickListener(this);
        binding.lnLanguage.setOnClickListener(this);
        binding.incToolbar.imgBackToolbar.setOnClickListener(this);
    }

    @Override
    protected ActivitySettingsBinding getViewBinding() {
        return ActivitySettingsBinding.inflate(LayoutInflater.from(this));
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The action bar's home item is handled as a back press.
        if (item.getItemId() == android.R.id.home){
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }


    @Override
    public void onClick(View v) {
        if (v == binding.rateUs) {
            // Passes this app's own package name as the store listing to open.
            SettingUtils.funcRateAppOnStore(this, getPackageName());
        } else if (v == binding.shareApp) {
            SettingUtils.shareApp(this);
        } else if (v == binding.feedback) {
            SettingUtils.funcSendFeedback(this);
        } else if (v == binding.lnPolicy) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://apps.example/policy")));
        } else if (v == binding.incToolbar.imgBackToolbar) {
            finish();
        } else if (v == binding.lnLanguage) {
            Intent intent = new Intent(SettingsActivity.this, LanguageActivity.class);
            // Sets the Change_Language flag, which SplashActivity does not set when it opens the
            // same screen on a first launch.
            intent.putExtra("Change_Language", true);
            startActivity(intent);
        }
    }

}
