/*
 * Supplies a view pager's fragments from a list passed in at construction; it returns the fragment
 * at a position and uses the list size as the page count.
 */
package com.prilalin.aobama.ui.adapter;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class MyBaseFragmentPagerAdapter extends FragmentStatePagerAdapter {
    public ArrayList fragmentList = new ArrayList();

    public MyBaseFragmentPagerAdapter(ArrayList fragmentList, FragmentManager fm) {
        // Behaviour 1 is BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, so only the fragment of the
        // visible page reaches the resumed state.
        super(fm, 1);
        Intrinsics.checkNotNullParameter(fragmentList, "fragmentList");
        Intrinsics.checkNotNullParameter(fm, "fm");
        this.fragmentList = fragmentList;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        Intrinsics.checkNotNullParameter(container, "container");
        Intrinsics.checkNotNullParameter(object, "object");
        super.destroyItem(container, position, object);
    }

    @Override
    public Fragment getItem(int position) {
        // Elements of the raw list are cast to Fragment; a non-Fragment element fails with
        // ClassCastException, and a position outside the list fails with
        // IndexOutOfBoundsException.
        Object fragment = this.fragmentList.get(position);
        Intrinsics.checkNotNullExpressionValue(fragment, "get(...)");
        return (Fragment)fragment;
    }

    @Override
    public int getCount() {
        return this.fragmentList.size();
    }
}
