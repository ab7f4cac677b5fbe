/*
 * Animates by redrawing itself. start sets running and invalidates, and each draw then turns the
 * ring 10 degrees and invalidates again while running. stop only clears the flag, so the next draw
 * is the last. The ring is drawn centred in the bounds.
 */
package com.prilalin.aobama.ui.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.PixelFormat
import androidx.core.content.ContextCompat
import com.baoyz.widget.PullRefreshLayout
import com.baoyz.widget.RefreshDrawable

/**
 * The pull-to-refresh spinner: the given ring image, sizeDp wide, turning while it runs.
 */
class RedRingRefreshDrawable(context: Context, layout: PullRefreshLayout, ringRes: Int, private val sizeDp: Int) :
    RefreshDrawable(context, layout) {

    private val ring = ContextCompat.getDrawable(context, ringRes)
    private var running = false
    private var degrees = 0f

    override fun draw(canvas: Canvas) {
        // A missing resource draws nothing and never schedules another frame.
        val image = ring ?: return
        // Half the side in pixels; for example, sizeDp 30 at density 3 gives 45, a 90 px square.
        val half = (sizeDp * context.resources.displayMetrics.density / 2).toInt()
        val x = bounds.centerX()
        val y = bounds.centerY()
        // save and restore keep the rotation from leaking into later drawing on the same canvas.
        canvas.save()
        canvas.rotate(degrees, x.toFloat(), y.toFloat())
        image.setBounds(x - half, y - half, x + half, y + half)
        image.draw(canvas)
        canvas.restore()
        if (running) {
            // Wraps at 360 to keep the angle small; the step is per frame, so spin speed follows
            // the frame rate.
            degrees = (degrees + 10) % 360
            invalidateSelf()
        }
    }

    override fun setAlpha(alpha: Int) {
        ring?.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        ring?.colorFilter = colorFilter
    }

    @Deprecated("Deprecated in Java")
    override fun getOpacity() = PixelFormat.TRANSLUCENT

    override fun start() {
        running = true
        invalidateSelf()
    }

    override fun stop() {
        running = false
    }

    override fun isRunning() = running
}
