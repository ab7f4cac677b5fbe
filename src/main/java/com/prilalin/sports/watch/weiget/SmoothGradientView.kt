/*
 * setExerciseIntensity stores a clamped value and redraws; onDraw turns it into the marker's x.
 * onMeasure asks for a 16 dp height, and all geometry follows from the measured height, so the bar
 * and marker scale with it.
 */
package com.prilalin.sports.watch.weiget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View

/**
 * Exercise intensity: a bar that runs smoothly from low (green) to high (red), with a marker at
 * the given intensity, read as a percentage (0 to 100).
 */
class SmoothGradientView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val barPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val markerPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.WHITE }
    private val markerStroke = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = 2 * resources.displayMetrics.density
        color = Color.DKGRAY
    }
    private var intensity = 0

    fun setExerciseIntensity(value: Int) {
        // Clamped, so 150 draws as 100 and -3 as 0.
        intensity = value.coerceIn(0, 100)
        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val height = (16 * resources.displayMetrics.density).toInt()
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(resolveSize(height, heightMeasureSpec), MeasureSpec.EXACTLY))
    }

    override fun onDraw(canvas: Canvas) {
        val radius = height / 2f
        // The bar is half the view's height, and both ends are inset by radius so the marker fits
        // at 0 and 100.
        val barHalf = height / 4f
        barPaint.shader = LinearGradient(
            radius, 0f, width - radius, 0f,
            intArrayOf(Color.parseColor("#4FCE4C"), Color.parseColor("#FFD23E"), Color.parseColor("#FF8A3E"), Color.parseColor("#F2453D")),
            null, Shader.TileMode.CLAMP
        )
        canvas.drawRoundRect(radius, radius - barHalf, width - radius, radius + barHalf, barHalf, barHalf, barPaint)
        // At width 216 and height 16, radius is 8, so intensity 50 puts x at 8 + 200 × 0.5 = 108.
        val x = radius + (width - 2 * radius) * intensity / 100f
        // Shrinking by the stroke width keeps the outline, drawn next, inside the view.
        canvas.drawCircle(x, radius, radius - markerStroke.strokeWidth, markerPaint)
        canvas.drawCircle(x, radius, radius - markerStroke.strokeWidth, markerStroke)
    }
}
