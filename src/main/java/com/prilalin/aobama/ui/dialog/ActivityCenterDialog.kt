/*
 * A centred XPopup dialog that shows a number, drops its top image in with a bounce, and offers a
 * cancel button and a claim button. The companion show turns off back-press, outside-touch and
 * drag dismissal, so the two buttons are the only way to close it. The popup is destroyed on
 * dismiss, and the library's dismiss callback is forwarded to onDismiss. The claim button runs
 * goAction before calling dismiss, so onDismiss is reached only after goAction has run.
 */
package com.prilalin.aobama.ui.dialog

import android.animation.ObjectAnimator
import android.content.Context
import android.view.View
import android.view.animation.BounceInterpolator
import com.prilalin.aobama.R
import com.prilalin.aobama.databinding.DialogActivityCenterBinding
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.CenterPopupView
import unnamed.EmptyPopupListener
import com.lxj.xpopup.XPopup
import unnamed.ScreenUtils
import unnamed.clickWithDelay

/**
 * 活动中心弹窗
 */
class ActivityCenterDialog(
    context: Context,
    private val number: Int,
    private val goAction: () -> Unit
) : CenterPopupView(context) {

    public override fun onCreate() {
        super.onCreate()

        val binding = DialogActivityCenterBinding.bind(popupImplView)

        // 点击取消按钮关闭弹窗
        binding.imgCancel.clickWithDelay {
            dismiss()
        }


        // 启动顶部图片动画
        binding.mImagTopView.post {
            // Posting defers the animation until after layout, so view.y and view.height hold
            // measured values; run directly, both could still be zero and the image would not
            // move.
            animateDrop(binding.mImagTopView)
        }

        // 设置显示的数量
        binding.tvNumber.text = number.toString()

        // 点击"去领取"按钮
        binding.goGet.clickWithDelay {
            goAction()
            dismiss()
        }
    }

    public override fun getImplLayoutId(): Int = R.layout.dialog_activity_center

    /**
     * 获取弹窗最大高度
     */
    public override fun getMaxHeight(): Int {
        // Caps the popup at the full screen height.
        return ScreenUtils.getScreenHeight(context)
    }

    /**
     * 顶部图片从上往下的动画（带回弹效果）
     */
    fun animateDrop(view: View) {
        // Captures the laid-out position as the end point before the view is moved. For example, a
        // view 200 px tall laid out at y = 40 starts at -200 and bounces to 40.
        val targetY = view.y
        // Moves the view above its top edge at once, so it does not show at its final spot before
        // the animator's first frame.
        view.y = -view.height.toFloat()

        val animator = ObjectAnimator.ofFloat(
            view,
            "y",
            -view.height.toFloat(),
            targetY
        ).apply {
            // Duration is in milliseconds, so the drop and its bounces take 1.5 seconds.
            duration = 1500
            interpolator = BounceInterpolator()
        }
        animator.start()
    }

    /**
     * 伴生对象，提供弹窗启动方法
     */
    companion object {

        /**
         * 显示活动中心弹窗
         *
         * @param context 上下文
         * @param number 显示的数量
         * @param onDismiss 弹窗关闭时的回调
         * @param goAction 点击"去领取"按钮时的动作
         */
        fun show(
            context: Context,
            number: Int,
            onDismiss: () -> Unit,
            goAction: () -> Unit
        ) {
            XPopup.Builder(context)
                .apply {
                    dismissOnBackPressed(false)
                    dismissOnTouchOutside(false)
                    isDestroyOnDismiss(true)
                    enableDrag(false)
                    isViewMode(true)
                    setPopupCallback(object : EmptyPopupListener() {
                        override fun onDismiss(popupView: BasePopupView) {
                            onDismiss.invoke()
                        }
                    })
                }
                .asCustom(ActivityCenterDialog(context, number, goAction))
                .show()
        }
    }

}
