/*
 * A bottom popup for a timed close that is already running. It shows the remaining time as m:ss
 * and offers a custom-duration entry rounded up to whole minutes. Its switch starts on, and
 * turning it off calls onCancelTimedClose and closes the popup. Tapping the custom duration closes
 * this popup, opens TimedCloseSettingDialog seeded with the same remainingMillis, and forwards the
 * confirmed milliseconds to onCustomDurationSet, whose default does nothing.
 */
package com.prilalin.aobama.ui.dialog

import android.content.Context
import com.prilalin.aobama.R
import com.prilalin.aobama.databinding.DialogTimedCloseCancelBinding
import com.lxj.xpopup.core.BottomPopupView
import com.lxj.xpopup.XPopup
import unnamed.throttleClick

/**
 * @description：定时关闭取消弹窗：显示剩余时间，可取消定时关闭或设置自定义时长
 */
class TimedCloseCancelDialog(
    context: Context,
    private val remainingMillis: Long,
    private val onCancelTimedClose: () -> Unit,
    private val onCustomDurationSet: (Long) -> Unit = {}
) : BottomPopupView(context) {

    companion object {
        fun show(
            context: Context,
            remainingMillis: Long,
            onCancelTimedClose: () -> Unit,
            onCustomDurationSet: (Long) -> Unit = {}
        ) {
            XPopup.Builder(context)
                .hasBlurBg(true)
                .hasShadowBg(false)
                .asCustom(
                    TimedCloseCancelDialog(
                        context = context,
                        remainingMillis = remainingMillis,
                        onCancelTimedClose = onCancelTimedClose,
                        onCustomDurationSet = onCustomDurationSet
                    )
                )
                .show()
        }
    }

    override fun onCreate() {
        super.onCreate()
        val binding = DialogTimedCloseCancelBinding.bind(popupImplView)

        binding.tvRemaining.text = "${formatRemaining(remainingMillis)}后关闭"

        binding.tvCustomDuration.text = "自定义：${calculateMinutes(remainingMillis)}分钟"

        // The switch is set to checked before its listener is attached, so this preset does not
        // trigger a cancel.
        binding.timedCloseSwitch.isChecked = true

        binding.tvClose.throttleClick { dismiss() }

        // This popup is dismissed first, and the setting dialog is then opened with the same
        // context and the same remaining time.
        binding.tvCustomDuration.throttleClick {
            dismiss()
            TimedCloseSettingDialog.show(context, remainingMillis)
            { totalMillis ->
                onCustomDurationSet.invoke(totalMillis)
            }
        }

        // Only the change to unchecked acts; turning the switch back on does nothing.
        binding.timedCloseSwitch.setOnCheckedChangeListener { _, isChecked ->
            if (!isChecked) {
                onCancelTimedClose.invoke()
                dismiss()
            }
        }
    }

    override fun getImplLayoutId(): Int = R.layout.dialog_timed_close_cancel

    // Example: 125_500 ms gives 125 s, which is "2:05"; negative input shows "0:00"; minutes are
    // not capped, so 3_600_000 ms gives "60:00".
    fun formatRemaining(millis: Long): String {
        val totalSeconds = (millis / 1000).coerceAtLeast(0L)
        val minutes = totalSeconds / 60
        val seconds = totalSeconds % 60
        return String.format("%d:%02d", minutes, seconds)
    }

    // Rounds up to whole minutes: 60_000 gives 1 and 60_001 gives 2; zero or negative input gives
    // 0 and is raised to 1.
    fun calculateMinutes(millis: Long): Long {
        val minutes = (millis + 59_999L) / 60_000L
        return minutes.coerceAtLeast(1L)
    }
}
