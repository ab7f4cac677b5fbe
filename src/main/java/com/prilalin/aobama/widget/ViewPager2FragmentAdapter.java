/*
 * Supplies ViewPager2 pages from a caller-given list of fragments: the page count is the list
 * size, and each position maps to the fragment at that index. The list reference is stored as is,
 * so later changes to that list change the reported count.
 */
package com.prilalin.aobama.widget;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

// 自定义适配器，放到 Activity 或 Fragment 中
public final class ViewPager2FragmentAdapter extends FragmentStateAdapter {
    public final List<Fragment> fragments;

    public ViewPager2FragmentAdapter(@NonNull FragmentManager fragmentManager,
                                     @NonNull Lifecycle lifecycle,
                                     @NonNull List<Fragment> fragments) {
        super(fragmentManager, lifecycle);
        Intrinsics.checkNotNullParameter(fragmentManager, "fragmentManager");
        Intrinsics.checkNotNullParameter(lifecycle, "lifecycle");
        Intrinsics.checkNotNullParameter(fragments, "fragments");
        this.fragments = fragments;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // Hands back the stored instance each time a position is created, never a new fragment,
        // and throws for an index outside the list.
        return fragments.get(position);
    }

    @Override
    public int getItemCount() {
        return fragments.size();
    }
}
