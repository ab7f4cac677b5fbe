/*
 * Works like ImageGridAdapter but supplies a footer layout that acts as the add tile.
 */
package com.prilalin.aobama.ui.adapter

import android.content.Context
import com.prilalin.aobama.R

class ImageGridHasFooterAdapter(mContext: Context) : ImageGridAdapter(mContext) {
    override fun getFooterLayoutRes(): Int  = R.layout.grid_pick_picture_add_item
}
