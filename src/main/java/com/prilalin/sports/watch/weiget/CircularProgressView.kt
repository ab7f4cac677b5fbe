/*
 * A round touch control draws a filled disc with a white progress arc and, while held, an inner
 * ring that fills over three seconds with a countdown. Callers set the main progress and styling
 * through setters, each of which invalidates the view to redraw. ACTION_DOWN starts a
 * ValueAnimator that drives holdProgress from 0 to 100, and onDraw reads that value and the press
 * start time to paint the inner ring and the remaining seconds. At 100 the completion listener
 * fires and the press state resets; lifting or cancelling the touch resets it earlier.
 */
package com.prilalin.sports.watch.weiget

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.core.graphics.toColorInt
import kotlin.math.min

class CircularProgressView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    // 画笔
    private val fillPaint = Paint(Paint.ANTI_ALIAS_FLAG) // 填充圆环画笔
    private val arcPaint = Paint(Paint.ANTI_ALIAS_FLAG)   // 进度条画笔
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG)  // 文字画笔
    private var progress = 0f            // 主进度
    private var holdProgress = 0f        // 长按进度
    private var isPressing = false       // 是否正在长按
    private var pressStartTime = 0L      // 长按开始时间
    private var maxProgress = 100f       // 主进度总量
    private var ringWidth = 10f          // 圆环宽度
    private var backgroundFillColor = "#0D62FF".toColorInt() // 背景圆颜色
private val durationMillis = 3000L   // 3秒长按

    private var animator: ValueAnimator? = null

    /**
     * Invoked once the hold animation reaches 100, just before the press state is reset.
     */
    var onLongPressCompleteListener: (() -> Unit)? = null

    init {
        initPaints()
    }

    fun getProgress(): Float = progress

    // 设置主进度
    fun setProgress(value: Float) {
        // Clamped to 0..maxProgress, so setProgress(150f) stores 100f with the default maximum.
        progress = value.coerceIn(0f, maxProgress)
        invalidate()
    }

    // 设置颜色、宽度、文本样式等
    fun setProgressColor(color: Int) {
        arcPaint.color = color
        invalidate()
    }

    fun setStrokeWidth(width: Float) {
        // Changing the width also changes the drawn radius, because onDraw subtracts half the ring
        // width from half the view's size.
        ringWidth = width
        fillPaint.strokeWidth = width
        arcPaint.strokeWidth = width
        invalidate()
    }

    fun setTextColor(color: Int) {
        textPaint.color = color
        invalidate()
    }

    fun setThisBackgroundColor(color: Int) {
        backgroundFillColor = color
        fillPaint.color = color
        invalidate()
    }

    private fun initPaints() {
        fillPaint.apply {
            style = Paint.Style.FILL
            strokeWidth = ringWidth
            color = "#0D62FF".toColorInt()
        }

        arcPaint.apply {
            style = Paint.Style.STROKE
            strokeWidth = ringWidth
            color = Color.WHITE
            strokeCap = Paint.Cap.ROUND
        }

        textPaint.apply {
            style = Paint.Style.FILL
            color = Color.WHITE
            textAlign = Paint.Align.CENTER
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        val cx = width / 2f
        val cy = height / 2f
        // Half the stroke is inset so the arc stays inside the view: a 200x300 view with ring
        // width 10 gives radius 95.
        val radius = min(cx, cy) - ringWidth / 2f

        // 背景圆
        fillPaint.style = Paint.Style.FILL
        fillPaint.color = backgroundFillColor
        canvas.drawCircle(cx, cy, radius, fillPaint)

        // 主进度
        if (progress > 0) {
            val rect = RectF(cx - radius, cy - radius, cx + radius, cy + radius)
            // The sweep is scaled against 100, not maxProgress; progress 25 gives a 90-degree arc
            // starting at twelve o'clock (-90).
            val sweep = 360 * (progress / 100)
            canvas.drawArc(rect, -90f, sweep, false, arcPaint)
        }

        // 长按进度
        if (isPressing && holdProgress > 0) {
            val tempPaint = Paint(arcPaint)
            tempPaint.color = Color.WHITE
            // The hold ring is inset by a fixed 20 pixels and starts at six o'clock (90 degrees).
            // fillPaint is switched to a translucent stroke here, which is why the background step
            // above resets its style and color on every draw.
            val overlayRadius = radius-20
            fillPaint.style = Paint.Style.STROKE
            fillPaint.color="#33ffffff".toColorInt()

            canvas.drawCircle(cx, cy, overlayRadius, fillPaint)
            val rect = RectF(cx - overlayRadius, cy - overlayRadius, cx + overlayRadius, cy + overlayRadius)
            val sweep = 360 * (holdProgress / 100)
            canvas.drawArc(rect, 90f, sweep, false, tempPaint)
        }

        // 文案
        val text = if (isPressing) "松开结束" else "长按结束运动"
        textPaint.textSize = radius * 0.25f
        val metrics = textPaint.fontMetrics
        val textHeight = metrics.descent - metrics.ascent
        // Centers the text vertically: the baseline sits half the text height below the center,
        // minus the descent.
        val baselineY = cy + textHeight / 2 - metrics.descent
        canvas.drawText(text, cx, baselineY, textPaint)

        // 显示倒计时秒数
        if (isPressing) {
            // Remaining time comes from the wall clock rather than the animator; 1800 ms after the
            // press it shows 1.2s. The text updates only as often as animator updates invalidate
            // the view.
            val left = durationMillis - (System.currentTimeMillis() - pressStartTime)
            val displayLeft = left.coerceAtLeast(0L)
            val secondsText = "${formatFloat(displayLeft / 1000f, 1)}s"
            val smallPaint = Paint(textPaint)
            smallPaint.textSize = textPaint.textSize * 0.6f
            smallPaint.color = "#FFFFFF".toColorInt()
            canvas.drawText(secondsText, cx, baselineY + textHeight, smallPaint)
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                startPressing()
                // Returning true consumes the down event, so the later UP or CANCEL is delivered
                // to this view.
                return true
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                stopPressing()
                return true
            }
        }
        return super.onTouchEvent(event)
    }

    private fun startPressing() {
        // A repeated down during a running hold is ignored, so the start time and animation are
        // not restarted.
        if (isPressing) return
        isPressing = true
        pressStartTime = System.currentTimeMillis()
        holdProgress = 0f

        startAnimator()
        invalidate()  // 开始绘制遮罩进度
    }

    private fun stopPressing() {
        if (!isPressing) return
        isPressing = false
        holdProgress = 0f
        // Cancelling stops further updates, so the completion listener cannot fire for a press
        // released early.
        animator?.cancel()
        invalidate()
    }

    private fun formatFloat(value: Float, digits: Int): String {
        return String.format("%.${digits}f", value)
    }

    private fun startAnimator() {
        // Any previous animator is cancelled before a new one replaces it.
        animator?.cancel()
        animator = ValueAnimator.ofFloat(0f, 100f).apply {
            duration = durationMillis
            interpolator = LinearInterpolator()
            addUpdateListener {
                holdProgress = it.animatedValue as Float
                invalidate()

                if (holdProgress >= 100f) {
                    onLongPressCompleteListener?.invoke()
                    // Resetting here clears isPressing, so the finger's later UP is ignored by the
                    // guard in stopPressing.
                    stopPressing() // 自动重置
                }
            }
        }
        animator?.start()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Stops animator updates from invalidating a view that is no longer attached.
        animator?.cancel()
    }
}
