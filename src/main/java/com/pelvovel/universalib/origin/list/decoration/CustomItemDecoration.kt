/*
 * Reserves room for a divider in getItemOffsets and paints light grey rects into that same room in
 * onDraw, so both must agree on which positions get a line. A line goes after every position but
 * the last, and after the last only with showLast; a line goes before position 0 only with
 * showFirst.
 */
package com.pelvovel.universalib.origin.list.decoration

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView

/**
 * A divider line of dividerSize pixels between the rows (or columns) of a list, and before the
 * first or after the last when asked; setPaddingLeft indents a vertical list's lines.
 */
class CustomItemDecoration(
    context: Context,
    private val orientation: Int,
    private val dividerSize: Int,
    private val showFirst: Boolean,
    private val showLast: Boolean
) : RecyclerView.ItemDecoration() {
    private val paint = Paint().apply { color = Color.LTGRAY }
    private var paddingLeft = 0

    fun setPaddingLeft(padding: Int) {
        paddingLeft = padding
    }

    /**
     * Example: 4 items with showLast false give lines after positions 0 to 2 and none after 3.
     */
    private fun hasDivider(position: Int, count: Int) = position < count - 1 || showLast

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        val count = parent.adapter?.itemCount ?: 0
        val before = if (position == 0 && showFirst) dividerSize else 0
        val after = if (hasDivider(position, count)) dividerSize else 0
        // Only VERTICAL is tested, so any other orientation value puts the lines beside each child
        // instead of above and below.
        if (orientation == DividerItemDecoration.VERTICAL) outRect.set(0, before, 0, after) else outRect.set(before, 0, after, 0)
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val count = parent.adapter?.itemCount ?: 0
        // Only attached children are painted, which is enough because rows off screen show no
        // line.
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val position = parent.getChildAdapterPosition(child)
            if (position == 0 && showFirst) {
                if (orientation == DividerItemDecoration.VERTICAL) {
                    // The leading line fills the gap reserved above the first child, from the
                    // parent's left padding plus the indent to its right padding.
                    c.drawRect((parent.paddingLeft + paddingLeft).toFloat(), (child.top - dividerSize).toFloat(),
                        (parent.width - parent.paddingRight).toFloat(), child.top.toFloat(), paint)
                } else {
                    c.drawRect((child.left - dividerSize).toFloat(), child.top.toFloat(), child.left.toFloat(), child.bottom.toFloat(), paint)
                }
            }
            if (!hasDivider(position, count)) continue
            if (orientation == DividerItemDecoration.VERTICAL) {
                c.drawRect((parent.paddingLeft + paddingLeft).toFloat(), child.bottom.toFloat(),
                    (parent.width - parent.paddingRight).toFloat(), (child.bottom + dividerSize).toFloat(), paint)
            } else {
                c.drawRect(child.right.toFloat(), child.top.toFloat(), (child.right + dividerSize).toFloat(), child.bottom.toFloat(), paint)
            }
        }
    }
}
