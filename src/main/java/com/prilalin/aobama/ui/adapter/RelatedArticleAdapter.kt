/*
 * Binds related-article rows in a footer-capable list adapter. Each row shows a rounded cover, the
 * title, the share count and the view count. A click opens the article detail using the adapter's
 * productId and the row's documentId.
 */
package com.prilalin.aobama.ui.adapter

import android.content.Context
import com.prilalin.aobama.R
import com.prilalin.aobama.origin.list.BaseRecyclerWithFooterAdapter
import com.prilalin.aobama.utils.UIHelper
import com.pelvovel.repository.bean.response.RelatedArticleItemB
import com.pelvovel.universalib.ktx.loadUrlByRound
import com.pelvovel.universalib.origin.list.BaseRecyclerViewHolder
import kotlinx.android.synthetic.main.list_related_article.view.*

class RelatedArticleAdapter(context: Context, val productId: Int) :
    BaseRecyclerWithFooterAdapter<Any, RelatedArticleItemB>(context) {

    override fun itemViewChange(holder: BaseRecyclerViewHolder, position: Int) {
        val item = getItem(position)

        holder.itemView.apply {
            iv_cover.loadUrlByRound(item.cover, 4)
            tv_title.text = item.title
            tv_share_cnt.text = item.shareCnt.toString()
            tv_look_cnt.text = item.lookCnt.toString()

            // productId comes from the constructor and is the same for every row; only documentId
            // changes per item.
            setOnClickListener {
                UIHelper.gotoRelatedArticleDetailActivity(mContext, productId, item.documentId)
            }
        }
    }

    override fun getItemLayoutRes(): Int = R.layout.list_related_article
}
