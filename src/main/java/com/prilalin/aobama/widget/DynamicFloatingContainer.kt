/*
 * A draggable, transparent frame that takes every touch gesture for itself while dragging is
 * enabled. It moves by the finger's offset from the down point, stays inside the parent and, on
 * release, animates to the nearer left or right edge. A press that never passes the drag threshold
 * counts as a click. After attach it places itself near the bottom-right corner once layout has
 * run. The parent's size is cached in fields that clamping, snapping and placement all read.
 */
package com.prilalin.aobama.widget

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import kotlin.math.abs

/**
 * 动态浮动容器控件
 * 
 * 支持拖动、吸附边缘
 */
class DynamicFloatingContainer @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    
    /**
     * 父容器的宽度
     */
    private var parentWidth = 0
    
    /**
     * 父容器的高度
     */
    private var parentHeight = 0
    
    /**
     * X轴边距
     */
    private var marginX = dpToPx(16)
    
    /**
     * Y轴边距
     */
    private var marginY = dpToPx(200)
    
    /**
     * 动画实例
     */
    private var animator: ValueAnimator? = null

    /**
     * 手指按下时容器的X坐标
     */
    private var startX = 0f
    
    /**
     * 手指按下时容器的Y坐标
     */
    private var startY = 0f
    
    /**
     * 手指按下时原始X坐标
     */
    private var touchDownRawX = 0f
    
    /**
     * 手指按下时原始Y坐标
     */
    private var touchDownRawY = 0f
    
    /**
     * 是否正在拖动
     */
    private var dragging = false
    
    /**
     * 拖拽启用状态
     */
    var dragEnabled = true
    
    /**
     * 自动吸附启用状态
     */
    var autoAttachEnabled = true
    
    init {
        // 设置容器为可点击，用于拦截触摸事件
        isClickable = true
        // 移除背景色，避免视觉干扰
        setBackgroundColor(Color.TRANSPARENT)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // parentWidth and parentHeight are refreshed only here and in placeAtBottomRight;
        // clampToParent and snapToEdge use these cached values.
        updateParentSize()
    }

    /**
     * 更新父容器尺寸
     */
    private fun updateParentSize() {
        (parent as? View)?.let {
            // If the parent is not a View, the earlier values stay, starting at 0.
            parentWidth = it.width
            parentHeight = it.height
        }
    }

    /**
     * 拦截触摸事件
     * 按下时立即拦截，防止父容器滚动等手势干扰
     */
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        // With dragging off, nothing is intercepted and children get touches as usual.
        if (!dragEnabled) return false

        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                // 记录按下时的坐标和位置
                animator?.cancel()
                touchDownRawX = ev.rawX
                touchDownRawY = ev.rawY
                startX = x
                startY = y
                dragging = false

                // 提前申请禁止父容器拦截事件，防止父容器（如列表）滚动干扰
                parent?.requestDisallowInterceptTouchEvent(true)
                // Intercepting on DOWN takes the whole gesture from the children, so the DOWN and
                // every later event of it go to onTouchEvent.
                return true
            }
        }
        return false
    }
    
    /**
     * 处理触摸事件
     * 
     * 处理拖动和点击的触摸事件
     * @param event MotionEvent 触摸事件
     * @return Boolean 是否处理了触摸事件
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!dragEnabled) return false

        when (event.action) {
            MotionEvent.ACTION_MOVE -> {
                // Offsets use screen coordinates from the down point, so moving this view under
                // the finger does not change them.
                val dx = event.rawX - touchDownRawX
                val dy = event.rawY - touchDownRawY

                // 拖拽阈值判定：只有超过一定距离才移动 View
                if (!dragging) {
                    // The threshold is 10 raw pixels on either axis, for example dx = 12 and dy =
                    // 3 starts a drag.
                    if (abs(dx) > 10 || abs(dy) > 10) {
                        dragging = true
                    }
                }

                if (dragging) {
                    // 只有确定是拖拽后，才改变位置
                    x = startX + dx
                    // The position is absolute from the down position, so with startX 100 and dx
                    // 12 the view jumps straight to x 112.
                    y = startY + dy
                    clampToParent()
                }
                return true
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                // ACTION_CANCEL is handled like ACTION_UP, except that a cancelled press that never
                // dragged does not call performClick.
                if (dragging) {
                    dragging = false
                    if (autoAttachEnabled) {
                        // Only the x axis snaps; y keeps the clamped drag position.
                        snapToEdge()
                    }
                } else if (event.action == MotionEvent.ACTION_UP) {
                    // 如果没有发生拖拽，才触发点击事件
                    performClick()
                }
                // 释放对父容器的拦截锁定
                parent?.requestDisallowInterceptTouchEvent(false)
                return true
            }
        }
        // Returning true for DOWN and other actions keeps this view the target for the rest of the
        // gesture.
        return true
    }

    override fun performClick(): Boolean {
        super.performClick()
        // It returns true whether or not a click listener is set.
        return true
    }

    /**
     * 将容器定位到边缘
     */
    private fun snapToEdge() {
        val centerX = x + width / 2
        
        // The integer halves decide the side, for example parentWidth 1080, width 200, marginX 48
        // and x 700 give centerX 800 ≥ 540, so the target is 1080 − 200 − 48 = 832.
        val targetX = if (centerX < parentWidth / 2) marginX.toFloat() else (parentWidth - width - marginX).toFloat()
        
        animateTo(targetX, y)
    }

    /**
     * 动画移动到指定位置
     * 
     * @param targetX 目标X坐标
     * @param targetY 目标Y坐标
     */
    fun animateTo(targetX: Float, targetY: Float) {
        animator?.cancel()
        
        animator = ValueAnimator.ofFloat(0f, 1f).apply {
            duration = 300L
            // Each frame moves the view by the animated fraction of the gap that is still left,
            // for example x 100, target 16 and value 0.5 give 58; at value 1 it lands on the
            // target.
            addUpdateListener { animation: ValueAnimator ->
                val value = animation.animatedValue as Float
                // 每帧从当前位置向目标位置靠近
                x = x + (targetX - x) * value
                y = y + (targetY - y) * value
            }
            start()
        }
    }

    private fun clampToParent() {
        if (x < 0) x = 0f
        if (y < 0) y = 0f
        // For example parentWidth 1080 and width 200 cap x at 880.
        if (x > parentWidth - width) x = (parentWidth - width).toFloat()
        if (y > parentHeight - height) y = (parentHeight - height).toFloat()
    }
    
    private fun dpToPx(dp: Int): Int {
        // The product is cut, not rounded, so 16 dp at density 2.625 gives 42.
        return (dp * resources.displayMetrics.density).toInt()
    }

    /**
     * 将容器放置在右下角
     */
    private fun placeAtBottomRight() {
        updateParentSize()
        if (parent != null) {
            x = (parentWidth - width - marginX).toFloat()
            // For example parentHeight 2000, height 200 and marginY 600 give y 1200.
            y = (parentHeight - height - marginY).toFloat()
        }
    }

    /**
     * The post waits until after layout, since before that width, height and the parent's size may
     * still be 0.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // 等待视图测量完成后再定位
        post { placeAtBottomRight() }
    }
}
