/*
 * Turns sideways drags into a value and draws the ruler around a fixed centre mark. currentScale
 * is the only position state: setters and touches change it through setFirstScale, which clamps it
 * to minScale..maxScale and redraws, and onDraw places each tick relative to it. Moves report the
 * running value; a release first snaps to the nearest tick.
 */
package com.prilalin.library.widget.rulerview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import kotlin.math.roundToInt

/**
 * A ruler dragged sideways under a fixed centre mark. Scales run from minScale to maxScale, each
 * split into scaleCount ticks of one unit, so the value under the mark is scale × scaleCount.
 */
class RulerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    private var minScale = 0
    private var maxScale = 100
    private val scaleCount = 10
    /**
     * 8 dp between ticks, so one scale spans 80 dp.
     */
    private val tickGap = resources.displayMetrics.density * 8
    private var currentScale = 0f
    private var lastX = 0f
    private var listener: OnChooseResulterListener? = null
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.GRAY
        strokeWidth = resources.displayMetrics.density
        textSize = resources.displayMetrics.density * 12
        textAlign = Paint.Align.CENTER
    }

    fun setMinScale(scale: Int) {
        minScale = scale
        invalidate()
    }

    fun setMaxScale(scale: Int) {
        maxScale = scale
        invalidate()
    }

    fun setFirstScale(scale: Float) {
        currentScale = scale.coerceIn(minScale.toFloat(), maxScale.toFloat())
        invalidate()
    }

    /**
     * Takes a value in ticks: 35 puts scale 3.5 under the mark.
     */
    fun scrollToValue(value: Float) = setFirstScale(value / scaleCount)

    fun scrollToScale(value: Float) = scrollToValue(value)

    fun setOnChooseResulterListener(listener: OnChooseResulterListener) {
        this.listener = listener
    }

    /**
     * Rounds to the nearest tick, so currentScale 3.46 gives "35".
     */
    private fun result(): String = (currentScale * scaleCount).roundToInt().toString()

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> lastX = event.x
            MotionEvent.ACTION_MOVE -> {
                // The ruler follows the finger, so dragging right lowers the value: at density 2
                // one scale is 160 px, and 80 px to the right subtracts 0.5 scale, which is 5
                // ticks.
                setFirstScale(currentScale - (event.x - lastX) / (tickGap * scaleCount))
                lastX = event.x
                listener?.onScrollResult(result())
                listener?.onResultChanging(result())
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                // Snapping before reporting makes the resting position match the reported value.
                setFirstScale((currentScale * scaleCount).roundToInt().toFloat() / scaleCount)
                listener?.onEndResult(result())
                listener?.onResultSelected(result())
            }
        }
        // Claiming every event, the down included, keeps the moves and the release coming here.
        return true
    }

    override fun onDraw(canvas: Canvas) {
        val centre = width / 2f
        for (tick in minScale * scaleCount..maxScale * scaleCount) {
            val x = centre + (tick - currentScale * scaleCount) * tickGap
            if (x < 0 || x > width) continue
            // Every scaleCount-th tick is long and labelled with its value.
            val big = tick % scaleCount == 0
            canvas.drawLine(x, 0f, x, height * if (big) 0.5f else 0.3f, paint)
            if (big) canvas.drawText(tick.toString(), x, height * 0.8f, paint)
        }
        canvas.drawLine(centre, 0f, centre, height * 0.6f, paint)
    }

    interface OnChooseResulterListener {
        fun onResultSelected(result: String?) {}

        fun onResultChanging(result: String?) {}

        fun onScrollResult(result: String?) {}

        fun onEndResult(result: String?) {}
    }
}
