/*
 * Each star is drawn grey, then a yellow copy is clipped to the filled fraction. setRating clamps
 * the value to 0 to 5 and redraws. Star width comes from the view's width minus the 4 dp gaps, and
 * one shared Path is rebuilt for each star on every draw.
 */
package com.prilalin.aobama.widget.ratingbar

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View
import kotlin.math.cos
import kotlin.math.sin

/**
 * A row of five stars filled up to the rating, e.g. 3.5 fills three and a half stars.
 */
open class CBRatingBar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    protected val starCount = 5
    protected var ratingValue = 0f
    private val starSpace = 4 * resources.displayMetrics.density
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val path = Path()

    fun setRating(value: Float) {
        ratingValue = value.coerceIn(0f, starCount.toFloat())
        invalidate()
    }

    /**
     * For example, a 200 px wide view at density 2 has 8 px gaps, so each star gets (200 - 32) / 5
     * = 33.6 px.
     */
    protected fun starSize(): Float = (width - starSpace * (starCount - 1)) / starCount

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Asks for 16 dp stars with 4 dp gaps; resolveSize lets an exact or smaller parent spec
        // override this.
        val star = (16 * resources.displayMetrics.density).toInt()
        setMeasuredDimension(
            resolveSize((star * starCount + starSpace * (starCount - 1)).toInt(), widthMeasureSpec),
            resolveSize(star, heightMeasureSpec)
        )
    }

    override fun onDraw(canvas: Canvas) {
        // Height also caps the star, so a short view draws smaller stars while keeping the
        // width-based spacing.
        val size = minOf(starSize(), height.toFloat())
        for (i in 0 until starCount) {
            val left = i * (starSize() + starSpace)
            starPath(left, size)
            paint.color = Color.parseColor("#E0E0E0")
            canvas.drawPath(path, paint)
            // For example, a rating of 3.5 gives fill 1 for stars 0 to 2, 0.5 for star 3 and 0 for
            // star 4.
            val fill = (ratingValue - i).coerceIn(0f, 1f)
            if (fill > 0f) {
                canvas.save()
                // Clips to the left part of the star's square so only that fraction of the yellow
                // copy shows; restore drops the clip before the next star.
                canvas.clipRect(left, 0f, left + size * fill, size)
                paint.color = Color.parseColor("#FFB400")
                canvas.drawPath(path, paint)
                canvas.restore()
            }
        }
    }

    private fun starPath(left: Float, size: Float) {
        path.reset()
        val cx = left + size / 2
        val cy = size / 2
        for (p in 0 until 10) {
            // Ten points, 36 degrees apart, alternate between an outer radius of half the size and
            // an inner radius of a fifth of it, starting straight up at -90 degrees.
            val r = if (p % 2 == 0) size / 2 else size / 5
            val angle = Math.PI / 5 * p - Math.PI / 2
            val x = cx + (r * cos(angle)).toFloat()
            val y = cy + (r * sin(angle)).toFloat()
            if (p == 0) path.moveTo(x, y) else path.lineTo(x, y)
        }
        path.close()
    }
}
