/*
 * Binds a product card sized to half the screen width minus 45dp, with a square image of that same
 * size. The title is set to fixed text, and two colored text tags are added to it.
 */
package com.prilalin.aobama.ui.adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.QuickViewHolder
import com.prilalin.aobama.R
import com.makeramen.roundedimageview.RoundedImageView
import com.view.text.addTextTag
import unnamed.ScreenUtils
import unnamed.dp
import unnamed.sp

class GoodsListAdapter : BaseQuickAdapter<String, QuickViewHolder>() {

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
        return QuickViewHolder(R.layout.layout_adapter_goods_list_view, parent)
    }

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: String?) {
        val mLinearGoods = holder.getView<LinearLayout>(R.id.mLinear)
        val params = mLinearGoods.layoutParams
        // Integer division rounds down. If the screen is 1080 px wide and 45.dp is 135 px, each
        // card is (1080 − 135) / 2 = 472 px wide.
        params.width = (ScreenUtils.getScreenWidth(mLinearGoods.context) - 45.dp) / 2
        mLinearGoods.layoutParams = params

        // 设置产品图片高度和宽对齐
        val image = holder.getView<RoundedImageView>(R.id.iv_avatar)
        // The cast requires the image's parent to be a LinearLayout; any other parent type throws
        // a ClassCastException.
        val linearLayoutParams = image.layoutParams as LinearLayout.LayoutParams
        linearLayoutParams.width = (ScreenUtils.getScreenWidth(image.context) - 45.dp) / 2
        // Height uses the same value as width, so the image is square and matches the card width.
        linearLayoutParams.height = (ScreenUtils.getScreenWidth(image.context) - 45.dp) / 2
        image.layoutParams = linearLayoutParams

        val tvTitle = holder.getView<TextView>(R.id.tvTitle)
        tvTitle.text = "荣耀V40轻奢版 5G 超级快充 6400万超清四摄 8GB+128GB钛空银 移动联通电信5G"

        // Adds a red "热卖" tag with 3dp corners and 10sp text.
        tvTitle.addTextTag {
            setText("热卖")
            backgroundColor = tvTitle.context.resources.getColor(R.color.color_FE3C45)
            cornerRadius = 3.dp.toFloat()
            paddingStart = 3.dp
            paddingEnd = 3.dp
            paddingTop = 1.dp
            paddingBottom = 1.dp
            textSize = 10.sp.toFloat()
        }
        // Adds a green "新品" tag styled like the first, with an extra 5dp margin on each side to
        // space it from its neighbors.
        tvTitle.addTextTag {
            setText("新品")
            backgroundColor = tvTitle.context.resources.getColor(R.color.color_00BE00)
            cornerRadius = 3.dp.toFloat()
            paddingStart = 3.dp
            paddingEnd = 3.dp
            paddingTop = 1.dp
            paddingBottom = 1.dp
            textSize = 10.sp.toFloat()
            marginStart = 5.dp
            marginEnd = 5.dp
        }


    }
}
