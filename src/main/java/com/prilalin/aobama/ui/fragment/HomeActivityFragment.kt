/*
 * Builds a horizontal timeline of tabs from a remote list and pairs it with a ViewPager that has
 * one page per entry. After the view attaches it requests the timeline; on success it fills
 * ll_time_line with one tab per entry, separated by thin dividers, and then sets the pager's
 * adapter. Tapping a tab and swiping a page both end in selectFragment, which moves the pager and
 * makes only the selected tab's week label bold. timeViews keeps the tabs in list order, so a
 * pager position indexes its tab directly.
 */
package com.prilalin.aobama.ui.fragment

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager

import com.prilalin.aobama.R
import com.prilalin.aobama.backend.observer.OnRequestObserver
import com.gyf.immersionbar.ImmersionBar
import com.pelvovel.repository.bean.response.TimeLineB
import com.pelvovel.repository.core.RepositoryFactory
import com.pelvovel.universalib.interfaces.MyViewPagerChangeListener
import com.pelvovel.universalib.ktx.dip2px
import com.pelvovel.universalib.view.base.BaseViewFragment

class HomeActivityFragment : BaseViewFragment() {
    /**
     * Tabs in the same order as the timeline list and the pager pages; cleared and refilled on
     * each successful response.
     */
    private val timeViews = ArrayList<ViewGroup>()
    override fun afterViewAttach(savedInstanceState: Bundle?) {
        getTimeLineData()
    }

    /**
     * Get time line data.
     *
     */
    private fun getTimeLineData() {
        RepositoryFactory.remote().course().getActivityTimeLine()
            .subscribe(object : OnRequestObserver<ArrayList<TimeLineB>>() {
                override fun onSucceed(timeLines: ArrayList<TimeLineB>?): Boolean {
                    // A response that arrives after the fragment's view is gone is ignored.
                    this@HomeActivityFragment.view ?: return true
                    // A null list throws. The tabs must be built first because initViewPager ends
                    // in selectFragment(0), which reads timeViews.
                    initTimeLineView(timeLines ?: throw NullPointerException())
                    initViewPager(timeLines)
                    return true
                }
            })

    }

    private fun initTimeLineView(timeLines: ArrayList<TimeLineB>) {
        // Old children are removed so that a repeated response does not add a second set of tabs.
        requireView().findViewById<LinearLayout>(R.id.ll_time_line)
                .removeAllViews()
        timeViews.clear()
        for ((index, timeLine) in timeLines.withIndex()) {
            // A divider goes before every entry except the first, so 7 entries give 7 tabs and 6
            // dividers.
            if (index != 0) {
                requireView().findViewById<LinearLayout>(R.id.ll_time_line)
                        .addView(View(context).apply {
                            layoutParams = LinearLayout.LayoutParams(
                                    context.dip2px(0.5f),
                                    context.dip2px(24f)
                            ).apply {
                                gravity = Gravity.CENTER_VERTICAL
                            }
                            // Black at alpha 0x33, about 20% opacity.
                            setBackgroundColor(0x33000000)
                        })
            }
            val timeView = buildTimeView(timeLine, index)
            timeViews.add(timeView)
            requireView().findViewById<LinearLayout>(R.id.ll_time_line)
                    .addView(timeView)
        }
    }

    private fun buildTimeView(timeLine: TimeLineB, index: Int): LinearLayout {
        return LinearLayout(context).apply {
            // Width 0 with weight 1 gives each tab an equal share of the width left after the
            // fixed-width dividers.
            layoutParams = LinearLayout.LayoutParams(
                    0,
                    ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply {
                weight = 1f
            }
            orientation = LinearLayout.VERTICAL
            setPadding(0, context.dip2px(8f), 0, context.dip2px(11f))
            // Each tab captures its own index; changing currentItem fires onPageSelected, which
            // then updates the bold state.
            setOnClickListener { view ->
                requireView().findViewById<ViewPager>(R.id.view_pager)
                        .currentItem = index
            }
        }.apply {
            // The week label must stay child 0, because selectFragment casts child 0 to TextView
            // to bold it; the date label is child 1.
            addView(TextView(context).apply {
                layoutParams = LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                ).apply {
                    gravity = Gravity.CENTER_HORIZONTAL
                }
                textSize = 14f
                setTextColor(0xFF535455.toInt())
                text = timeLine.week
            })
            addView(TextView(context).apply {
                layoutParams = LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                ).apply {
                    gravity = Gravity.CENTER_HORIZONTAL
                }
                textSize = 10f
                setTextColor(0xFF262020.toInt())
                text = timeLine.date
            })
        }
    }

    private fun initViewPager(timeLines: ArrayList<TimeLineB>) {
        requireView().findViewById<ViewPager>(R.id.view_pager)
                .adapter = object : FragmentStatePagerAdapter(childFragmentManager) {
            override fun getCount(): Int {
                return timeLines.size
            }

            override fun getItem(position: Int): ActivityItemFragment {
                // Each page is built from the requestDate of the entry at the same position.
                return ActivityItemFragment.newInstance(timeLines[position].requestDate)
            }
        }
        requireView().findViewById<ViewPager>(R.id.view_pager).apply {
            // Keeps up to two pages on each side of the current one alive.
            offscreenPageLimit = 2
            addOnPageChangeListener(object : MyViewPagerChangeListener() {
                override fun onPageSelected(position: Int) {
                    selectFragment(position)
                }
            })
        }
        // onPageSelected does not fire for the initial page, so the first tab is bolded by this
        // direct call.
        selectFragment(0)
    }

    private fun selectFragment(position: Int) {
        requireView().findViewById<ViewPager>(R.id.view_pager)
                .currentItem = position
        // Exactly one tab, the one at position, ends up bold; an out-of-range position leaves none
        // bold.
        for (i in 0 until timeViews.size) {
            (timeViews[i].getChildAt(0) as TextView).paint
                    .isFakeBoldText = i == position
            // Changing the paint does not redraw the view by itself, so a redraw is posted.
            timeViews[i].getChildAt(0).postInvalidate()
        }
    }

    override fun initImmersionBar() {
        super.initImmersionBar()
        // Marks tv_title as the title bar, then sets dark status-bar icons and a white navigation
        // bar.
        ImmersionBar.setTitleBar(this, requireView().findViewById(R.id.tv_title))
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .navigationBarColor(R.color.white)
            .init()
    }

    override fun getLayoutResID(): Int {
        return R.layout.fragment_home_activity
    }

    companion object {
        fun newInstance(): HomeActivityFragment {
            return HomeActivityFragment()
        }
    }
}
