/*
 * Shows a recent-study panel of three tappable rows whose count badges are filled from two
 * view-model LiveData sources. initData wires the observers and click handlers once. onResume
 * starts both fetches so the badges refresh whenever the page returns, stamps the resume time and
 * sends a zero-duration view report. onPause sends a second report carrying the time since that
 * stamp.
 */
package com.prilalin.aobama.ui.user.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import com.prilalin.aobama.base.BaseVMFragment
import com.prilalin.aobama.databinding.ActivityNewRecentNewStudyBinding
import com.prilalin.aobama.utils.JumpUtils
import com.prilalin.aobama.viewmodel.ColumnViewModel
import unnamed.DeviceInfo
import unnamed.EventTracker
import unnamed.ResumeCallback
import unnamed.gone
import unnamed.setDebouncedClick
import unnamed.visible

class RecentNewStudyFragment : BaseVMFragment<ColumnViewModel, ActivityNewRecentNewStudyBinding>() {
    private var listener: ResumeCallback? = null
    override fun initData() {
        // A missing bundle or key defaults to true, so only an explicit false hides the title.
        if (arguments?.getBoolean("key_show_title",true) == true){
            binding.tvTitle.visible()
        }else{
            binding.tvTitle.gone()
        }
        mViewModel.offlineTraineeCount.observe(this) {
            // A count of zero or below hides its badge instead of showing "0"; for example,
            // offlineCnt 3 shows "3" and 0 hides it.
            if (it.offlineCnt > 0) {
                binding.tvTitleTwoCount.visible()
                binding.tvTitleTwoCount.text = it.offlineCnt.toString()
            } else {
                binding.tvTitleTwoCount.gone()
            }

            if (it.trainingCnt > 0) {
                binding.tvTitleThreeCount.visible()
                binding.tvTitleThreeCount.text = it.trainingCnt.toString()
            } else {
                binding.tvTitleThreeCount.gone()
            }
        }
        mViewModel.subscribeCount.observe(this){
            // A null emission is ignored, so the first badge keeps its previous visibility and
            // text.
            if (it != null){
                if (it.subscribeCnt > 0){
                    binding.tvTitleOneCount.visible()
                    binding.tvTitleOneCount.text = it.subscribeCnt.toString()
                }else{
                    binding.tvTitleOneCount.gone()
                }
            }
        }
        // Rows one, two and three pass 12, 13 and 14 to JumpUtils.goFragmentLoader.
        binding.mRelativeOne.setDebouncedClick{
            JumpUtils.goFragmentLoader(requireContext(),12)
        }
        binding.mRelativeTwo.setDebouncedClick{
            JumpUtils.goFragmentLoader(requireContext(),13)
        }
        binding.mRelativeThree.setDebouncedClick{
            JumpUtils.goFragmentLoader(requireContext(),14)
        }
    }

    /**
     * targetId is the stamp taken in onResume, so resuming at 10000 ms and pausing at 13500 ms
     * reports 3500.
     */
    override fun onPause() {
        super.onPause()
        // Report the time spent on this page since onResume
        EventTracker.reportHomeChannelTabView(
            "在学", null, DeviceInfo.getReferPageKey(), DeviceInfo.getReferPageName(),
            DeviceInfo.getCurrentPage(), DeviceInfo.getCurrentPageTitle(), System.currentTimeMillis() - targetId
        )
    }

    override fun onResume() {
        super.onResume()
        // Results come back through the observers registered in initData, which keeps the badges
        // current after each return.
        mViewModel.fetchOfflineTraineeCount()
        mViewModel.fetchColumnSubscribeCount()
        listener?.onResume()
        // The page path and title are set before the report because the report reads them back
        // from DeviceInfo.
        targetId = System.currentTimeMillis()
        DeviceInfo.setPagePath("com.prilalin.aobama.ui.user.fragment.RecentNewStudyFragment")
        DeviceInfo.setPageTitle("最近学习")
        EventTracker.reportHomeChannelTabView(
            "在学", null, DeviceInfo.getReferPageKey(), DeviceInfo.getReferPageName(),
            DeviceInfo.getCurrentPage(), DeviceInfo.getCurrentPageTitle(), 0L
        )
    }
    override fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?
    ): ActivityNewRecentNewStudyBinding = ActivityNewRecentNewStudyBinding.inflate(layoutInflater)
    fun setListener(listener: ResumeCallback) {
        this.listener = listener
    }
    companion object {
        /**
         * The flag is kept in the arguments bundle, and initData reads it back from there.
         */
        fun newInstance(showTitle : Boolean = true): RecentNewStudyFragment {
            val fragment = RecentNewStudyFragment()
            val bundle = Bundle()
            bundle.putBoolean("key_show_title",showTitle)
            fragment.arguments = bundle
            return fragment
        }
    }
}
