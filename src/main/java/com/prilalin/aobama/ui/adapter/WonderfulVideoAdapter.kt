/*
 * Lays out a two-column grid of cells, each holding a square image half of the screen width less
 * 40dp. The String item passed to onBindViewHolder is never read. Every cell loads the same fixed
 * remote image with a blur radius of 30, so the rows differ only in number, not in content. VH
 * inflates the row binding unattached, for RecyclerView to attach.
 */
package com.prilalin.aobama.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.prilalin.aobama.databinding.ItemViewWonderfulVideeoBinding
import unnamed.DensityUtils
import unnamed.ScreenUtils
import unnamed.loadBlurImage

class WonderfulVideoAdapter : BaseQuickAdapter<String,WonderfulVideoAdapter.VH>(){

    override fun onBindViewHolder(holder: VH, position: Int, bean: String?) {

        holder.binding.mRelativeLayout.apply {

            val cl = layoutParams
            // With a 1080px screen and dp2px(40) = 120, each cell is (1080-120)/2 = 480px wide.
            val imWidth = (ScreenUtils.getScreenWidth(context) - DensityUtils.dp2px(40)) / 2
            cl.width = imWidth
            layoutParams = cl
        }


        holder.binding.ivAvatar.apply {

            // The cast requires the image to sit inside a RelativeLayout.
            val cl = layoutParams as RelativeLayout.LayoutParams
            val imWidth = (ScreenUtils.getScreenWidth(context) - DensityUtils.dp2px(40)) / 2
            cl.width = imWidth
            cl.height = imWidth
            layoutParams = cl
        }

        // bean is not used here, so each position shows the same image.
        holder.binding.ivAvatar.loadBlurImage("https://img.zcool.cn/community/0170695ed84bb4a801206621370d40.jpg@1280w_1l_2o_100sh.jpg",30f, true)
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {

        return VH(parent)
    }

    class VH(
        parent: ViewGroup,
        val binding: ItemViewWonderfulVideeoBinding =
            ItemViewWonderfulVideeoBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    ) : RecyclerView.ViewHolder(binding.root)
}
