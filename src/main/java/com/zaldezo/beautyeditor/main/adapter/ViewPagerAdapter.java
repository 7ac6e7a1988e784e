/*
 * Serves a caller-built list of fragments to a ViewPager2, with page n being element n of listFm.
 * createFragment returns the stored instance instead of creating one, and the list is public and
 * held by reference, so pages and count follow whatever it contains.
 */
package com.zaldezo.beautyeditor.main.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;

public class ViewPagerAdapter extends FragmentStateAdapter {

    public ArrayList<Fragment> listFm;

    public ViewPagerAdapter(@NonNull FragmentActivity fragmentActivity , ArrayList<Fragment> listFm) {
        super(fragmentActivity);
        this.listFm = listFm ;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        return listFm.get(position) ;
    }

    @Override
    public final int getItemCount() {
        return listFm.size();
    }
}
