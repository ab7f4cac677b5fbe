/*
 * Pages a fixed list of image preview fragments inside a DragViewPager. Each fragment gets a
 * listener that, once the fragment reports it is initialised, hands its root view to the pager as
 * the current view. Because getItemPosition always answers POSITION_NONE, every
 * notifyDataSetChanged makes the pager rebuild its pages instead of keeping existing ones.
 */
package com.prilalin.aobama.ui.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.prilalin.aobama.ui.fragment.ImagePreviewFragment;
import com.prilalin.aobama.ui.view.DragViewPager;

import java.util.ArrayList;
import java.util.List;

public class ImagePagerAdapter extends FragmentStatePagerAdapter {
    private List<ImagePreviewFragment> mFragmentList;
    private DragViewPager mPager;

    public ImagePagerAdapter(FragmentManager fm, ArrayList<ImagePreviewFragment> fragments, DragViewPager mPager) {
        super(fm);
        this.mPager = mPager;
        // The adapter is attached before mFragmentList is assigned, which is why getCount treats a
        // null list as zero pages.
        this.mPager.setAdapter(this);
        this.mFragmentList = fragments;
        // The fragment list must not be null here, since updateData calls size on it.
        updateData();
    }


    /**
     * Re-run after the fragment list changes so new fragments also get the listener and the pager
     * refreshes.
     */
    public void updateData() {
        int count = mFragmentList.size();
        for (int i = 0; i < count; i++) {
            final ImagePreviewFragment fragment = mFragmentList.get(i);
            fragment.setOnImageListener(new ImagePreviewFragment.OnImageListener() {
                @Override
                public void onInit() {
                    View currentShowView = fragment.getView();
                    mPager.setCurrentShowView(currentShowView);
                }
            });
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mFragmentList == null ? 0 : mFragmentList.size();
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        return POSITION_NONE;
    }

    @Override
    public Fragment getItem(int position) {
        return mFragmentList.get(position);
    }
}
