/*
 * A transparent frame that lets children get touches until a move passes the drag threshold; after
 * that it intercepts and drags itself. It moves incrementally by each event's raw delta, stays
 * clamped inside the parent and, on release, animates to the nearer left or right edge. A release
 * counts as a click when nothing was dragged, or when the net movement stayed under 10 pixels. The
 * down point, the drag flag and the animator are shared between onInterceptTouchEvent and
 * onTouchEvent. The parent size is cached on attach and on resize.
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
 * 通用浮动容器控件
 * 
 * 支持拖动、自动吸附边缘、点击事件处理
 */
class FloatingContainer @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    
    /**
     * 吸附方向枚举
     */
    enum class AttachSide { LEFT, RIGHT, TOP, BOTTOM }
    
    /**
     * 父容器宽度
     */
    private var parentWidth = 0
    
    /**
     * 父容器高度
     */
    private var parentHeight = 0
    
    /**
     * 吸附边距
     */
    var attachMargin = dpToPx(16)
    
    /**
     * 吸附动画时长
     */
    var attachAnimationDuration = 300L
    
    /**
     * 手指按下时的X坐标
     */
    private var startRawX = 0f
    
    /**
     * 手指按下时的Y坐标
     */
    private var startRawY = 0f
    
    /**
     * 容器X坐标
     */
    private var startX = 0f
    
    /**
     * 容器Y坐标
     */
    private var startY = 0f
    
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
    
    /**
     * 动画实例
     */
    private var animator: ValueAnimator? = null
    
    init {
        // 设置容器为可点击，用于拦截触摸事件
        isClickable = true
        // 移除背景色，避免视觉干扰
        setBackgroundColor(Color.TRANSPARENT)
    }
    
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The parent size is cached here and in onSizeChanged; clampToParent and
        // computeAttachPosition read the cached values.
        updateParentSize()
    }
    
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        updateParentSize()
    }
    
    /**
     * 更新父容器尺寸
     */
    private fun updateParentSize() {
        (parent as? View)?.let {
            parentWidth = it.width
            parentHeight = it.height
        }
    }
    
    /**
     * 触摸事件拦截
     * 
     * 决定是否拦截触摸事件，用于实现拖动
     * @param ev MotionEvent 触摸事件
     * @return Boolean 是否拦截事件
     */
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        // With dragging off, interception and touch handling fall back to FrameLayout behaviour.
        if (!dragEnabled) return super.onInterceptTouchEvent(ev)
        
        return when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                startRawX = ev.rawX
                startRawY = ev.rawY
                startX = x
                startY = y
                dragging = false
                // DOWN is not intercepted, so a child can still receive the press and a possible
                // click.
                super.onInterceptTouchEvent(ev)
            }
            MotionEvent.ACTION_MOVE -> {
                val dx = ev.rawX - startRawX
                val dy = ev.rawY - startRawY
                // Once either raw offset passes 10 pixels, the gesture is taken from the child,
                // and the following events go to onTouchEvent.
                if (abs(dx) > 10 || abs(dy) > 10) {
                    dragging = true
                    true
                } else {
                    super.onInterceptTouchEvent(ev)
                }
            }
            else -> super.onInterceptTouchEvent(ev)
        }
    }
    
    /**
     * 处理触摸事件
     * 
     * 处理拖动和点击事件
     * @param event MotionEvent 触摸事件
     * @return Boolean 是否处理了触摸事件
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!dragEnabled) return super.onTouchEvent(event)
        
        when (event.action) {
            // This runs only when no child took the DOWN; it resets the raw reference and stops a
            // running snap. startX and startY stay as recorded in onInterceptTouchEvent.
            MotionEvent.ACTION_DOWN -> {
                startRawX = event.rawX
                startRawY = event.rawY
                cancelAnimation()
                return true
            }
            MotionEvent.ACTION_MOVE -> {
                // dragging is set here or in onInterceptTouchEvent once the finger passes 10 raw
                // pixels on either axis.
                if (!dragging && (abs(event.rawX - startRawX) > 10 || abs(event.rawY - startRawY) > 10)) dragging = true
                // The move is incremental: the raw delta since the last event is added to x, and
                // the reference is then moved to this event, so clamping at an edge does not build
                // up an offset.
                if (dragging) {
                    val dx = event.rawX - startRawX
                    val dy = event.rawY - startRawY
                    x += dx
                    y += dy
                    clampToParent()
                    startRawX = event.rawX
                    startRawY = event.rawY
                }
                return true
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                // After snapping starts, x and y are compared with the down position, for example
                // a drag out 12 and back 5 gives a net 7 < 10 and still clicks.
                if (dragging) {
                    dragging = false
                    if (autoAttachEnabled) {
                        snapToEdge()
                    }
                    // 如果移动距离很小，当作点击处理
                    if (abs(x - startX) < 10f && abs(y - startY) < 10f) {
                        performClick()
                    }
                } else if (event.action == MotionEvent.ACTION_UP) {
                    // A CANCEL without a drag never clicks.
                    performClick()
                }
                return true
            }
        }
        return true
    }
    
    /**
     * 执行点击事件
     * 
     * 触发点击监听器
     * @return Boolean 是否执行了点击事件
     */
    override fun performClick(): Boolean {
        // This passes the result of FrameLayout's click handling straight through.
        return super.performClick()
    }
    
    /**
     * 将容器定位到边缘
     */
    private fun snapToEdge() {
        val centerX = x + width / 2
        val centerY = y + height / 2
        
        // Only LEFT or RIGHT is chosen here, by comparing the centre with the parent's integer
        // half width.
        val side = if (centerX < parentWidth / 2) AttachSide.LEFT else AttachSide.RIGHT
        val (targetX, targetY) = computeAttachPosition(side)
        
        animateTo(targetX, targetY)
    }
    
    /**
     * 计算吸附位置
     * 
     * 根据吸附方向计算容器的目标位置
     * @param side AttachSide 吸附方向
     * @return Pair<Float, Float> 目标X和Y坐标
     */
    private fun computeAttachPosition(side: AttachSide): Pair<Float, Float> {
        return when (side) {
            // The side edge gets attachMargin, and y is held inside the parent, for example
            // parentHeight 1920, height 300 and y 1700 give 1620.
            AttachSide.LEFT -> Pair(attachMargin.toFloat(), y.coerceIn(0f, (parentHeight - height).toFloat()))
            AttachSide.RIGHT -> Pair((parentWidth - width - attachMargin).toFloat(), y.coerceIn(0f, (parentHeight - height).toFloat()))
            AttachSide.TOP -> Pair(x.coerceIn(0f, (parentWidth - width).toFloat()), attachMargin.toFloat())
            // TOP and BOTTOM are reached only by calling computeAttachPosition directly; they keep
            // x within bounds and put y attachMargin from that edge.
            AttachSide.BOTTOM -> Pair(x.coerceIn(0f, (parentWidth - width).toFloat()), (parentHeight - height - attachMargin).toFloat())
        }
    }
    
    /**
     * 动画移动到指定位置
     * 
     * @param targetX 目标X坐标
     * @param targetY 目标Y坐标
     */
    fun animateTo(targetX: Float, targetY: Float) {
        cancelAnimation()
        
        animator = ValueAnimator.ofFloat(0f, 1f).apply {
            duration = attachAnimationDuration
            // Each frame closes the animated fraction of the gap that is still left, for example x
            // 900, target 832 and value 0.5 give 866; value 1 lands on the target.
            addUpdateListener { animation ->
                val value = animation.animatedValue as Float
                // 每帧从当前位置向目标位置靠近
                x = x + (targetX - x) * value
                y = y + (targetY - y) * value
            }
            start()
        }
    }
    
    /**
     * 取消当前动画
     */
    fun cancelAnimation() {
        animator?.cancel()
        // Clearing the field lets a later cancel do nothing.
        animator = null
    }
    
    /**
     * 将容器约束在父容器范围内
     */
    private fun clampToParent() {
        if (x < 0) x = 0f
        if (y < 0) y = 0f
        // For example parentWidth 1080 and width 200 cap x at 880.
        if (x + width > parentWidth) x = (parentWidth - width).toFloat()
        if (y + height > parentHeight) y = (parentHeight - height).toFloat()
    }
    
    /**
     * 将dp值转换为px值
     * 
     * @param dp 要转换的dp值
     * @return Int 对应的px值
     */
    private fun dpToPx(dp: Int): Int {
        // The product is cut, not rounded, to an Int.
        return (dp * resources.displayMetrics.density).toInt()
    }
}
