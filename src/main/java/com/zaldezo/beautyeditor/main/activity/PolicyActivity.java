/*
 * Shows the policy web page in a WebView, with a back button that acts like the system back.
 */
package com.zaldezo.beautyeditor.main.activity;

import android.view.LayoutInflater;
import android.view.View;

import com.zaldezo.beautyeditor.main.base.BaseActivity;
import com.fentelio.sweetcamera.sweeteditor.databinding.ActivityPolicyBinding;

public class PolicyActivity extends BaseActivity<ActivityPolicyBinding> {
    private static final String URL_POLICY = "https://policy.example/home";


    @Override
    public void initViews() {
        try {
            binding.wvPolicy.loadUrl(URL_POLICY);
            // loadUrl returns before the page has loaded, so the loading indicator is hidden as
            // soon as the load starts.
            binding.pbLoading.setVisibility(View.GONE);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void initEvent() {
        binding.btnBack.setOnClickListener(view -> onBackPressed());
    }

    @Override
    protected ActivityPolicyBinding getViewBinding() {
        return ActivityPolicyBinding.inflate(LayoutInflater.from(this));
    }

}
