/*
 * Shows image URLs as square, rounded thumbnails, three per row. Each thumbnail has a delete icon
 * whose visibility follows the adapter-wide showDelete flag.
 */
package com.prilalin.aobama.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.prilalin.aobama.databinding.LayoutPictureSelectionBinding
import unnamed.DensityUtils
import unnamed.ScreenUtils
import unnamed.hide
import unnamed.loadRoundedImage
import unnamed.show

class PictureSelectionAdapter: BaseQuickAdapter<String,PictureSelectionAdapter.VH>() {

    class VH(
        parent: ViewGroup,
        val binding: LayoutPictureSelectionBinding = LayoutPictureSelectionBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    ) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): VH {
        return VH(parent)
    }

    override fun onBindViewHolder(holder: VH, position: Int, item: String?) {
        if(item == null) return
        // The tag is rewritten on every bind, so a recycled view always carries its current
        // position.
        holder.itemView.tag = position
        //获取图片设置到binding中
        val binding = holder.binding
        //一行展示三张图片，图片宽度等于（手机宽度-110dp）/3
        val w = (ScreenUtils.getScreenWidth(context) - DensityUtils.dp2px(110)) / 3
        (binding.imaPicture.layoutParams as FrameLayout.LayoutParams).apply {
            // Setting both sides to w keeps the tile square. For example, a 1080px screen where
            // 110dp is 330px gives tiles of 250px.
            width = w
            height = w
            binding.imaPicture.layoutParams = this
        }
        binding.imaPicture.loadRoundedImage(item,4)
        if(showDelete) binding.imagePictureDelete.show() else binding.imagePictureDelete.hide()
    }

    /**
     * Defaults to true. setShowDelete affects only later binds, so items already on screen keep
     * their icon state until they are rebound.
     */
    private var showDelete = true

    fun setShowDelete(showDelete: Boolean) {
        this.showDelete = showDelete
    }
}
