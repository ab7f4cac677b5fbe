/*
 * Binds product items into a two-column grid of cards. Each bind sizes the card and its square
 * image to half the usable screen width, loads the main image and picks one of three price
 * renderings. It then shows the sales count and appends the item's tags as styled labels after the
 * title. onCreateViewHolder only inflates the row binding through VH, and all per-item work
 * happens in onBindViewHolder, so every value a row shows is rewritten on each bind.
 */
package com.prilalin.aobama.ui.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.prilalin.aobama.R
import com.prilalin.aobama.databinding.LayoutAdapterGoodsListViewBinding
import com.prilalin.library.data.GoodsBean
import com.prilalin.library.ext.formatCount
import com.view.text.addTextTag
import unnamed.DensityUtils
import unnamed.ScreenUtils
import unnamed.SpanTextBuilder
import unnamed.loadImage

class TwoRowGoodsAdapter : BaseQuickAdapter<GoodsBean.GoodsData, TwoRowGoodsAdapter.VH>() {

    override fun onBindViewHolder(
        holder: VH, position: Int, bean: GoodsBean.GoodsData?
    ) {

        // A null item skips the whole bind, so the row keeps whatever the holder last displayed.
        bean?.let { itBean ->

            holder.binding.mLinear.apply {

                val cl = layoutParams
                // The usable width is the screen width less 40dp, halved. On a 1080px screen where
                // dp2px(40) is 120, each card is (1080-120)/2 = 480px wide.
                val imWidth = (ScreenUtils.getScreenWidth(context) - DensityUtils.dp2px(40)) / 2
                cl.width = imWidth
                layoutParams = cl
            }


            holder.binding.ivAvatar.apply {

                // The cast requires the image to sit inside a LinearLayout, or binding throws
                // ClassCastException.
                val cl = layoutParams as LinearLayout.LayoutParams
                val imWidth = (ScreenUtils.getScreenWidth(context) - DensityUtils.dp2px(40)) / 2
                cl.width = imWidth
                // Height equals width so the image is square, for example 480x480 in the case
                // above.
                cl.height = imWidth
                layoutParams = cl
            }

            holder.binding.ivAvatar.loadImage(itBean.mainImage)


            // The activity price is used only when its object exists and its price string is
            // non-empty. Otherwise the plain selling price is tried, and "0" is shown when neither
            // is present.
            if(itBean.activityPrice != null && itBean.activityPrice?.price.isNullOrEmpty().not()){

                // Two bold spans share the same red: the label at size 10 and the price at size
                // 14.
                SpanTextBuilder
                    .with(holder.binding.tvPrice)
                    .append("特惠价¥")
                    .setForegroundColor(context.resources.getColor(R.color.color_FE3C45))
                    .setFontSize(10).setBold(true).append(itBean.activityPrice?.price)
                    .setForegroundColor(context.resources.getColor(R.color.color_FE3C45))
                    .setFontSize(14).setBold(true).create()
            }else{

                if (itBean.sellPrice.isNullOrEmpty().not()){

                    SpanTextBuilder
                        .with(holder.binding.tvPrice)
                        .append("¥")
                        .setForegroundColor(context.resources.getColor(R.color.color_FE3C45))
                        .setFontSize(10).setBold(true).append(itBean.sellPrice)
                        .setForegroundColor(context.resources.getColor(R.color.color_FE3C45))
                        .setFontSize(14).setBold(true).create()
                }else{

                    holder.binding.tvPrice.text = "0"
                }

            }



            // formatCount turns the sales count into display text, and a fixed label is appended
            // after it.
            holder.binding.mNumberBuyers.text = itBean.salesCount.formatCount() + "人购买"


            holder.binding.tvTitle.apply {

                // The title is set first, then each tag is added through one addTextTag call, in
                // list order.
                text = itBean.fullTitle

                itBean.tags?.let { tagList ->

                    if (tagList.isNotEmpty()) {

                        // A null or empty tag list adds nothing and leaves just the title.
                        tagList.forEach { itTag ->
                            addTextTag {
                                setTagText(itTag.title)
                                // parseColor throws on a null or malformed string. The catch then
                                // falls back to black for the fill and the stroke, and to white
                                // for the tag text.
                                setBackgroundColor(
                                    try {
                                        Color.parseColor(itTag.bgColor)
                                    } catch (e: Exception) {
                                        resources.getColor(R.color.black)
                                    }
                                )
                                setStrokeColor(
                                    try {
                                        Color.parseColor(itTag.frameBgColor)
                                    } catch (e: Exception) {
                                        resources.getColor(R.color.black)
                                    }
                                )
                                setTagTextColor(
                                    try {
                                        Color.parseColor(itTag.wordBgColor)
                                    } catch (e: Exception) {
                                        resources.getColor(R.color.color_FFFFFF)
                                    }
                                )
                                // Sizes go through dp2px, and sp2px for the text, so the labels
                                // keep the same physical size across screen densities.
                                setStrokeWidth(DensityUtils.dp2px(1))
                                setRadius(DensityUtils.dp2px(3).toFloat())
                                setLeftPadding(DensityUtils.dp2px(3))
                                setRightPadding(DensityUtils.dp2px(3))
                                setTopPadding(DensityUtils.dp2px(1))
                                setBottomPadding(DensityUtils.dp2px(1))
                                setTagTextSize(DensityUtils.sp2px(10).toFloat())
                                setMarginRight(DensityUtils.dp2px(5))
                            }
                        }
                    }
                }
            }
        }
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): VH {
        // Inflation is left to VH's default binding argument.
        return VH(parent)
    }


    /**
     * The binding is inflated with attachToParent false because RecyclerView attaches the item
     * view itself.
     */
    class VH(
        parent: ViewGroup,
        val binding: LayoutAdapterGoodsListViewBinding = LayoutAdapterGoodsListViewBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
    ) : RecyclerView.ViewHolder(binding.root)
}
