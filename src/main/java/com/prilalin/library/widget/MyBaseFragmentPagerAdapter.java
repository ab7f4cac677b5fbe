/*
 * Supplies ViewPager pages from a caller-supplied list of fragments, giving the list entry at each
 * position and the list size as the page count. With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only
 * the page in view is resumed, while the others stay at most started.
 */
package com.prilalin.library.widget;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;

public final class MyBaseFragmentPagerAdapter extends FragmentStatePagerAdapter {
    public ArrayList<Fragment> fragments = new ArrayList<>();

    public MyBaseFragmentPagerAdapter(ArrayList<Fragment> fragmentList, FragmentManager fm) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        // Keeps the caller's list itself, not a copy, so later edits to it change getCount and
        // getItem.
        this.fragments = fragmentList;
    }


    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        super.destroyItem(container, position, object);
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        Fragment fragment = fragments.get(position);
        return fragment;
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
