/*
 * Binds study-history rows, where each StudyingItemB shows a cover, a title and a studied/total
 * lesson count. Tapping a row opens the course intro or the current lesson, with the same routing
 * as HomeStudyingAdapter but without tags or a footer.
 */
package com.prilalin.aobama.ui.adapter

import android.content.Context
import com.prilalin.aobama.R
import com.prilalin.aobama.origin.view.BaseViewActivity
import com.prilalin.aobama.utils.UIHelper
import com.pelvovel.repository.bean.response.StudyingItemB
import com.pelvovel.universalib.ktx.loadUrl
import com.pelvovel.universalib.origin.list.BaseRecyclerAdapter
import com.pelvovel.universalib.origin.list.BaseRecyclerViewHolder
import kotlinx.android.synthetic.main.list_mine_history.view.*

class MineHistoryAdapter(context: Context) : BaseRecyclerAdapter<Any, StudyingItemB>(context) {

    override fun itemViewChange(holder: BaseRecyclerViewHolder, position: Int) {
        val item = getItem(position)
        holder.itemView.run {
            iv_image_1.loadUrl(item.picPath)
            tv_title_1.text = item.title
            // Shows lesson progress, so studySchedule 3 of totalCnt 12 reads "3讲/12讲".
            tv_price_1.text = "${item.studySchedule}讲/${item.totalCnt}讲"
            setOnClickListener {
                // A value of -1 means there is no current lesson, so the intro page opens by pid.
                // Both casts require a BaseViewActivity context.
                if (item.currentDetailId == -1) {
                    UIHelper.gotoCourseIntroActivity(context as BaseViewActivity,item.pid)
                } else {
                    UIHelper.gotoCourseDetailActivity(context as BaseViewActivity,item.currentDetailId)
                }
            }
        }
    }

    override fun getItemLayoutRes(): Int {
        return R.layout.list_mine_history
    }
}
