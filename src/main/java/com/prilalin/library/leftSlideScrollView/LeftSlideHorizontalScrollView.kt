/*
 * Implements a horizontal slide-to-reveal view. It tracks the finger's x position from down to up,
 * reports leftward drag distance to an OnMoveListener while moving, and on release decides whether
 * to open, close or snap back. The open offset is the width of a LeftSlideView child's btnView,
 * measured on each release. State lives in rollOut, whose setter posts a smooth scroll to the
 * matching offset, and in downX, where 0 means no gesture has started.
 */
package com.prilalin.library.leftSlideScrollView

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.HorizontalScrollView
import kotlin.math.abs
import unnamed.Logger2

class LeftSlideHorizontalScrollView : HorizontalScrollView {

    constructor(context: Context?) : super(context)

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    var widthPixels = 0 //右侧view的宽
    var downX = 0 // 按下瞬间坐标
    private var upX = 0 // 抬起瞬间坐标
    /**
     * Assigning this posts smoothRollOut, so the writes in ACTION_UP queue a second scroll to the
     * same x target as the scroll posted there.
     */
    var rollOut = false  // false 合起， true 拉出
        set(isRollOut) {
            field = isRollOut
            post {
                smoothRollOut(this@LeftSlideHorizontalScrollView, isRollOut)
            }
        }

    interface OnMoveListener {
        fun onMoved(leftSlideScrollView: LeftSlideHorizontalScrollView?, tx: Int)
        fun onRollStateChanged(leftSlideScrollView: LeftSlideHorizontalScrollView, isLeft: Boolean)
    }

    var moveClickListener: OnMoveListener? = null

    //复位
    fun resetSlide() {
        // The setter posts a smooth scroll to 0, but scrollTo below jumps there at once.
        rollOut = false
        scrollTo(0, 0)
        moveClickListener?.onRollStateChanged(this@LeftSlideHorizontalScrollView, rollOut)
    }

    /**
     * 快速滑动速度固定为0
     */
    override fun fling(velocityY: Int) {
        // Release momentum is dropped, so the view stops where the finger leaves and the scroll
        // posted from ACTION_UP sets the final offset.
        super.fling(0)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(ev: MotionEvent): Boolean {
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                downX = ev.x.toInt()
                Logger2.debug("按下坐标1 -> $downX")
            }

            MotionEvent.ACTION_MOVE -> {
                // A move with no recorded down (downX still 0) takes its own x as the start.
                if (downX == 0) {
                    downX = ev.x.toInt()
                    Logger2.debug("按下坐标2 -> $downX")
                }
                moveClickListener?.takeIf {
                    downX > ev.x
                }?.onMoved(this@LeftSlideHorizontalScrollView, (downX - ev.x).toInt())
            }

            MotionEvent.ACTION_UP -> {
                upX = ev.x.toInt()
                //计算右侧view的宽，将来用于获取他宽度的1/3
                if (childCount != 0) {
                    val child = getChildAt(0)
                    if (child is LeftSlideView) {
                        val leftSlideView = child
                        if (leftSlideView.childCount == 2) {
                            widthPixels = leftSlideView.btnView?.width ?: 0
                        }
                    }
                }
                Logger2.debug("抬起坐标 -> $upX")

                val dx = abs(upX - downX)
                Logger2.debug("移动距离 = $dx    右侧view的 1/3  = ${widthPixels / 3}")
                // Example: a btnView 300 px wide gives a threshold of 100; down at 400 and up at
                // 250 give dx 150 with upX < downX, so the view opens. Without a two-child
                // LeftSlideView, widthPixels keeps its last value, initially 0, so any nonzero
                // drag crosses the threshold.
                if (dx > widthPixels / 3) { // 超过该view 1/3 | 拉出或者拉回
                    if (upX > downX) {//拉回去
                        post { smoothCloseSlide(this@LeftSlideHorizontalScrollView) }
                        Logger2.debug("关闭侧滑 $upX")
                        rollOut = false
                    } else { //拉出来
                        post { smoothOpenSlide(this@LeftSlideHorizontalScrollView) }
                        Logger2.debug("打开侧滑 $upX")
                        rollOut = true
                    }
                } else { // 不足 1/3 | 复位
                    // Below the threshold rollOut is unchanged and the view returns to the offset
                    // of its current state.
                    post { smoothScrollToState(this@LeftSlideHorizontalScrollView) }
                }
                moveClickListener?.onRollStateChanged(this@LeftSlideHorizontalScrollView, rollOut)
                // Reset so the next gesture's first event records a fresh start.
                downX = 0
            }
        }
        return super.onTouchEvent(ev)
    }

    companion object {
        //根据rollOut的状态 平滑
        fun smoothRollOut(scrollView: LeftSlideHorizontalScrollView, isRollOut: Boolean) {
            scrollView.smoothScrollTo(if (isRollOut) scrollView.widthPixels else 0, 0)
        }

        //平滑关闭
        fun smoothCloseSlide(scrollView: LeftSlideHorizontalScrollView) {
            scrollView.smoothScrollTo(0, 0)
        }

        //平滑打开
        fun smoothOpenSlide(scrollView: LeftSlideHorizontalScrollView) {
            scrollView.smoothScrollTo(scrollView.widthPixels, scrollView.widthPixels)
        }

        //根据rollOut的状态 平滑
        fun smoothScrollToState(scrollView: LeftSlideHorizontalScrollView) {
            scrollView.smoothScrollTo(if (scrollView.rollOut) scrollView.widthPixels else 0, 0)
        }
    }
}
