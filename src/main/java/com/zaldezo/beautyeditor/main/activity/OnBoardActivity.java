/*
 * Onboarding slider. initViews builds one FragmentImageTop per drawable in PAGES, passing the id
 * under "KEY_IMAGE", shows the fragments in a ViewPager2 and attaches the dots indicator to it.
 * initEvent's Next button steps through the pages. On the last page, Next opens MainActivity and
 * finishes this screen, so Back doesn't return to onboarding.
 */
package com.zaldezo.beautyeditor.main.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import com.fentelio.sweetcamera.sweeteditor.R;
import com.fentelio.sweetcamera.sweeteditor.databinding.ActivityOnBoardBinding;
import com.galvino.sofware.ads.ga_net.NativeGA;
import com.tbuonomo.viewpagerdotsindicator.attacher.ViewPager2Attacher;
import com.zaldezo.beautyeditor.main.adapter.ViewPagerAdapter;
import com.zaldezo.beautyeditor.main.base.BaseActivity;
import com.zaldezo.beautyeditor.main.fragment.FragmentImageTop;

import java.util.ArrayList;

/**
 * Onboarding after the first language choice: three pages, then Home.
 */
public class OnBoardActivity extends BaseActivity<ActivityOnBoardBinding> {
    private static final int[] PAGES = {R.drawable.bg_main_1, R.drawable.bg_main_2, R.drawable.bg_main_3};

    @Override
    public void initViews() {
        ArrayList<Fragment> listFm = new ArrayList<>();
        // One page per drawable, so the page count and the last-page test in initEvent both follow
        // PAGES.length.
        for (int page : PAGES) {
            Bundle bundle = new Bundle();
            bundle.putInt("KEY_IMAGE", page);
            FragmentImageTop fragment = new FragmentImageTop();
            fragment.setArguments(bundle);
            listFm.add(fragment);
        }
        binding.vpOnboard.setAdapter(new ViewPagerAdapter(this, listFm));
        new ViewPager2Attacher().setup(binding.mainFragmentDotsIndicator, binding.vpOnboard);
        NativeGA.getInstance().showNative(this, binding.lnNative, 1);
    }

    @Override
    public void initEvent() {
        binding.tvNext.setOnClickListener(view -> {
            int current = binding.vpOnboard.getCurrentItem();
            // With three pages, positions 0 and 1 advance and position 2 leaves for Home.
            if (current < PAGES.length - 1) {
                binding.vpOnboard.setCurrentItem(current + 1);
            } else {
                startActivity(new Intent(this, MainActivity.class));
                finish();
            }
        });
    }

    @Override
    protected ActivityOnBoardBinding getViewBinding() {
        return ActivityOnBoardBinding.inflate(LayoutInflater.from(this));
    }
}
