/*
 * Lists interest tags, each tinted with a color looked up from its name. Each tag has a remove
 * button that hands the tag back through onRemoveClick. Header and empty-state layouts are
 * supplied as well.
 */
package com.prilalin.aobama.ui.adapter

import android.content.Context
import com.prilalin.aobama.R
import com.prilalin.aobama.utils.InterestLabelUtil
import com.pelvovel.repository.bean.response.InterestTagB
import com.pelvovel.universalib.origin.list.BaseRecyclerAdapter
import com.pelvovel.universalib.origin.list.BaseRecyclerViewHolder
import kotlinx.android.synthetic.main.list_interst_tag_item.view.*

class InterestTagAdapter(context: Context,val onRemoveClick:(InterestTagB)->Unit) : BaseRecyclerAdapter<Any, InterestTagB>(context) {

    override fun itemViewChange(holder: BaseRecyclerViewHolder, position: Int) {
        val item = getItem(position)
        holder.itemView.run {
            // A null name is looked up as an empty string, and the same color tints both the
            // border strip and the text.
            val tagColor = InterestLabelUtil.getLabelColor(item.name?:"")
            tv_tag_color_border.setBackgroundColor(tagColor)
            tv_tag_text.text = item.name
            tv_tag_text.setTextColor(tagColor)
            // The callback receives the item itself rather than its position.
            iv_remove.setOnClickListener {
                onRemoveClick(item)
            }
        }
    }

    override fun getItemLayoutRes(): Int {
        return R.layout.list_interst_tag_item
    }

    override fun getHeaderLayoutRes(): Int {
        return R.layout.list_interst_tag_header
    }

    override fun getEmptyLayoutRes(): Int {
        return R.layout.list_interst_tag_empty
    }
}
