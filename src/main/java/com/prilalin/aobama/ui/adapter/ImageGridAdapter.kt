/*
 * Manages a picture-picker grid of image URLs, capped at maxImageNumber. Each tile loads a rounded
 * image and reports a removal request by position. A footer tile asks the caller to add more
 * images and hides itself at the cap. Thumbnails registered through addImageWithThumbnail are
 * shown in place of the full URL. Both addData overrides refresh the footer when the list reaches
 * the cap.
 */
package com.prilalin.aobama.ui.adapter

import android.content.Context
import com.prilalin.aobama.R
import com.pelvovel.universalib.ktx.gone
import com.pelvovel.universalib.ktx.loadUrlByRound
import com.pelvovel.universalib.ktx.setOnClickListenerPro
import com.pelvovel.universalib.ktx.visible
import com.pelvovel.universalib.origin.list.BaseRecyclerAdapter
import com.pelvovel.universalib.origin.list.BaseRecyclerViewHolder
import kotlinx.android.synthetic.main.grid_pick_picture_item.view.*

open class ImageGridAdapter(mContext: Context) : BaseRecyclerAdapter<Any,String>(mContext){
    var onAddClickListener:(()->Unit)? = null
    var onRemoveClickListener:((Int)->Unit)? = null
    var maxImageNumber:Int = 9
    private val thumbnailsMap = HashMap<String, String>()

    // Gives the slots left to fill, so 9 allowed with 3 images gives 6.
    val selectNum:Int
        get() {
            return maxImageNumber - dataList.size
        }

    override fun itemViewChange(holder: BaseRecyclerViewHolder, position: Int) {
        holder.itemView.run {
            val imageUrl = getItem(position)
            // prefer the thumbnail when one was registered for this image
            iv_image.loadUrlByRound(if (thumbnailsMap[imageUrl] == null) getItem(position) else thumbnailsMap[imageUrl]!!, 6)
            iv_image_delete.apply {
                setOnClickListenerPro {
                    // Passes the position captured at bind time; the removal itself is left to the
                    // caller.
                    onRemoveClickListener?.invoke(position)
                }
            }
        }
    }

    override fun footerViewChange(holder: BaseRecyclerViewHolder) {
        // Hides the footer at or above the cap, so no more images can be requested.
        if (dataList.size >= maxImageNumber){
            holder.itemView.gone()
        }
        else{
            holder.itemView.visible()
        }
        holder.itemView.setOnClickListener {
            onAddClickListener?.invoke()
        }
    }

    override fun getItemLayoutRes(): Int {
        return R.layout.grid_pick_picture_item
    }

    override fun addData(data: MutableList<String>) {
        super.addData(data)
        if (dataList.size == maxImageNumber){
            // Rebinds the row at itemCount minus footViewSize, so footerViewChange runs again and
            // can hide the add tile.
            notifyItemChanged(itemCount - footViewSize)
        }
    }

    override fun addData(item: String) {
        super.addData(item)
        if (dataList.size == maxImageNumber){
            notifyItemChanged(itemCount - footViewSize)
        }
    }

    fun addImageWithThumbnail(imageUrl: String, thumbUrl: String) {
        addData(imageUrl)
        thumbnailsMap[imageUrl] = thumbUrl
    }
}
