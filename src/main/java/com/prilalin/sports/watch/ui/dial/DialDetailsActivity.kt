/*
 * Shows one dial's image, name, size and description, with a single button that installs the dial,
 * switches the watch to it, or marks it as installed. Details arrive through the dialDetails
 * observer. The button state is set in two steps: the dialId response says whether the dial is on
 * the device, and only then does loadCurrentDial let currentDialId choose between installed and
 * switch. buttonState is shared between these observers and the click handler, and a finished
 * install or a 200 dialOpResult both start the check again with loadDialId.
 */
package com.prilalin.sports.watch.ui.dial

import android.os.Bundle
import com.prilalin.library.R
import com.prilalin.sports.watch.base.BaseVMActivity
import com.prilalin.sports.watch.base.WatchViewModel
import com.prilalin.sports.watch.bean.DialDetailsBean
import com.prilalin.sports.watch.databinding.ActivityDialDetailsBinding
import com.prilalin.sports.watch.management.SyncManager
import com.prilalin.sports.watch.ui.dialog.DialInstallationDialog
import unnamed.ImageLoadUtils
import unnamed.ToastUtils
import unnamed.setOnDebouncedClickListener

class DialDetailsActivity : BaseVMActivity<WatchViewModel, ActivityDialDetailsBinding>() {

    private var dialId: Int? = null
    /**
     * Starts at 0, so a tap before the observers have set a state does nothing.
     */
    private var buttonState = 0  // 0: 表盘已安装, 1: 免费安装, 2: 切换至此表盘
    private var dialDetails: DialDetailsBean? = null

    override fun initView(bundle: Bundle?) {
        val toolbar = binding.includeToolBar
        initToolBar(toolbar, "表盘详情")


        val extra = intent.getBundleExtra("bundle")
        if (extra != null) {
            // A missing "dialId" key gives 0. If the extra itself is missing, dialId stays null
            // and no details are loaded.
            dialId = extra.getInt("dialId", 0)
            mViewModel.loadDialDetails(dialId)
        }

        mViewModel.dialDetails.observe(this) { details ->
            dialDetails = details

            details?.imageUrl?.let {
                ImageLoadUtils.loadImage(binding.imgDial, it, false)
            }
            binding.tvDialName.text = details?.faceName
            binding.tvFileSize.text = details?.fileSize
            binding.tvDialDescription.text = details?.description
        }

        mViewModel.loadDialId()
        mViewModel.dialId.observe(this) { response ->
            if (response?.dialids?.any { it == dialId } == true) {
                mViewModel.loadCurrentDial()
            } else {
                binding.tvButton.text = "免费安装"
                binding.tvButton.setBackgroundResource(R.drawable.shape_rounded_0d62ff_100_bg)
                buttonState = 1
            }
        }

        mViewModel.currentDialId.observe(this) { currentId ->
            if (currentId == dialId) {
                binding.tvButton.text = "表盘已安装"
                binding.tvButton.setBackgroundResource(com.prilalin.sports.watch.R.drawable.shape_rounded_b6d0ff_100_bg)
                buttonState = 0
            } else {
                binding.tvButton.text = "切换至此表盘"
                binding.tvButton.setBackgroundResource(R.drawable.shape_rounded_0d62ff_100_bg)
                buttonState = 2
            }
        }

        binding.tvButton.setOnDebouncedClickListener {
            // Every action is blocked while SyncManager.isSyncing is set.
            if (SyncManager.isSyncing) {
                ToastUtils.show("运动数据同步中，请稍后操作")
                return@setOnDebouncedClickListener
            }
            // State 0 has no branch, so tapping an installed dial that is already current does
            // nothing.
            when (buttonState) {
                1 -> {
                    // 免费安装
                    dialDetails?.let {
                        DialInstallationDialog.show(this, it) {
                            // 安装后延迟 600ms 重新读取设备表盘列表
                            binding.tvButton.postDelayed({
                                mViewModel.loadDialId()
                            }, 600L)
                        }
                    }
                }
                2 -> {
                    // 切换至此表盘
                    mViewModel.switchDial(dialId)
                }
            }
        }

        mViewModel.dialOpResult.observe(this) {
            if (it == 200) {
                mViewModel.loadDialId()
            }
        }
    }
}
