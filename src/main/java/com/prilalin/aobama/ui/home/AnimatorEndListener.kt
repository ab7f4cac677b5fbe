/*
 * Cleans up the flying image once its animation stops, and grows the cart again only after a
 * normal finish. A shared BooleanRef records cancellation: Animator reports onAnimationCancel
 * before onAnimationEnd, so the flag is already set when the end callback checks it.
 */
package com.prilalin.aobama.ui.home

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.graphics.Bitmap
import android.widget.FrameLayout
import android.widget.ImageView
import kotlin.jvm.internal.Ref

// 动画结束或取消时回收飞行视图，未取消时再放大购物车
class AnimatorEndListener(
    private val cancelledFlag: Ref.BooleanRef,
    private val fragment: MallReconstructionFragment,
    private val forwardFlag: Ref.BooleanRef,
    private val imageView: ImageView,
    private val frameLayout: FrameLayout,
    private val bitmap: Bitmap
) : AnimatorListenerAdapter() {
    override fun onAnimationCancel(animation: Animator) {
        // Setting this first is what lets onAnimationEnd skip the cart scale-up after a cancel.
        cancelledFlag.element = true
        MallReconstructionFragment.forwardRecycleFlyView(
            forwardFlag,
            imageView,
            frameLayout,
            bitmap
        )
    }

    override fun onAnimationEnd(animation: Animator) {
        MallReconstructionFragment.forwardRecycleFlyView(
            forwardFlag,
            imageView,
            frameLayout,
            bitmap
        )
        if (!cancelledFlag.element) {
            MallReconstructionFragment.scaleCartUp(fragment)
        }
    }
}
