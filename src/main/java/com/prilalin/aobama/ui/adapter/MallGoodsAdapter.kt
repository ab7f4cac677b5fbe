/*
 * Binds goods items to rows that show an image, a price, a title with tags, and either a sales
 * count or a special-offer progress bar. onBindViewHolder loads the image and then calls
 * bindPrice, bindTitle and bindSpecialOffer, and each one writes its own views. Colors come from
 * the adapter's context resources. For tag colors, parseColorOrRes parses the item's strings and
 * falls back to a resource color when parsing fails.
 */
package com.prilalin.aobama.ui.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.prilalin.aobama.R
import com.prilalin.aobama.databinding.ItemMallGoodsBinding
import com.prilalin.library.data.GoodsBean
import com.prilalin.library.ext.formatCount
import com.view.text.addTextTag
import kotlin.math.roundToInt
import unnamed.DensityUtils
import unnamed.SpanTextBuilder
import unnamed.gone
import unnamed.loadImage
import unnamed.visible

class MallGoodsAdapter :
    BaseQuickAdapter<GoodsBean.GoodsData, MallGoodsAdapter.VH>() {

    class VH(
        parent: ViewGroup,
        val binding: ItemMallGoodsBinding = ItemMallGoodsBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    ) : RecyclerView.ViewHolder(binding.root)

    /**
     * A null item returns before any view is touched, so the holder keeps its previous content.
     */
    override fun onBindViewHolder(holder: VH, position: Int, item: GoodsBean.GoodsData?) {
        if(item ==null) return
        val binding = holder.binding
        binding.ivGoods.loadImage(item.mainImage, false)
        bindPrice(binding, item)
        bindTitle(binding, item)
        bindSpecialOffer(binding, item)
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): VH {
        return VH(parent)
    }

    fun bindPrice(binding: ItemMallGoodsBinding, item: GoodsBean.GoodsData) {
        // takeIf turns an empty activity price into null, so only a non-empty activity price takes
        // the first branch and gets the "特惠价" tag.
        val price = item.activityPrice?.price?.takeIf { it.isNotEmpty() }
        if (!price.isNullOrEmpty()) {
            // The "¥" is drawn at size 10 and the amount at size 16, both bold and in the same
            // orange.
            SpanTextBuilder.with(binding.tvPrice)
                .append("¥").setForegroundColor(context.getResources().getColor(R.color.color_FA6300)).setFontSize(10).setBold(true)
                .append(price)
                .setForegroundColor(context.getResources().getColor(R.color.color_FA6300))
                .setFontSize(16)
                .setBold(true)
                .create()
            // 特惠价标签
            binding.tvPrice.addTextTag {
                setText("特惠价")
                setBackgroundColor(context.getResources().getColor(R.color.color_FFF0ED))
                setTextColor(context.getResources().getColor(R.color.color_FF5E33))
                setRadius(DensityUtils.dp2px(2).toFloat())
                setLeftPadding(DensityUtils.dp2px(3))
                setRightPadding(DensityUtils.dp2px(3))
                setTopPadding(DensityUtils.dp2px(1))
                setBottomPadding(DensityUtils.dp2px(1))
                setTextSize(DensityUtils.sp2px(10).toFloat())
                setMarginRight(DensityUtils.dp2px(4))
            }
        } else {
            // An empty sellPrice is shown as "¥0".
            val sellPrice = item.sellPrice.ifEmpty { "0" }
            SpanTextBuilder.with(binding.tvPrice)
                .append("¥")
                .setForegroundColor(context.getResources().getColor(R.color.color_FA6300))
                .setFontSize(10).setBold(true)
                .append(sellPrice)
                .setForegroundColor(context.getResources().getColor(R.color.color_FA6300))
                .setFontSize(16)
                .setBold(true)
                .create()
        }
    }

    fun bindTitle(binding: ItemMallGoodsBinding, item: GoodsBean.GoodsData) {
        // 标题
        val short = item.shortTitle ?: ""
        val full = item.fullTitle ?: ""
        // fullTitle wins when it is non-empty; otherwise shortTitle is used, and an empty string
        // when both are null.
        binding.tvTitle.text = if (full.isNotEmpty()) full else short
        // 根据tags创建标签
        item.tags?.forEach { tag ->
            binding.tvTitle.addTextTag {
                setText(tag.title)
                // Each color falls back on its own, so a bad bgColor still keeps a valid
                // frameBgColor.
                setBackgroundColor(parseColorOrRes(tag.bgColor, R.color.color_FE594D))
                setStrokeColor(parseColorOrRes(tag.frameBgColor, R.color.color_FE594D))
                setTextColor(parseColorOrRes(tag.wordBgColor, R.color.color_FFFFFF))
                setStrokeWidth(DensityUtils.dp2px(1))
                setRadius(DensityUtils.dp2px(2).toFloat())
                setLeftPadding(DensityUtils.dp2px(3))
                setRightPadding(DensityUtils.dp2px(3))
                setTopPadding(DensityUtils.dp2px(1))
                setBottomPadding(DensityUtils.dp2px(1))
                setTextSize(DensityUtils.sp2px(9).toFloat())
                setMarginRight(DensityUtils.dp2px(4))
            }
        }
    }

    /**
     * Color.parseColor throws on strings it cannot read, such as "#12" or an empty string; any
     * exception returns the resource color instead.
     */
    private fun parseColorOrRes(raw: String, defaultColorInt: Int): Int {
        return try {
            // Prefer parseColor for hex strings
            Color.parseColor(raw)
        } catch (e: Exception) {
            context.getResources().getColor(defaultColorInt)
        }
    }

    fun bindSpecialOffer(binding: ItemMallGoodsBinding, item: GoodsBean.GoodsData) {
        val hasSpecial = item.isSpecialOffer
        // An item that is not a special offer shows the formatted sales count with "购买" and hides
        // the progress block.
        if (!hasSpecial) {
            binding.llSpecialOfferProgress.gone()
            binding.tvSales.visible()
            binding.tvSales.text = item.salesCount.formatCount() + "购买"
            return
        }
        binding.tvSales.gone()
        // A missing limit, or one above 1,000,000, hides the progress block too; the sales text is
        // already gone, so neither is shown.
        val limit = item.specialOfferLimitNum.takeIf { it != null && it <= 1_000_000 } ?: run {
            binding.llSpecialOfferProgress.gone()
            return
        }
        binding.llSpecialOfferProgress.visible()
        binding.tvSpecialOfferLimit.text = "限量 $limit"
        val desc = item.specialOfferSalesDesc ?: ""
        binding.tvSpecialOfferProgressDesc.text = desc

        val percentage = parsePercentage(item.specialOfferPercentage)
        // The 0–1 fraction becomes a 0–100 progress: "98%" gives 0.98, which gives 98; an
        // unparsable value gives 0.
        binding.specialOfferProgressBar.progress = ((percentage ?: 0f) * 100).roundToInt()
        // parsePercentage clamps to 1f, so "100", "100%" and "150" all match this exact
        // comparison.
        val green = percentage == 1.0f
        if (green) {
            binding.specialOfferProgressBar.setShowSecondProgress(true)
            binding.tvSpecialOfferProgressDesc.setTextColor(context.getResources().getColor(R.color.color_666666))
        } else if (percentage == 0f) {
            binding.specialOfferProgressBar.setShowSecondProgress(false)
            binding.tvSpecialOfferProgressDesc.setTextColor(context.getResources().getColor(R.color.color_FF3A24))
        } else {
            binding.specialOfferProgressBar.setShowSecondProgress(false)
            binding.tvSpecialOfferProgressDesc.setTextColor(context.getResources().getColor(R.color.color_FFFFFF))
        }
    }

    /**
     * Returns a fraction in 0..1, or null when the input is null, blank or not a number. "98%" and
     * "98" both give 0.98 and "0.98" stays 0.98. "1" gives 1.0 because only values above 1 are
     * divided, and "1.5" gives 0.015.
     */
    fun parsePercentage(raw: String?): Float? {
        val s = raw?.trim() ?: return null
        if (s.isEmpty()) return null
        // 支持 "98" 或 "98%" 或 "0.98"
        val v = s.removeSuffix("%")
        val f = v.toFloatOrNull() ?: return null
        return if (s.endsWith("%") || f > 1.0f) {
            // 百分比形式
            (f / 100f).coerceIn(0f, 1f)
        } else f.coerceIn(0f, 1f)
    }
}
