/*
 * Arranges children in rows, placing each to the right of the previous one and starting a new row
 * when the next one would pass the right edge. onMeasure measures every child at its preferred
 * size and counts rows. It reports the full available width and a height built from the row count.
 * onLayout repeats the same walk to place each child, so the two row-breaking rules must stay in
 * step.
 */
package com.prilalin.aobama.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import com.prilalin.aobama.R

/**
 * Lays out children left to right and wraps to a new line when a row is full.
 */
class ViewWrapLayout: ViewGroup {
    private var spacingHorizontal = 0F
    private var spacingVertical = 0F

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int): super(context, attrs, defStyleAttr) {
        // Attributes are read by position: index 0 gives the horizontal gap and index 1 the
        // vertical gap, both 0 when absent.
        var array = context.obtainStyledAttributes(attrs, R.styleable.ViewWrapLayout)
        spacingHorizontal = array.getDimension(0, 0F)
        spacingVertical = array.getDimension(1, 0F)
        array.recycle()
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        val childCount = childCount
        val mMaxWidth = r - l - paddingRight
        var mCurX = paddingLeft
        var mCurY = paddingTop
        var line = 1
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            val width = child.measuredWidth
            val height = child.measuredHeight
            var right = mCurX + width
            if (right > mMaxWidth) {
                right = width + paddingLeft
                line++
            }
            val bottom = line * height + (line - 1) * spacingVertical.toInt() + paddingTop
            child.layout(right - width, bottom - height, right, bottom)
            mCurX = right + spacingHorizontal.toInt()
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val maxWidth = MeasureSpec.getSize(widthMeasureSpec)
        val mMaxWidth = maxWidth - paddingLeft - paddingRight
        val childCount = childCount
        var line = 1
        var height = 0
        var mCurrentLineWidth = 0
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            // Both specs 0 mean UNSPECIFIED, so each child reports its own preferred size.
            child.measure(0, 0)
            val measuredWidth: Int = child.getMeasuredWidth()
            val childHeight: Int = child.getMeasuredHeight()
            var newLineWidth = mCurrentLineWidth + measuredWidth
            if (newLineWidth > mMaxWidth) {
                ++line
                newLineWidth = measuredWidth
            }

            mCurrentLineWidth = newLineWidth + spacingHorizontal.toInt()
            height = line * childHeight + (line - 1) * spacingVertical.toInt() + paddingTop + paddingBottom
        }

        setMeasuredDimension(maxWidth, height)
    }

}
