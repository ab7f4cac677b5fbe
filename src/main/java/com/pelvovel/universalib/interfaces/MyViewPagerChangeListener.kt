package com.pelvovel.universalib.interfaces

import androidx.viewpager.widget.ViewPager

/**
 * A page change listener that needs only the callbacks it overrides.
 */
abstract class MyViewPagerChangeListener : ViewPager.OnPageChangeListener {
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

    override fun onPageSelected(position: Int) {}

    override fun onPageScrollStateChanged(state: Int) {}
}
