/*
 * Shows a result popup after a postponement, with a summary line, an optional total fee line,
 * per-trainee fee rows and one confirm button. onCreate fills in the summary and button texts. It
 * styles the total only when a total is given, rebuilds the rows from items, and wires the button
 * to dismiss the popup and then call mSureBut. showDialog's defaults pass an empty total and no
 * items, which leaves the total line unset and hides the row border.
 */
package com.prilalin.aobama.ui.dialog

import android.content.Context
import com.prilalin.aobama.R
import com.prilalin.aobama.databinding.DialogSuccessfulExtensionBinding
import com.prilalin.aobama.ext.createTwoLeftRightTextView
import com.prilalin.library.data.PostponementItems
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.XPopup
import unnamed.SpanTextBuilder
import unnamed.clickWithDebounce
import unnamed.gone
import unnamed.visible

/**
 * 功能：延期成功 弹窗
 */
class SuccessfulExtensionDialog(
    context: Context,
    val mContent: String,                           //当期信息
    val mButContent: String,                        //按钮内容
    val totalBreakFund: String?,                    //总的延期费用
    val items: ArrayList<PostponementItems>?,       //延期的具体内容
    val mSureBut: () -> Unit
) :
    CenterPopupView(context) {

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_successful_extension
    }

    override fun onCreate() {
        super.onCreate()
        val mBinding = DialogSuccessfulExtensionBinding.bind(popupImplView)
        mBinding.apply {
            //简要内容信息
            tvContent.text = mContent
            //按钮内容信息
            tvSureBut.text = mButContent

            //设置合计
            if (!totalBreakFund.isNullOrEmpty()) {
                // For a totalBreakFund of "120", the text is the 合计违约金： label followed by 120元,
                // each given its own color resource. With null or "", tvTotalBreak keeps whatever
                // text the layout holds.
                SpanTextBuilder.with(tvTotalBreak)
                    .append("合计违约金：")
                    .setForegroundColor(context.resources.getColor(R.color.color_666666))
                    .append(totalBreakFund + "元")
                    .setForegroundColor(context.resources.getColor(R.color.color_FA6300))
                    .create()
            }

            //item更新
            mLinearRoot.removeAllViews()
            // The container is cleared before rows are added, so repeated binding never stacks old
            // rows. The top stroke shows whenever the list is non-empty, even if no item has show
            // set, in which case no rows appear.
            if (!items.isNullOrEmpty()) {
                mLinearTopStroke.visible()
                items.forEach { item ->
                    if (item.show) {
                        // Each shown item becomes a row with traineeName on the left and breakFund
                        // plus 元 on the right, so a breakFund of 50 reads 50元.
                        mLinearRoot.addView(
                            createTwoLeftRightTextView(context, item.traineeName, "${item.breakFund}元")
                        )
                    }
                }
            } else mLinearTopStroke.gone()

            //按钮
            tvSureBut.clickWithDebounce {
                // mSureBut runs right after dismiss is requested.
                dismiss().also { mSureBut() }
            }
        }
    }

    companion object {
        /**
         * 弹窗显示
         */
        fun showDialog(
            context: Context,
            mContent: String = "已将您的的服务修改至暂不选期，并且本次延期已产生违约金。",
            mButContent: String = "去支付违约金与修改排期",
            totalBreakFund: String = "",
            items: ArrayList<PostponementItems>? = null,
            sureBut: () -> Unit
        ) {
            XPopup.Builder(context)
                .dismissOnTouchOutside(false)    //点击关闭
                .dismissOnBackPressed(false)    //点击返回键
                .isDestroyOnDismiss(true)
                .asCustom(SuccessfulExtensionDialog(context, mContent, mButContent, totalBreakFund, items, sureBut))
                .show()
        }
    }
}
