/*
 * The two chainable setters store the range and the segments and redraw; onDraw maps times
 * linearly onto the width and splits the height into one row per colour. onMeasure fixes the
 * height at 160 dp unless the parent's spec says otherwise.
 */
package com.prilalin.sports.watch.weiget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import com.prilalin.sports.watch.bean.SleepData

/**
 * One night's sleep as a timeline from the time range's start to its end: each segment is a bar
 * in the row of its sleep type (1 to 4, top to bottom), in that type's colour.
 */
class SleepMonitoringChartTableView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * Indexed by type - 1; the array's size also sets the row count.
     */
    private val colors = intArrayOf(
        Color.parseColor("#FFB03E"), Color.parseColor("#7FB2FF"),
        Color.parseColor("#3D6CFF"), Color.parseColor("#9B5CF6")
    )
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var startTime = 0L
    private var endTime = 0L
    private var segments: List<SleepData> = emptyList()

    fun setTimeRange(start: Long, end: Long): SleepMonitoringChartTableView {
        startTime = start
        endTime = end
        invalidate()
        return this
    }

    fun setSleepData(data: ArrayList<SleepData>): SleepMonitoringChartTableView {
        segments = data
        invalidate()
        return this
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val height = (160 * resources.displayMetrics.density).toInt()
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(resolveSize(height, heightMeasureSpec), MeasureSpec.EXACTLY))
    }

    override fun onDraw(canvas: Canvas) {
        // An empty or reversed range draws nothing, which also keeps the scale below finite.
        if (endTime <= startTime) return
        val rowHeight = height / colors.size.toFloat()
        // With width 720 over a range of 28,800,000, a segment from 3,600,000 to 7,200,000 spans
        // 90 to 180 px.
        val scale = width / (endTime - startTime).toFloat()
        for (segment in segments) {
            val row = segment.type - 1
            // Types outside 1..4 are skipped.
            if (row !in colors.indices) continue
            paint.color = colors[row]
            // Clamping cuts segments that stick out of the range at the edges.
            val left = ((segment.startTime - startTime) * scale).coerceIn(0f, width.toFloat())
            val right = ((segment.endTime - startTime) * scale).coerceIn(0f, width.toFloat())
            canvas.drawRect(left, row * rowHeight, right, (row + 1) * rowHeight, paint)
        }
    }
}
