/*
 * Shows and edits the watch's heart-rate alert: whether the reminder is on, and its threshold. The
 * screen requests the current setting at start. Each answer becomes heartRateValue and drives the
 * switch, the threshold row's visibility and the summary text. The switch and the threshold dialog
 * both change that same object and then request the setting again, so the display follows what is
 * read back.
 */
package com.prilalin.sports.watch.ui.setting

import android.os.Bundle
import android.view.View
import com.prilalin.sports.watch.base.BaseVMActivity
import com.prilalin.sports.watch.base.WatchViewModel
import com.prilalin.sports.watch.databinding.ActivityHeartRateBinding
import com.prilalin.sports.watch.management.HsDataManager
import com.prilalin.sports.watch.ui.dialog.HeartRateDialog
import com.dalmeto.blesdk.hssdk.entity.HsHeartRateValue
import com.dalmeto.blesdk.hssdk.entity.MsgBody
import unnamed.MsgBodyFactory
import unnamed.clickNoRepeat

/**
 * 心率设置
 */
class HeartRateActivity : BaseVMActivity<WatchViewModel, ActivityHeartRateBinding>() {

    /**
     * Last setting read from the watch. While it is null, switch changes are not sent and tapping
     * the threshold row does nothing.
     */
    private var heartRateValue: HsHeartRateValue? = null

    override fun initView(savedInstanceState: Bundle?) {
        initToolBar(binding.includeToolBar, "心率设置")

        mViewModel.requestHeartRateSetting()

        // The switch shows or hides the threshold row; a change that differs from the watch's setting is sent
        // to the watch with the same threshold, and the setting is read back once the watch answers.
        binding.mSwitchButtonCompat.setOnCheckedChangeListener { buttonView, isChecked ->
            setThresholdVisible(isChecked)
            // Setting isChecked from the observer also fires this listener, but the value already
            // matches by then. The takeIf check stops that echo from being sent back to the watch.
            heartRateValue?.takeIf { it.isRemindOpen != isChecked }?.let {
                it.isRemindOpen = isChecked
                HsDataManager.sendMessageSafe(MsgBodyFactory.createE4(MsgBody.TYPE_SET_HEART_RATE_SETTING).apply { setHeartRateValue(it) }) {
                    mViewModel.requestHeartRateSetting()
                }
            }
        }

        binding.mRelativeThreshold.clickNoRepeat {
            heartRateValue?.let {
                // The dialog gets the same object, and its callback reads the setting again.
                HeartRateDialog.show(this, it) {
                    mViewModel.requestHeartRateSetting()
                }
            }
        }

        mViewModel.heartRateSetting.observe(this) {
            // Null answers are ignored, so the previous value and display stay.
            if (it == null) return@observe
            heartRateValue = it
            binding.mSwitchButtonCompat.isChecked = it.isRemindOpen
            setThresholdVisible(it.isRemindOpen)
            // Range 1 shows the "above N per minute" text, and any other range shows the "below"
            // text. For example, range 0 with rangeValue 50 reads as below 50.
            if (it.range == 1) {
                binding.tvHeart.text = "每当心率超过${it.rangeValue}次/分钟"
            } else {
                binding.tvHeart.text = "每当心率低于${it.rangeValue}次/分钟"
            }
        }
    }

    private fun setThresholdVisible(isOpen: Boolean) {
        if (isOpen) {
            binding.mRelativeThreshold.visibility = View.VISIBLE
        } else {
            binding.mRelativeThreshold.visibility = View.GONE
        }
    }

}
