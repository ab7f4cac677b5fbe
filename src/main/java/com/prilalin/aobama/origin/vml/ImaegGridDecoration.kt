/*
 * Sets item offsets for a grid laid out by ViewManageLayout's GridLayoutManager, splitting each
 * gap of spacing between neighbouring columns so that every column keeps the same width. The span
 * count is read from the layout manager and shadows the constructor's spanCount. Items under any
 * other layout manager get no offsets.
 */
package com.prilalin.aobama.origin.vml

import android.graphics.Rect

import org.luyinbros.widget.GridLayoutManager
import org.luyinbros.widget.ViewManageLayout

class ImaegGridDecoration(
    var spanCount: Int,
    var spacing: Int,
    var includeEdge: Boolean
) : ViewManageLayout.ItemDecoration(){
    override fun getItemOffsets(
        outRect: Rect?,
        itemPosition: Int,
        parent: ViewManageLayout?
    ) {
        val layoutManager = parent?.layoutManager
        if (layoutManager is GridLayoutManager){
            val spanCount = layoutManager.getSpanCount()
            val column = itemPosition % spanCount // item column
            if(includeEdge){
                // With spacing 30 and 3 spans, the columns get left/right offsets of 30/10, 20/20
                // and 10/30, so each inner gap is 10+20=30, matching the outer edges.
                outRect?.left = spacing - column * spacing / spanCount
                outRect?.right = (column + 1) * spacing / spanCount
                if (itemPosition < spanCount) { // top edge
                    outRect?.top = spacing
                }
                outRect?.bottom = spacing // item bottom
            }else{
                // With spacing 30 and 3 spans, the columns get 0/20, 10/10 and 20/0, so inner gaps
                // are 30 and the outer edges are flush.
                outRect?.left = column * spacing / spanCount
                outRect?.right = spacing - (column + 1) * spacing / spanCount
                // Only rows after the first get a top gap, so the grid's top stays flush.
                if (itemPosition >= spanCount){
                    outRect?.top = spacing
                }
                outRect?.bottom = 0
            }
        }
    }

}
