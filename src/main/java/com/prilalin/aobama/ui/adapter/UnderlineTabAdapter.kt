/*
 * Renders a row of tabs, each a third of the screen width after a 46dp margin. Each tab shows a
 * title with an optional count and switches colour, weight and underline according to the item's
 * isChoose flag. textSize is fixed for each adapter instance and applied on every bind.
 */
package com.prilalin.aobama.ui.adapter

import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.prilalin.aobama.R
import com.prilalin.aobama.databinding.LayoutUnderlineTabBinding
import com.prilalin.library.data.OnLinClassOrderBean
import unnamed.DensityUtils
import unnamed.ScreenUtils
import unnamed.gone
import unnamed.visible

/**
 * TextView's textSize setter reads this value as scaled pixels, so the default of 16 means 16sp.
 */
class UnderlineTabAdapter(private val textSize: Int = 16) :
    BaseQuickAdapter<OnLinClassOrderBean, UnderlineTabAdapter.VH>() {

    override fun onBindViewHolder(holder: VH, position: Int, bean: OnLinClassOrderBean?) {

        bean?.let { itBean ->

            holder.binding.mLinearTab.apply {
                val cl = layoutParams
                // Three tabs share the width left after 46dp. With a 1080px screen and dp2px(46) =
                // 138, each tab is (1080-138)/3 = 314px.
                val tabWidth = (ScreenUtils.getScreenWidth(context) - DensityUtils.dp2px(46)) / 3
                cl.width = tabWidth
                layoutParams = cl
            }

            holder.binding.tvTitle.textSize = textSize.toFloat()

            // A count of zero or less is hidden. For example, title "A" with numb 3 shows "A·3",
            // while numb 0 shows just "A".
            if (itBean.numb > 0) {

                holder.binding.tvTitle.text = itBean.title + "·" + itBean.numb
            } else {

                holder.binding.tvTitle.text = itBean.title
            }

            // Both branches set the line, the colour and the typeface, so a recycled tab never
            // keeps the previous item's selected style.
            if (itBean.isChoose) {

                holder.binding.bgLine.visible()
                holder.binding.tvTitle.apply {
                    setTextColor(resources.getColor(R.color.color_222222))
                    typeface = Typeface.DEFAULT_BOLD
                }

            } else {

                holder.binding.bgLine.gone()
                holder.binding.tvTitle.apply {
                    setTextColor(resources.getColor(R.color.color_666666))
                    typeface = Typeface.DEFAULT
                }

            }
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

    class VH(
        parent: ViewGroup,
        val binding: LayoutUnderlineTabBinding = LayoutUnderlineTabBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
    ) : RecyclerView.ViewHolder(binding.root)
}
