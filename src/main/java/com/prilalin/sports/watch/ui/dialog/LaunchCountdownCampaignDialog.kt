/*
 * Shows a full-screen 3-2-1 countdown and then hands the chosen target back to the caller. The
 * static show method builds the popup and keeps it in current, and onCreate starts the countdown
 * 300 ms after binding the image view. A main-looper Handler reposts tickRunnable every second;
 * each tick swaps in the next drawable and plays a grow-and-fade-in animation. The animation's end
 * listener watches currentIndex to find the last number, then calls callback with targetId (0 when
 * null) and dismisses. The cancel button and the dismiss hook both stop the ticks.
 */
package com.prilalin.sports.watch.ui.dialog

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.ImageView
import com.prilalin.sports.watch.R
import com.prilalin.sports.watch.databinding.DialogLaunchCountdownCampaignBinding
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.impl.FullScreenPopupView
import unnamed.Logger2
import unnamed.EmptyPopupListener
import unnamed.DefaultPopupAnimator
import unnamed.setOnSingleClick
import com.lxj.xpopup.XPopup

/**
 * 运动倒计时 全屏 补环动画
 */
class LaunchCountdownCampaignDialog(
    context: Context,
    private val targetId: Int?,
    private val callback: ((Int) -> Unit)
) : FullScreenPopupView(context) {

    private var imageNumber: ImageView? = null

    /**
     * This is the index of the next image to show, and it is -1 after stopCountdown. Ticks,
     * animation ends and clicks all run on the main thread.
     */
    private var currentIndex = 0
    private val countdownImages = listOf(
        R.drawable.countdown_sports_three, R.drawable.countdown_sports_two, R.drawable.countdown_sports_one
    )

    private val handler = Handler(Looper.getMainLooper())
    private val tickRunnable = object : Runnable {
        override fun run() {
            // Ticks at 0, 1000 and 2000 ms show indices 0, 1 and 2. The tick at 3000 ms finds 3
            // and stops reposting.
            if (currentIndex < countdownImages.size) {
                showCurrentNumber()
                // The index is raised right after the animation starts. So when an 800 ms
                // animation ends, the index is already one past its image, and the third image
                // ends with 3.
                currentIndex++
                handler.postDelayed(this, 1000)  // 每秒切换
            }
        }
    }

    companion object {
        /**
         * This holds the latest popup so the dismiss listener can stop its countdown. It is
         * cleared on dismiss.
         */
        private var current:LaunchCountdownCampaignDialog? =null
        fun show(context: Context, targetId:Int?,callback: ((Int) -> Unit)) {
            current = LaunchCountdownCampaignDialog(context,targetId,callback)

            XPopup.Builder(context)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .isDestroyOnDismiss(true)
                .enableDrag(false)
                .isViewMode(true)
                .hasBlurBg(false)
                .customAnimator(DefaultPopupAnimator())
                .setPopupCallback(object : EmptyPopupListener() {
                    override fun onDismiss(popupView: BasePopupView?) {
                        current?.stopCountdown()
                        current = null
                    }
                })
                .asCustom(current).show()

        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_launch_countdown_campaign
    }

    override fun onCreate() {
        super.onCreate()
        val binding = DialogLaunchCountdownCampaignBinding.bind(popupImplView)
        imageNumber = binding.imageNumber

        imageNumber?.postDelayed({
            startCountdownOnPost()
        }, 300)

        val tvCancelSport = binding.tvCancelSport

        // The dismiss listener repeats the same stop through current.
        tvCancelSport.setOnSingleClick {
            stopCountdown()
            dismiss()
        }
    }

    private fun startCountdownOnPost() {

        startCountdown()
    }

    private fun showCurrentNumber() {
        imageNumber?.let { imageView ->

            animateNumber()
        }
    }

    fun animateNumber(){
        imageNumber?.let { imageView ->
            // 设置图片
            imageView.setImageResource(countdownImages[currentIndex])

            // 初始状态
            imageView.scaleX = 0.1f
            imageView.scaleY = 0.1f
            imageView.alpha = 0f

            // 执行动画
            val scaleX = ObjectAnimator.ofFloat(imageView, "scaleX", 0.1f, 1.2f, 1.0f)
            val scaleY = ObjectAnimator.ofFloat(imageView, "scaleY", 0.1f, 1.2f, 1.0f)
            val alpha = ObjectAnimator.ofFloat(imageView, "alpha", 0.0f, 1f)

            // 组合动画
            val animatorSet = AnimatorSet()
            animatorSet.playTogether(scaleX, scaleY, alpha)
            animatorSet.duration = 800L
            animatorSet.interpolator = AccelerateDecelerateInterpolator()

            // 添加监听器来处理结束逻辑
            animatorSet.addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    Logger2.info("运动倒计时 动画结束 ${currentIndex}")
                    // Only the last image's animation sees 3, at about 2800 ms. The callback fires
                    // 600 ms later, roughly 3.4 s after the countdown began. A stopped countdown
                    // holds -1, so this check fails.
                    if (currentIndex == 3) {
                        imageNumber?.postDelayed({
                            // 执行外部回调
                            callback(targetId?:0)

                            dismiss()

                        }, 600)
                    }
                }
            })

            // 启动动画
            animatorSet.start()
        }
    }

    fun stopCountdown() {

        // This removes pending ticks and moves the index off 3; an animation already started still runs to its end.
        handler.removeCallbacks(tickRunnable)
        currentIndex = -1
    }
    /**
     * Resetting to 0 makes a restart replay from three. post queues the first tick with no delay.
     */
    fun startCountdown() {
        currentIndex = 0
        // 启动倒计时循环
        handler.post(tickRunnable)
    }


}
