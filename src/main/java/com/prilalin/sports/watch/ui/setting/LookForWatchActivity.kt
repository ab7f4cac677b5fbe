/*
 * Starts and stops the watch's find alert with one button. The searching flag is the only state.
 * Each change to it goes through updateSearchUi, which tells the view model to start or stop and
 * sets the animation, icon and label. Searching stops when the view model reports result 2 and
 * whenever the screen is paused.
 */
package com.prilalin.sports.watch.ui.setting

import android.graphics.Color
import android.os.Bundle
import android.view.View
import com.prilalin.sports.watch.R
import com.prilalin.sports.watch.base.BaseVMActivity
import com.prilalin.sports.watch.base.WatchViewModel
import com.prilalin.sports.watch.databinding.ActivityLookForWatchBinding

/**
 * 查找手表
 */
class LookForWatchActivity : BaseVMActivity<WatchViewModel, ActivityLookForWatchBinding>() {

    //true：正在搜索手表  false：未搜索手表
    private var searching: Boolean = false

    override fun initView(savedInstanceState: Bundle?) {
        initToolBar(binding.includeToolBar, "查找手表", Color.parseColor("#00000000"))

        // Since searching starts false, this sends a stop request and shows the idle state.
        updateSearchUi()

        binding.mLinearLookClick.setOnClickListener(::onLookClick)

        mViewModel.findWatchResult.observe(this) {
            // Only result 2 ends the search; other values leave the state alone.
            if (it == 2) {
                searching = false
                updateSearchUi()
            }
        }
    }

    /**
     * Each call sends a request to the watch as well as updating the views, so repeated calls
     * resend the same request.
     */
    private fun updateSearchUi() {
        if (searching) {
            mViewModel.findWatch(true)
            binding.mLottie.playAnimation()
            binding.imgLook.setImageResource(R.drawable.ic_pause_two)
            binding.tvLook.text = "停止寻找"
        } else {
            mViewModel.findWatch(false)
            binding.mLottie.pauseAnimation()
            binding.imgLook.setImageResource(R.drawable.ic_click_to_search)
            binding.tvLook.text = "点击寻找手表"
        }
    }

    private fun onLookClick(view: View) {
        if (searching) {
            searching = false
            updateSearchUi()
        } else {
            searching = true
            updateSearchUi()
        }
    }

    /**
     * Pausing sends a stop even when no search is running.
     */
    override fun onPause() {
        super.onPause()
        searching = false
        updateSearchUi()
    }

}
