/*
 * Shows three count badges, each hidden when its count is zero or less. initView wires observers
 * to the view model's count data, and onResume asks for fresh counts whenever the screen comes
 * back to the foreground.
 */
package com.prilalin.aobama.ui.user

import android.os.Bundle

import com.prilalin.aobama.base.BaseVMActivity
import com.prilalin.aobama.databinding.ActivityNewRecentNewStudyBinding
import com.prilalin.aobama.viewmodel.ColumnViewModel

import unnamed.gone
import unnamed.visible

class RecentNewStudyActivity :
    BaseVMActivity<ColumnViewModel, ActivityNewRecentNewStudyBinding>() {
    override fun inflateBinding() = ActivityNewRecentNewStudyBinding.inflate(layoutInflater)
    override fun initView(savedInstanceState: Bundle?) {
        // One emitted value drives two badges: offlineCnt feeds the second title and trainingCnt
        // the third.
        mViewModel.offlineTraineeCount.observe(this) {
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
        mViewModel.subscribeCount.observe(this) {
            // A null emission changes nothing, so the first badge keeps whatever state it last
            // had.
            it?.let {
                if (it.subscribeCnt > 0) {
                    binding.tvTitleOneCount.visible()
                    binding.tvTitleOneCount.text = it.subscribeCnt.toString()
                } else {
                    binding.tvTitleOneCount.gone()
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Fetching here rather than in initView re-queries both counts after returning from
        // another screen.
        mViewModel.fetchOfflineTraineeCount()
        mViewModel.fetchColumnSubscribeCount()
    }
}
