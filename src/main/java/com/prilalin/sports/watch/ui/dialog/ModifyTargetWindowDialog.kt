/*
 * Shows a centered popup where the user steps a today-only or daily goal (steps, calories or
 * exercise minutes) up and down and confirms it. showTargetDialog builds the popup, and onCreate
 * picks the step size, bounds, title and unit from mode. The value lives only as text in
 * tvContent, which the minus and plus buttons parse, change and write back. Confirm hands that
 * text to onConfirm as a String, together with mode and today, then closes the popup; cancel
 * closes it with no callback.
 */
package com.prilalin.sports.watch.ui.dialog

import android.content.Context
import com.prilalin.sports.watch.R
import com.prilalin.sports.watch.databinding.DialogModifyTargetWindowBinding
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.XPopup
import unnamed.StringUtils2
import unnamed.setThrottledClick

class ModifyTargetWindowDialog constructor(
    context: Context,
    private val mode: Int, // 目标类型（1：步数，2：卡路里，3：锻炼时间）
    private val today: Boolean,
    private var targetValue: Int, // 默认值
    private val onConfirm: (mode: Int, today: Boolean, value: String) -> Unit,
) : CenterPopupView(context) {

    /**
     * These are the stepper settings read by the minus and plus handlers. onCreate overwrites them
     * for modes 1 to 3, so these starting values apply only to any other mode.
     */
    private var stepSize = 10
    private var minValue: Int = 100
    private var maxValue: Int = 100

    override fun onCreate() {
        super.onCreate()
        val mBinding = DialogModifyTargetWindowBinding.bind(popupImplView)

        if (today) {
            mBinding.tvExplanation.text = "根据您希望达到的目标值，重新修改今日临时目标值，此调整不会影响每日目标"
        } else {
            mBinding.tvExplanation.text = "根据您希望达到的目标值，重新修改每日目标值"
        }
        // A mode outside 1 to 3 matches no branch. Title and unit then stay as the layout sets
        // them, and tvContent is untouched unless targetValue is positive.
        when (mode) {
            1 -> { // 步数
                stepSize = 1000
                minValue = 500
                maxValue = 50000
                mBinding.tvContent.text = targetValue.toString()
                if (today) {
                    mBinding.tvTitle.text = "今天的步数目标"
                } else {
                    mBinding.tvTitle.text = "每天的步数目标"
                }
                mBinding.tvUnit.text = "步/天"

            }

            2 -> { // 卡路里
                stepSize = 10
                minValue = 100
                maxValue = 1000
                mBinding.tvContent.text = targetValue.toString()
                if (today) {
                    mBinding.tvTitle.text = "今天的消耗目标"
                } else {
                    mBinding.tvTitle.text = "每天的消耗目标"
                }
                mBinding.tvUnit.text = "千卡/天"

            }

            3 -> { // 锻炼时间
                stepSize = 5
                minValue = 10
                maxValue = 200
                mBinding.tvContent.text = targetValue.toString()
                if (today) {
                    mBinding.tvTitle.text = "今天的锻炼时间目标"
                } else {
                    mBinding.tvTitle.text = "每天的锻炼时间目标"
                }
                mBinding.tvUnit.text = "分钟/天"

            }
        }

        // This repeats the assignment made in each branch, and for an unmatched mode it is the
        // only place tvContent gets a value. In modes 1 to 3 a value of 0 or less is still shown,
        // because the branches assign it unconditionally.
        if (targetValue > 0)
            mBinding.tvContent.text = targetValue.toString()

        mBinding.tvCancel.setThrottledClick {
            dismiss()
        }

        mBinding.tvSure.setThrottledClick {
            // This passes the shown text, not a parsed number, so the caller receives a string
            // such as "8000" and must parse it itself.
            onConfirm.invoke(mode, today, mBinding.tvContent.text.toString())
            dismiss()
        }

        mBinding.imgReduce.setOnClickListener {
            val txtValue = mBinding.tvContent.text.trim().toString()
            val value = StringUtils2.parseIntOrNull(txtValue)
            // A step down happens only if it cannot go below minValue. For calories (min 100, step
            // 10), 110 becomes 100 but 105 stays 105. Text that does not parse leaves the value
            // unchanged.
            if (value != null && value >= minValue + stepSize) {
                mBinding.tvContent.text = "${value - stepSize}"
            }
        }

        mBinding.imgAdd.setOnClickListener {
            val txtValue = mBinding.tvContent.text.trim().toString()
            val value = StringUtils2.parseIntOrNull(txtValue)
            // This mirrors the minus rule against maxValue. For steps (max 50000, step 1000),
            // 49000 becomes 50000 while 49500 stays. A starting value outside the range is not
            // clamped; the buttons can only move it back toward the range.
            if (value != null && value <= maxValue - stepSize) {
                mBinding.tvContent.text = "${value + stepSize}"
            }
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_modify_target_window
    }

    companion object {

        /**
         * 显示目标值修改弹窗
         * @param context 上下文
         * @param mode 目标类型（1：步数，2：卡路里，3：锻炼时间）
         * @param today 是否是今日目标（false时为每日目标）
         * @param targetValue 目标值
         * @param block 确认回调
         * @return 无
         */
        fun showTargetDialog(
            context: Context,
            mode: Int,
            today: Boolean,
            targetValue: Int, // 默认值
            block: (mode: Int, today: Boolean, value: String) -> Unit,
        ) {
            // Back press and outside taps are disabled, so only the cancel and confirm buttons
            // close the popup. Destroy-on-dismiss means each call builds a fresh dialog.
            XPopup.Builder(context)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .isDestroyOnDismiss(true)
                .asCustom(
                    ModifyTargetWindowDialog(
                        context,
                        mode,
                        today,
                        targetValue,
                        block
                    )
                )
                .show()
        }

    }


}
