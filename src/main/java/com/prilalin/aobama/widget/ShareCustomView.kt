/*
 * setCanvasData asks for both a new layout and a redraw, because the height depends on the poster.
 * Layer places and sizes are in poster units: onMeasure keeps the given width and derives the
 * height from the poster's aspect ratio, and onDraw scales the canvas by the same factor.
 */
package com.prilalin.aobama.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import com.prilalin.library.data.ShareLayersData

/**
 * Draws one share poster: its background colour, then each layer's preloaded bitmap, or else its
 * text, at the layer's place. The poster's own width is scaled to the view's width.
 */
class ShareCustomView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    View(context, attrs) {
    private var data: ShareLayersData? = null
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    fun setCanvasData(data: ShareLayersData) {
        this.data = data
        requestLayout()
        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val poster = data
        // Without data, or with a width of 0 or less, the default measurement is used, which
        // avoids a division by zero.
        if (poster == null || poster.width <= 0) return super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val width = MeasureSpec.getSize(widthMeasureSpec)
        // Integer arithmetic; for example, a 750 by 1334 poster in a 1080 px width gives 1080 *
        // 1334 / 750 = 1920 px.
        setMeasuredDimension(width, width * poster.height / poster.width)
    }

    override fun onDraw(canvas: Canvas) {
        val poster = data ?: return
        if (poster.width > 0) (width.toFloat() / poster.width).let { canvas.scale(it, it) }
        canvas.drawColor(color(poster.bgColor, Color.WHITE))
        for (layer in poster.layers) {
            val bitmap: Bitmap? = layer.bitmap
            // A layer without its own width or height falls back to size on that axis, so a square
            // layer can give only size.
            val w = if (layer.width > 0) layer.width else layer.size
            val h = if (layer.height > 0) layer.height else layer.size
            if (bitmap != null) {
                canvas.drawBitmap(bitmap, null, Rect(layer.x, layer.y, layer.x + w, layer.y + h), paint)
            } else if (!layer.content.isNullOrEmpty()) {
                paint.color = color(layer.fontColor, Color.BLACK)
                paint.textSize = layer.fontSize.toFloat()
                // drawText takes a baseline, so adding the font size puts the text roughly below
                // layer.y rather than above it.
                canvas.drawText(layer.content, layer.x.toFloat(), layer.y + paint.textSize, paint)
            }
        }
    }

    /**
     * A null or malformed colour string falls back to the given default instead of throwing.
     */
    private fun color(value: String?, fallback: Int) = runCatching { Color.parseColor(value) }.getOrDefault(fallback)
}
