/*
 * Hosts three order lists in a ViewPager under a row of three clickable titles, and keeps the
 * selected title, its underline view and the pager's current page in step. The starting page comes
 * from the arguments written by newInstance and read back in initView. The same arguments decide
 * whether the top row sits flush with the top or below the status bar. The current page lives in
 * tabIndex; each title click writes it and calls refreshTabs, which moves the pager and restyles
 * all three titles.
 */
package com.prilalin.aobama.ui.home

import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import com.prilalin.aobama.R
import com.prilalin.aobama.base.BaseVMFragment
import com.prilalin.aobama.databinding.FragmentStudyBinding
import com.prilalin.aobama.ui.adapter.MyBaseFragmentPagerAdapter
import com.prilalin.aobama.ui.home.studyPage.ColumnOrderFragment
import com.prilalin.aobama.ui.home.studyPage.OnLinClassOrderFragment
import com.prilalin.aobama.ui.home.studyPage.TrainingCampOrderFragment
import com.prilalin.aobama.viewmodel.HomeViewModel
import com.gyf.immersionbar.ImmersionBar
import unnamed.ResumeCallback
import unnamed.hide
import unnamed.setDebouncedClick
import unnamed.show

class StudyFragment : BaseVMFragment<HomeViewModel, FragmentStudyBinding>() {

    /**
     * Index of the selected page: 0 for the column list, 1 for the online class list, 2 for the
     * training camp list, matching the order of the pager's fragment list.
     */
    private var tabIndex: Int = 0
    /**
     * When true the top row gets no top margin; otherwise it is pushed down by the status bar
     * height.
     */
    private var haveBar: Boolean = false
    private var listener: ResumeCallback? = null

    companion object {
        /**
         * For example newInstance(1, false) opens on the second page with its title highlighted
         * and the top row offset by the status bar height.
         */
        fun newInstance(tabIndex: Int, haveBar: Boolean): StudyFragment {
            return StudyFragment().apply {
                arguments = Bundle().apply {
                    putInt("indexPage", tabIndex)
                    putBoolean("isHaveBar", haveBar)
                }
            }
        }
    }

    override fun initView() {
        val bundle = requireArguments()
        tabIndex = bundle.getInt("indexPage", 0)
        haveBar = bundle.getBoolean("isHaveBar", false)
        if (haveBar) {
            (binding.mLinearTop.layoutParams as LinearLayout.LayoutParams).topMargin = 0
            // Assigning the params back makes the view request a new layout so the changed margin
            // takes effect.
            binding.mLinearTop.layoutParams =
                binding.mLinearTop.layoutParams as LinearLayout.LayoutParams
        } else {
            // leave room for the status bar
            (binding.mLinearTop.layoutParams as LinearLayout.LayoutParams).topMargin = ImmersionBar.getStatusBarHeight(this)
            binding.mLinearTop.layoutParams =
                binding.mLinearTop.layoutParams as LinearLayout.LayoutParams
        }
        binding.mColumnRelative.setDebouncedClick {
            // Clicking the already selected title does nothing, so refreshTabs runs only when the
            // index changes.
            if (tabIndex != 0) {
                tabIndex = 0
                refreshTabs()
            }
        }
        binding.mOfflineRelative.setDebouncedClick {
            if (tabIndex != 1) {
                tabIndex = 1
                refreshTabs()
            }
        }
        binding.mCampRelative.setDebouncedClick {
            if (tabIndex != 2) {
                tabIndex = 2
                refreshTabs()
            }
        }
        val columnOrderFragment = ColumnOrderFragment.newInstance()
        // The online class list also receives the starting index.
        val onLineClassOrderFragment = OnLinClassOrderFragment.newInstance(tabIndex)
        val trainingCampOrderFragment = TrainingCampOrderFragment.newInstance()
        //给ViewPager填充适配器
        val fragments = arrayListOf<Fragment>(
            columnOrderFragment,
            onLineClassOrderFragment,
            trainingCampOrderFragment
        )
        val mTeamOrderPagerAdapter = MyBaseFragmentPagerAdapter(
            fragments,
            childFragmentManager
        )
        binding.mViewPager.run {
            // With three pages and a limit of three, the pager keeps every page loaded instead of
            // recreating it when the selection moves.
            offscreenPageLimit = fragments.size
            adapter = mTeamOrderPagerAdapter
        }
        // Applies the starting index read from the arguments to both the pager and the titles.
        refreshTabs()
    }

    override fun onPause() {
        super.onPause()
    }
    override fun onResume() {
        super.onResume()
        targetId = System.currentTimeMillis()
        // Notifies the optional callback each time the fragment resumes.
        listener?.onResume()
    }

    override fun createViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentStudyBinding {
        return FragmentStudyBinding.inflate(layoutInflater)
    }

    /**
     * The selected title gets 18sp bold text in color_222222 with its underline view shown; the
     * other two get 16sp regular text in color_666666 with their underline views hidden. An index
     * outside 0 to 2 matches no branch, so the titles keep their previous styling while the pager
     * is still asked to move to that index.
     */
    fun refreshTabs() {
        binding.mViewPager.currentItem = tabIndex
        when (tabIndex) {
            0 -> {
                binding.tvColumnTitle.run {
                    textSize = 18f
                    setTextColor(resources.getColor(R.color.color_222222))
                    setTypeface(Typeface.DEFAULT_BOLD)
                }
                binding.viewColumn.show()
                binding.tvOfflineTitle.run {
                    textSize = 16f
                    setTextColor(resources.getColor(R.color.color_666666))
                    setTypeface(Typeface.DEFAULT)
                }
                binding.viewOffline.hide()
                binding.tvCampTitle.run {
                    textSize = 16f
                    setTextColor(resources.getColor(R.color.color_666666))
                    setTypeface(Typeface.DEFAULT)
                }
                binding.viewCamp.hide()
            }

            1 -> {
                binding.tvOfflineTitle.run {
                    textSize = 18f
                    setTextColor(resources.getColor(R.color.color_222222))
                    setTypeface(Typeface.DEFAULT_BOLD)
                }
                binding.viewOffline.show()
                binding.tvColumnTitle.run {
                    textSize = 16f
                    setTextColor(resources.getColor(R.color.color_666666))
                    setTypeface(Typeface.DEFAULT)
                }
                binding.viewColumn.hide()
                binding.tvCampTitle.run {
                    textSize = 16f
                    setTextColor(resources.getColor(R.color.color_666666))
                    setTypeface(Typeface.DEFAULT)
                }
                binding.viewCamp.hide()
            }

            2 -> {
                binding.tvCampTitle.run {
                    textSize = 18f
                    setTextColor(resources.getColor(R.color.color_222222))
                    setTypeface(Typeface.DEFAULT_BOLD)
                }
                binding.viewCamp.show()
                binding.tvColumnTitle.run {
                    textSize = 16f
                    setTextColor(resources.getColor(R.color.color_666666))
                    setTypeface(Typeface.DEFAULT)
                }
                binding.viewColumn.hide()
                binding.tvOfflineTitle.run {
                    textSize = 16f
                    setTextColor(resources.getColor(R.color.color_666666))
                    setTypeface(Typeface.DEFAULT)
                }
                binding.viewOffline.hide()
            }
        }
    }


}
