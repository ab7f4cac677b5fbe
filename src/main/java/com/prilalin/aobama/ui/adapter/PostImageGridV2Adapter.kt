/*
 * Supplies square, centre-cropped image cells for a ViewManageLayout grid from a list of image
 * URLs. setDataToAdapter swaps the list and notifies the layout. onCreateHolder builds each cell
 * in code, and onBindViewHolder loads the URL at that position and reports clicks with the cell
 * view and its index.
 */
package com.prilalin.aobama.ui.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.pelvovel.universalib.ktx.loadUrl
import com.pelvovel.universalib.view.widget.SquareImageLayout
import org.luyinbros.widget.ViewManageLayout

class PostImageGridV2Adapter(
    ) : ViewManageLayout.Adapter<PostImageGridV2Adapter.ViewHolder>() {

    private var list: ArrayList<String> = ArrayList()
    var onCLickListener : ((View, Int)->Unit)? = null

    class ViewHolder(itemView: View) :
        ViewManageLayout.ViewHolder(itemView)

    fun setDataToAdapter(list: ArrayList<String>) {
        /**
         * Keeps the caller's list itself, not a copy, so later changes to it appear after the next
         * notify.
         */
        this.list = list
        notifyDataSetChanged()
    }

    override fun onCreateHolder(container: ViewGroup, viewType: Int): ViewHolder {
        val context = container.context
        return ViewHolder(
            SquareImageLayout(context).apply {
                layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
                setBackgroundColor(0xffdedede.toInt())
                scaleType = ImageView.ScaleType.CENTER_CROP
            }
        )
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: ViewHolder?, position: Int) {
        holder?.itemView?.apply {
            (holder.itemView as ImageView).loadUrl(list[position])
            setOnClickListener {
                onCLickListener?.invoke(it, position)
            }
        }
    }
}
