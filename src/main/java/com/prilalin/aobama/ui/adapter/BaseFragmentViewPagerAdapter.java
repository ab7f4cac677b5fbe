/*
 * Feeds a ViewPager from a fragment list and remembers each fragment it hands out in a
 * per-position SoftReference cache. It skips page destruction unless destroyEnabled is true.
 */
package com.prilalin.aobama.ui.adapter;

import android.util.SparseArray;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.lang.ref.SoftReference;
import java.util.List;

public final class BaseFragmentViewPagerAdapter extends FragmentPagerAdapter {

    public List fragments;
    /**
     * Defaults to false, so pages scrolled out of range are kept instead of being destroyed by the
     * parent adapter.
     */
    public boolean destroyEnabled;
    public SparseArray fragmentCache;

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        if (destroyEnabled) {
            super.destroyItem(container, position, object);
        }
    }

    @Override
    public int getCount() {
        return this.fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        // A missing entry and a cleared reference both count as a miss. On a miss the fragment
        // from the list is cached and returned; otherwise the cached fragment is returned.
        Object ref = this.fragmentCache.get(position);
        boolean frag = false;
        Object f = ref != null ? (Fragment) ((SoftReference) ref).get() : null;
        if (f == null) {
            frag = true;
        }
        if (frag) {
            ref = this.fragments.get(position);
            this.fragmentCache.put(position, new SoftReference(ref));
            f = ref;
        } else {
            f = (Fragment) ((SoftReference) ref).get();
        }
        return (Fragment) f;
    }

    protected BaseFragmentViewPagerAdapter(FragmentManager fm) {
        super(fm);
    }
}
