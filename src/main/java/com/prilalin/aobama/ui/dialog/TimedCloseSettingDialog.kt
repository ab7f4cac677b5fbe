/*
 * A bottom popup that picks a duration with an hour wheel (0–23) and a minute wheel (0–59).
 * onCreate lifts the confirm button above the navigation bar, configures both wheels, and presets
 * them from defaultTotalMinutes. On confirm, the chosen hours and minutes become milliseconds that
 * are handed to onConfirm, and the popup closes. A zero selection is refused with a toast and the
 * popup stays open.
 */
package com.prilalin.aobama.ui.dialog

import android.content.Context
import android.view.Gravity
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.contrarywind.view.WheelView
import com.prilalin.aobama.R
import com.prilalin.aobama.databinding.DialogTimedCloseSettingBinding
import com.lxj.xpopup.core.BottomPopupView
import com.bigkoo.pickerview.adapter.NumericWheelAdapter
import com.lxj.xpopup.XPopup
import unnamed.ScreenUtils
import unnamed.ToastUtils
import unnamed.throttleClick

/**
 * @description：定时关闭弹窗-设置（自定义时长）
 */
class TimedCloseSettingDialog(
    context: Context,
    private val initialMillis: Long,
    private val onConfirm: (Long) -> Unit
) : BottomPopupView(context) {

    companion object {
        fun show(
            context: Context,
            initialMillis: Long,
            onConfirm: (Long) -> Unit
        ) {
            XPopup.Builder(context)
                .hasBlurBg(true)
                .hasShadowBg(false)
                .asCustom(
                    TimedCloseSettingDialog(
                        context = context,
                        initialMillis = initialMillis,
                        onConfirm = onConfirm
                    )
                )
                .show()
        }
    }

    override fun onCreate() {
        super.onCreate()
        val binding = DialogTimedCloseSettingBinding.bind(popupImplView)
        adjustSureMargin(binding)
        setupWheel(binding.hourPicker, 0, 23, "时")
        setupWheel(binding.minutePicker, 0, 59, "分")

        val defaultTotalMinutes = this.defaultTotalMinutes
        // Wheel indexes equal values because both adapters start at 0; for example, 125 minutes
        // sets hour 2 and minute 5.
        binding.hourPicker.currentItem = defaultTotalMinutes / 60
        binding.minutePicker.currentItem = defaultTotalMinutes % 60

        binding.tvClose.throttleClick { dismiss() }
        binding.tvSure.throttleClick {
            val totalMinutes =
                binding.hourPicker.currentItem * 60 + binding.minutePicker.currentItem
            // 0 hours and 0 minutes is rejected, and the dialog stays open.
            if (totalMinutes <= 0) {
                ToastUtils.showShort("请选择定时时长")
                return@throttleClick
            }
            // Example: 1 h 30 min is 90 minutes, which is 5_400_000 ms.
            onConfirm.invoke(totalMinutes * 60 * 1000L)
            dismiss()
        }
    }

    override fun getImplLayoutId(): Int = R.layout.dialog_timed_close_setting

    /**
     * NumericWheelAdapter lists every integer from start to end; currentItem is an index, which
     * matches the value only when start is 0.
     */
    fun setupWheel(wheel: WheelView, start: Int, end: Int, label: String) {
        wheel.apply {
            setItemsVisibleCount(5)
            setCyclic(false)
            setGravity(Gravity.CENTER)
            setAlphaGradient(true)
            // An ARGB value of zero makes the divider fully transparent.
            setDividerColor(0x00000000)
            setDividerType(WheelView.DividerType.FILL)
            setTextColorOut(ContextCompat.getColor(context, R.color.color_999999))
            setTextColorCenter(ContextCompat.getColor(context, R.color.color_222222))
            setLineSpacingMultiplier(2f)
            setTextSize(16f)
            setLabel(label)
            isCenterLabel(false)
            adapter = NumericWheelAdapter(start, end)
        }
    }

    /**
     * Rounds initialMillis up to whole minutes, or uses 30 when it is not positive, then clamps
     * the result to 1..1439 so both wheels can show it; for example, 90_000 ms gives 2, and 48
     * hours gives 1439.
     */
    private val defaultTotalMinutes: Int
        get() {
            val fallback =
                if (initialMillis > 0) ((initialMillis + 59_999) / 60_000L).toInt() else 30
            return fallback.coerceIn(1, 23 * 60 + 59)
        }

    /**
     * Adds the navigation bar height, with negatives treated as 0, to the button's current bottom
     * margin; it returns early if the button lacks margin layout params.
     */
    fun adjustSureMargin(binding: DialogTimedCloseSettingBinding) {
        val layoutParams = binding.tvSure.layoutParams as? ViewGroup.MarginLayoutParams ?: return
        val navigationHeight = ScreenUtils.getNavigationBarHeight(context)
        val targetBottomMargin = layoutParams.bottomMargin + navigationHeight.coerceAtLeast(0)
        // Params are reassigned only when the margin actually changes, so a zero-height navigation
        // bar leaves the button's layout untouched.
        if (layoutParams is ViewGroup.MarginLayoutParams &&
            binding.tvSure.layoutParams is ViewGroup.MarginLayoutParams &&
            (binding.tvSure.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin != targetBottomMargin
        ) {
            val params =
                binding.tvSure.layoutParams as? ViewGroup.MarginLayoutParams ?: return
            params.bottomMargin = targetBottomMargin
            // Setting layoutParams again makes the view request a new layout with the new margin.
            binding.tvSure.layoutParams = params
        }
    }
}
