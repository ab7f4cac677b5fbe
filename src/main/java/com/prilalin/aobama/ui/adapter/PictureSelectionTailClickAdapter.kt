/*
 * Adds a single trailing tile that shows the item text over 6. Its square is sized with the same
 * screen-width formula as the picture thumbnails, so it lines up with them in a row.
 */
package com.prilalin.aobama.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseSingleItemAdapter
import com.prilalin.aobama.R
import unnamed.DensityUtils
import unnamed.ScreenUtils
import unnamed.hide
import unnamed.show

class PictureSelectionTailClickAdapter(private val showNumber: Boolean = true): BaseSingleItemAdapter<String, PictureSelectionTailClickAdapter.VH>(null) {

    class VH(view: View): RecyclerView.ViewHolder(view)

    override fun onBindViewHolder(holder: VH, item: String?) {
        val imaNumber = holder.itemView.findViewById<TextView>(R.id.imaNumber)
        val layout = holder.itemView.findViewById<LinearLayout>(R.id.mRootPictureLinear)
        /**
         * Uses the same (screen width − 110dp) / 3 formula as PictureSelectionAdapter, so the tail
         * tile matches the picture tiles.
         */
        val w = (ScreenUtils.getScreenWidth(context) - DensityUtils.dp2px(110))/3
        (layout.layoutParams as FrameLayout.LayoutParams).apply {
            width = w
            height = w
            layout.layoutParams = this
        }
        /**
         * A null item shows "null/6", because string templates print null literally.
         */
        imaNumber.text = "$item/6"
        /**
         * showNumber is fixed at construction, so hiding the count needs a new adapter.
         */
        if(showNumber) imaNumber.show() else imaNumber.hide()
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): VH {
        // Inflates the tail layout against parent without attaching it, as RecyclerView requires.
        return VH(LayoutInflater.from(parent.context).inflate(R.layout.layout_foot_picture_selection_tail,parent,false))
    }


}
