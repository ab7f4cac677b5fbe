/*
 * Feeds a ViewPager2 from a list of ready-made fragments that callers append to or clear, and each
 * change triggers a full notifyDataSetChanged. Item ids come from each fragment's identity hash,
 * and containsItem scans the list for them. This lets FragmentStateAdapter tell which pages still
 * exist after the list changes.
 */
package com.prilalin.aobama.widget;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;

public final class ColumnPagerAdapter extends FragmentStateAdapter {
    public final ArrayList<Fragment> fragments = new ArrayList<>();

    public ColumnPagerAdapter(FragmentActivity fragmentActivity) {
        super(fragmentActivity);
    }


    public final void addFragment( Fragment fragment) {
        fragments.add(fragment);
        notifyDataSetChanged();
    }

    @Override
    public Fragment createFragment(int position) {
        return fragments.get(position);
    }

    @Override
    public long getItemId(int position) {
        return idOf(fragments.get(position));
    }

    @Override
    public boolean containsItem(long itemId) {
        for (Fragment fragment : fragments) {
            if (idOf(fragment) == itemId) {
                return true;
            }
        }
        return false;
    }

    private static long idOf(Fragment fragment) {
        // Masking with 0xFFFFFFFFL keeps the id non-negative: an identity hash of -1 becomes
        // 4294967295 rather than a sign-extended -1.
        return System.identityHashCode(fragment) & 0xFFFFFFFFL;
    }

    @Override
    public int getItemCount() {
        return fragments.size();
    }


    public final void clearFragments() {
        fragments.clear();
        notifyDataSetChanged();
    }
}
