/*
 * Binds VIP goods into a two-column grid. Each card and its square image take half of the screen
 * width less 40dp, and the cover is loaded blurred. The price and title come from the item. Sizing
 * runs even when the item is null, and null fields fall back to a cleared image, "0.00" and an
 * empty title.
 */
package com.prilalin.aobama.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.prilalin.aobama.R
import com.prilalin.aobama.databinding.LayoutUserPlusVipGoodsBinding
import com.prilalin.library.data.VipGoodsBean
import unnamed.DensityUtils
import unnamed.ScreenUtils
import unnamed.SpanTextBuilder
import unnamed.loadBlurImage

class UserVipGoodsListAdapter : BaseQuickAdapter<VipGoodsBean, UserVipGoodsListAdapter.VH>() {

    override fun onBindViewHolder(
        holder: VH,
        position: Int,
        bean: VipGoodsBean?
    ) {

        holder.binding.mLinear.apply {

            val cl = layoutParams
            val imWidth = (ScreenUtils.getScreenWidth(context) - DensityUtils.dp2px(40)) / 2
            cl.width = imWidth
            layoutParams = cl
        }


        holder.binding.ivAvatar.apply {

            // The cast requires the image to sit inside a LinearLayout.
            val cl = layoutParams as LinearLayout.LayoutParams
            val imWidth = (ScreenUtils.getScreenWidth(context) - DensityUtils.dp2px(40)) / 2
            cl.width = imWidth
            cl.height = imWidth
            layoutParams = cl
        }

        bean?.coverImage?.let {

            // The blur radius is 4dp converted to pixels.
            holder.binding.ivAvatar.loadBlurImage(it, DensityUtils.dp2px(4).toFloat(), true)
        }
        // Clearing the drawable when there is no cover stops a recycled holder from showing
        // another item's image.
        if (bean?.coverImage == null) holder.binding.ivAvatar.setImageDrawable(null)

        // A null bean makes sellPrice null, so binding takes the "0.00" branch.
        if (bean?.sellPrice.isNullOrEmpty().not()) {

            SpanTextBuilder
                .with(holder.binding.tvPrice)
                .append("¥")
                .setForegroundColor(context.resources.getColor(R.color.color_FE3C45))
                .setFontSize(10).setBold(true).append(bean?.sellPrice)
                .setForegroundColor(context.resources.getColor(R.color.color_FE3C45))
                .setFontSize(14).setBold(true).create()
        } else {

            holder.binding.tvPrice.text = "0.00"
        }

        // A null bean or a null title sets null text, which TextView shows as empty.
        holder.binding.tvTitle.text = bean?.fullTitle
    }


    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): VH {
        return VH(parent)
    }


    class VH(
        parent: ViewGroup,
        val binding: LayoutUserPlusVipGoodsBinding = LayoutUserPlusVipGoodsBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
    ) : RecyclerView.ViewHolder(binding.root)
}
