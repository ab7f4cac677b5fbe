/*
 * Serves pages from a fixed fragment list; with BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the
 * page on screen is resumed and the others stay started.
 */
package com.pelvovel.universalib.origin.pager

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

/**
 * One page for each fragment, in list order.
 */
class BaseFragmentPagerAdapter(fm: FragmentManager, private val fragments: List<Fragment>) :
    FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getItem(position: Int): Fragment = fragments[position]

    override fun getCount(): Int = fragments.size
}
