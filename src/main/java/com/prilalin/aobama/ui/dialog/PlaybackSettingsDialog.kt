/*
 * Bottom sheet that turns playback on or off for one plan, lets the user pick start and end times,
 * and posts the choice to the server. onCreate fills the switch and time fields from the optional
 * plan item, keeps playbackEnabled in step with the switch, and shows the time rows only while
 * playback is on. The confirm button checks the times and calls saveSettings, which refreshes the
 * caller's page and dismisses only after a successful response.
 */
package com.prilalin.aobama.ui.dialog

import android.content.Context
import com.prilalin.aobama.R
import com.prilalin.aobama.databinding.DialogPlaybackSettingsViewBinding
import com.prilalin.library.data.LiveViewPlanItemBean
import com.prilalin.library.data.PlayBackSetBean
import com.prilalin.library.http.rtfCallback.call.RetrofitCallback
import com.lxj.xpopup.core.BottomPopupView
import com.lxj.xpopupext.popup.TimePickerPopup
import unnamed.ApiManager
import unnamed.DateUtils
import unnamed.FormBodyBuilder
import com.lxj.xpopup.XPopup
import unnamed.PopupUtils
import unnamed.ToastUtils
import unnamed.gone
import unnamed.singleClick
import unnamed.visible

/**
 * 回放设置对话框
 */
class PlaybackSettingsDialog(
    context: Context,
    private val planId: Int,
    private val planItem: LiveViewPlanItemBean?,
    private val refreshPage: () -> Unit,
) : BottomPopupView(context) {

    /**
     * Mirror of the switch state, read by updateTimeVisibility and by the confirm handler, so
     * every switch change must also update it.
     */
    private var playbackEnabled = false

    companion object {
        /**
         * 显示回放设置对话框
         */
        fun show(
            context: Context,
            planId: Int,
            planItem: LiveViewPlanItemBean?,
            refreshPage: () -> Unit
        ) {
            // Drag is off so the sheet can't be swiped away, and each show builds a fresh view
            // that is destroyed on dismiss.
            XPopup.Builder(context)
                .isDestroyOnDismiss(true)
                .enableDrag(false)
                .asCustom(PlaybackSettingsDialog(context, planId, planItem, refreshPage))
                .show()

        }
    }

    override fun getImplLayoutId() = R.layout.dialog_playback_settings_view

    override fun onCreate() {
        super.onCreate()
        val binding = DialogPlaybackSettingsViewBinding.bind(popupImplView)

        binding.mSwitchButton.isChecked = playbackEnabled

        // 初始化数据
        if (planItem != null) {
            // isPlayback uses 1 for on, so any other value, such as 0 or 2, leaves playback off.
            playbackEnabled = planItem.isPlayback == 1
            // The switch is set before its listener is attached below, so no listener runs here,
            // which is why visibility is refreshed explicitly afterwards.
            binding.mSwitchButton.isChecked = playbackEnabled
            binding.mTvStartTime.setText(planItem.playbackStartTime ?: "")
            binding.mTvEndTime.setText(planItem.playbackEndTime ?: "")
        }

        // 更新时间设置区域显示状态
        updateTimeVisibility(binding)

        // 开关按钮监听
        binding.mSwitchButton.setOnCheckedChangeListener { _, isChecked ->
            playbackEnabled = isChecked
            updateTimeVisibility(binding)
        }

        // 选择开始时间
        binding.mSettingStartTime.singleClick {
            // The picker starts from the plan item's stored start time, not the text now shown, so
            // a second pick starts from the saved value again.
            PopupUtils.showDatePicker(
                context,
                TimePickerPopup.Mode.YMDHM,
                planItem?.playbackStartTime ?: "",
            ) { date ->
                val formattedTime = DateUtils.format(date)
                binding.mTvStartTime.setText(formattedTime)
            }
        }

        // 选择结束时间
        binding.mSettingEndTime.singleClick {
            PopupUtils.showDatePicker(
                context,
                TimePickerPopup.Mode.YMDHM,
                planItem?.playbackEndTime ?: "",
            ) { date ->
                val formattedTime = DateUtils.format(date)
                binding.mTvEndTime.setText(formattedTime)
            }
        }

        // 确定按钮
        binding.tvSureBut.setOnClickListener {
            if (playbackEnabled) {
                if (binding.mTvStartTime.text.isEmpty()) {
                    ToastUtils.show("请选择开始时间")
                    return@setOnClickListener
                }
                if (binding.mTvEndTime.text.isEmpty()) {
                    ToastUtils.show("请选择结束时间")
                    return@setOnClickListener
                }
            } else {
                // With playback off, both fields are cleared so the request sends empty strings
                // instead of stale times.
                binding.mTvStartTime.setText("")
                binding.mTvEndTime.setText("")
            }
            // The lambda passed here runs only from onSuccessful, so the page refresh and dismiss
            // wait for the server.
            saveSettings(
                planId,
                if (playbackEnabled) 1 else 0,
                binding.mTvStartTime.text.toString(),
                binding.mTvEndTime.text.toString(),
                {
                    refreshPage.invoke()
                    dismiss()
                }
            )
        }
    }

    /**
     * 更新时间设置区域的显示状态
     */
    private fun updateTimeVisibility(binding: DialogPlaybackSettingsViewBinding) {
        if (playbackEnabled) {
            binding.mSettingStartTime.visible()
            binding.mSettingEndTime.visible()
        } else {
            binding.mSettingStartTime.gone()
            binding.mSettingEndTime.gone()
        }
    }

    /**
     * 保存回放设置
     */
    private fun saveSettings(
        id: Int,
        isPlayback: Int,
        startTime: String,
        endTime: String,
        refreshPage: () -> Unit
    ) {
        // This refreshPage parameter shadows the constructor's one and is the lambda that also
        // dismisses the dialog.
        val formBodyBuild = FormBodyBuilder()
            .addInt("id", id)
            .addInt("isPlayback", isPlayback)
            .addString("playbackStartTime", startTime)
            .addString("playbackEndTime", endTime)

        val requestCall = ApiManager.api.setPlayBack(formBodyBuild.build())
        requestCall.enqueue(object : RetrofitCallback<PlayBackSetBean> {

            // On failure nothing is shown and the dialog stays open with the entered values, so
            // confirm can be pressed again.
            override fun onFailure(st: String) {

            }

            override fun onSuccessful(data: PlayBackSetBean?) {
                ToastUtils.show("设置成功")
                refreshPage.invoke()
            }
        })
    }
}
