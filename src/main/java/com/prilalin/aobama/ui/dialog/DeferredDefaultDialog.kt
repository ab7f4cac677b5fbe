/*
 * Centered postponement confirmation that lists per-trainee penalty amounts and a total, and
 * accepts confirmation only after a four-second countdown. show opens it with back press and
 * outside taps disabled. onCreate fills the total line and the rows, then starts a timer whose
 * tick and finish callbacks post label updates through the view. The activated state of the right
 * button is the gate that its click handler checks.
 */
package com.prilalin.aobama.ui.dialog

import android.content.Context
import com.prilalin.aobama.R
import com.prilalin.aobama.databinding.DialogDeferredDefaultBinding
import com.prilalin.aobama.ext.createTwoLeftRightTextView
import com.prilalin.aobama.utils.CountDownTimerUtil
import com.prilalin.library.data.PostponementItems
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.XPopup
import unnamed.SpanTextBuilder
import unnamed.gone
import unnamed.onClick
import unnamed.visible

/** 默认延期弹窗 */
class DeferredDefaultDialog(
    context: Context,
    val totalBreakFund: String?,
    val items: ArrayList<PostponementItems>?,
    val sureBut: () -> Unit
) : CenterPopupView(context) {

    companion object {
        fun show(
            context: Context,
            totalBreakFund: String?,
            items: ArrayList<PostponementItems>?,
            sureBut: () -> Unit
        ) {
            XPopup.Builder(context)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .hasShadowBg(true)
                .asCustom(DeferredDefaultDialog(context, totalBreakFund, items, sureBut))
                .show()
        }
    }


    override fun onCreate() {
        super.onCreate()
        val binding = DialogDeferredDefaultBinding.bind(popupImplView)

        //顶部合计违约金
        if (totalBreakFund?.isNotEmpty() == true) {
            SpanTextBuilder.into(binding.tvTotalBreak)
                .append("合计违约金：")
                .color(context.resources.getColor(R.color.color_666666))
                .append("$totalBreakFund" + "元")
                .color(context.resources.getColor(R.color.color_FA6300))
                .build()
        }

        // Rows are cleared before rebuilding. Only items whose show flag is true get a row, so a
        // non-empty list with every flag false still shows the top border but no rows.
        binding.mLinearRoot.removeAllViews()
        if (items.isNullOrEmpty()) {
            //没有数据不显示顶部item
            binding.mLinearTopStroke.gone()
        } else {
            binding.mLinearTopStroke.visible()
            items.forEach {
                if (it.show) {
                    binding.mLinearRoot.addView(
                        createTwoLeftRightTextView(
                            context,
                            it.traineeName,
                            "${it.breakFund}元"
                        )
                    )
                }
            }
        }

        // Starts inactive, so taps on confirm are ignored until timeFinish activates the button.
        binding.tvRightBut.isActivated = false

        // With the tick value in milliseconds, dividing by 1000 gives whole seconds, so 2500 shows
        // 2s. View.post runs the label updates on the UI thread.
        val timer = CountDownTimerUtil.startCountDown(4000, onTick = {
            binding.mLinearRoot.post {
                binding.tvRightBut.text = "确认延期（${it / 1000}s）"
            }
        }, timeFinish = {
            binding.mLinearRoot.post {
                binding.tvRightBut.text = "确认延期"
                binding.tvRightBut.isActivated = true
            }
        })

        // Cancelling keeps the timer from writing the label after the popup is gone. The confirm
        // path needs no cancel, because it acts only once the timer has finished.
        binding.tvLeftBut.onClick {
            timer.cancel()
            dismiss()
        }

        binding.tvRightBut.onClick {
            //倒计时结束
            if (binding.tvRightBut.isActivated) {
                //点击确认延期按钮
                dismiss()
                // sureBut runs after the dismiss request.
                sureBut()
            }
        }

    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_deferred_default
    }

}
