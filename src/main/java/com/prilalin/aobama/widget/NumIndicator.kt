/*
 * The label has a fixed 40 by 20 dp size whatever the measure specs. onDraw reads the page count
 * and current position from the BaseIndicator config on every draw.
 */
package com.prilalin.aobama.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import com.youth.banner.indicator.BaseIndicator

/**
 * Banner indicator that shows the page as "current/total" on a dark rounded label.
 */
class NumIndicator(context: Context) : BaseIndicator(context) {
    private val density = resources.displayMetrics.density
    private val labelWidth = (40 * density).toInt()
    private val labelHeight = (20 * density).toInt()

    init {
        mPaint.textSize = 12 * density
        mPaint.textAlign = Paint.Align.CENTER
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        setMeasuredDimension(labelWidth, labelHeight)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val count = config.indicatorSize
        // With one page or none, nothing is drawn and the label-sized space stays empty.
        if (count <= 1) return
        mPaint.color = Color.parseColor("#66000000")
        val radius = labelHeight / 2f
        canvas.drawRoundRect(RectF(0f, 0f, labelWidth.toFloat(), labelHeight.toFloat()), radius, radius, mPaint)
        mPaint.color = Color.WHITE
        // Centres the text vertically: ascent is negative, so subtracting half of descent plus
        // ascent moves the baseline below the middle by half the glyph height.
        val baseline = labelHeight / 2f - (mPaint.descent() + mPaint.ascent()) / 2
        // currentPosition is zero-based, so the first of five pages reads 1/5.
        canvas.drawText("${config.currentPosition + 1}/$count", labelWidth / 2f, baseline, mPaint)
    }
}
