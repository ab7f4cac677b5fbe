/*
 * Binds a comment list for a course intro screen: a header with the comment count and current sort
 * mode, one row per comment, and an empty layout. The header data is a pair of comment count and
 * sort mode. Tapping the sort label hands its view and screen corner to the caller's
 * showSortListener, which shows the sort choices. Tapping a row's like label sends a like or
 * unlike request. Only after that request succeeds is the comment object changed in place and the
 * whole list redrawn.
 */
package com.prilalin.aobama.ui.adapter

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.prilalin.aobama.R
import com.prilalin.aobama.backend.observer.OnRequestObserver
import com.prilalin.aobama.origin.list.BaseRecyclerWithFooterAdapter
import com.pelvovel.repository.bean.response.CourseCommentB
import com.pelvovel.repository.core.RepositoryFactory
import com.pelvovel.repository.net.core.RequestBodyHelper
import com.pelvovel.universalib.ktx.DATE_FORMAT_TYPE_00
import com.pelvovel.universalib.ktx.gone
import com.pelvovel.universalib.ktx.loadUrlByCircle
import com.pelvovel.universalib.ktx.second2TimeFormat
import com.pelvovel.universalib.ktx.visible
import com.pelvovel.universalib.origin.list.BaseRecyclerViewHolder

class CourseIntroCommentAdapter(context: Context, private val showSortListener: (sortTextView: View, x: Int, y: Int) -> Unit) :
    BaseRecyclerWithFooterAdapter<Pair<Int, Int>, CourseCommentB>(context) {

    override fun getItemLayoutRes(): Int = R.layout.list_course_intro_comment_item

    override fun getHeaderLayoutRes(): Int = R.layout.list_course_intro_comment_header

    override fun getEmptyLayoutRes(): Int = R.layout.layout_list_empty

    override fun headerViewChange(holder: BaseRecyclerViewHolder) {
        // With no header data the header row is hidden. Otherwise it is made visible again, since
        // a reused view may have been hidden on an earlier bind.
        headerData?.let {
            holder.itemView.visible()
            holder.itemView.findViewById<TextView>(R.id.tv_sort).let {
                // Sort mode 1 shows 最新; any other value, including 0, shows 最热.
                it.text = if (headerData!!.second != 1) "最热" else "最新"
            }
            holder.itemView.findViewById<TextView>(R.id.tv_sort).setOnClickListener { view ->
                val location = intArrayOf(0, 0)
                view.getLocationOnScreen(location)
                // Passes the screen position of the label's bottom-right corner. For example, a
                // label at (100, 200) sized 80×40 gives (180, 240).
                val x = location[0] + view.measuredWidth
                val y = location[1] + view.measuredHeight
                showSortListener(view, x, y)
            }
            holder.itemView.findViewById<TextView>(R.id.tv_com_cnt).let {
                it.text = headerData!!.first.toString()
            }
        } ?: kotlin.run {
            holder.itemView.gone()
        }
    }

    override fun itemViewChange(holder: BaseRecyclerViewHolder, position: Int) {
        val item = getItem(position)
        with(holder.itemView) {
            findViewById<ImageView>(R.id.iv_avatar).let { imageView ->
                imageView.loadUrlByCircle(item.fromUser!!.photoUrl)
            }
            findViewById<TextView>(R.id.tv_name).let {
                it.text = item.fromUser!!.nickname
            }
            findViewById<TextView>(R.id.tv_time).let {
                it.text = item.createTime.second2TimeFormat(DATE_FORMAT_TYPE_00)
            }
            findViewById<TextView>(R.id.tv_content).let {
                it.text = item.content
            }
            findViewById<TextView>(R.id.tv_like).let {
                it.isSelected = item.isLike == 1
                // A zero count leaves the text blank rather than showing 0.
                it.text = if (item.likeCnt == 0) "" else item.likeCnt.toString()
            }
            findViewById<TextView>(R.id.tv_like).setOnClickListener {
                // The request asks for the opposite of the current state: a liked comment (isLike
                // 1) sends an unlike, and any other value sends a like.
                likeComment(item.productComId, item.isLike != 1, item)
            }
        }
    }
    private fun likeComment(comId: Int, isLike: Boolean, item: CourseCommentB) {
        // In the request body, status 1 means like and 2 means unlike.
        val stateCode = if (isLike) 1 else 2
        val body = RequestBodyHelper()
            .addRaw("productComId", comId)
            .addRaw("status", stateCode)
            .builder()
        RepositoryFactory.remote().course().likeCourseIntroComment(body)
            .subscribe(object : OnRequestObserver<String>() {
                override fun onSucceed(result: String?): Boolean {
                    item.apply {
                        // The item changes only on success, so a failed request leaves the row as
                        // it was. For example, an unliked comment with likeCnt 3 becomes 4 with
                        // isLike 1, and a later tap brings it back to 3.
                        likeCnt = if (isLike) likeCnt + 1 else likeCnt - 1
                        this.isLike = stateCode
                    }
                    // Redraws every row, including the header, because the item's position is not
                    // tracked here.
                    notifyDataSetChanged()
                    return true
                }
            })
    }
}
