/*
 * Binds the home daily-share card: a vertical list of teachers, each row holding its own vertical
 * list of audio items, plus a "more" link to the full daily-share screen. onItemChange builds a
 * fresh ListAdapter on every bind. ListAdapter's row binding in turn builds a VoiceListAdapter for
 * that row and then hands it the row's teacher info. VoiceListAdapter reads that teacher info only
 * when an item is clicked, to give the global audio player an image URL.
 */
package com.prilalin.aobama.ui.adapter.viewholder

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.prilalin.aobama.R
import com.prilalin.aobama.utils.QiNiuPlayerCenter
import com.prilalin.aobama.utils.UIHelper
import com.jh.qiniuplayer.util.GlobalAudioPlayer
import com.pelvovel.repository.bean.bean.HomeDailyShareB
import com.pelvovel.universalib.ktx.gone
import com.pelvovel.universalib.ktx.loadUrlByCircle
import com.pelvovel.universalib.ktx.toastFail
import com.pelvovel.universalib.ktx.visible
import com.pelvovel.universalib.origin.list.BaseRecyclerAdapter
import com.pelvovel.universalib.origin.list.BaseRecyclerViewHolder

class HomeDailyShareViewHolder(view: View) : BaseRecyclerViewHolder(view) {

    fun onItemChange(item: HomeDailyShareB, position: Int) {

        // A new layout manager and adapter are created on each bind, so a recycled holder's old
        // list is replaced outright rather than updated.
        itemView.findViewById<RecyclerView>(R.id.rv_list).layoutManager =
            LinearLayoutManager(itemView.context, LinearLayoutManager.VERTICAL, false)
        val adapter = ListAdapter(itemView.context)
        itemView.findViewById<RecyclerView>(R.id.rv_list).adapter = adapter
        adapter.setDataToAdapter(item.shareList)

        itemView.findViewById<TextView>(R.id.tv_more).setOnClickListener {
            UIHelper.gotoDailyShareActivity(itemView.context)
        }
    }

    inner class ListAdapter(context: Context) :
        BaseRecyclerAdapter<Any, HomeDailyShareB.ShareBean>(context) {

        override fun getItemLayoutRes() = R.layout.list_home_daily_share_item

        override fun itemViewChange(holder: BaseRecyclerViewHolder, position: Int) {
            // Each row is cast to ShareBean. The teacher fields are read null-safely, so a missing
            // teacherInfo passes null to the photo loader and leaves both texts empty instead of
            // throwing.
            val item: HomeDailyShareB.ShareBean = getItem(position) as HomeDailyShareB.ShareBean

            holder.itemView.findViewById<ImageView>(R.id.iv_teacher_photo).loadUrlByCircle(item.teacherInfo?.headUrl)
            holder.itemView.findViewById<TextView>(R.id.tv_teacher_name).text = item.teacherInfo?.name
            holder.itemView.findViewById<TextView>(R.id.tv_teacher_intro).text = item.teacherInfo?.intro

            holder.itemView.findViewById<RecyclerView>(R.id.rv_voice_list).layoutManager =
                LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false)
            val adapter = VoiceListAdapter(itemView.context)
            holder.itemView.findViewById<RecyclerView>(R.id.rv_voice_list).adapter = adapter
            adapter.setDataToAdapter(item.list)
            // teacherInfo is set after the data, which works because it is read only inside click
            // listeners, never during binding.
            adapter.teacherInfo = item.teacherInfo
        }
    }

    inner class VoiceListAdapter(context: Context) :
        BaseRecyclerAdapter<Any, HomeDailyShareB.ShareBean.ListBean>(context) {

        override fun getItemLayoutRes() = R.layout.list_home_daily_share_voice_item

        /**
         * Teacher of the enclosing row. When it is absent, a click sends an empty string to the
         * player as the image URL.
         */
        var teacherInfo: HomeDailyShareB.ShareBean.TeacherInfoBean? = null

        override fun itemViewChange(holder: BaseRecyclerViewHolder, position: Int) {
            val item: HomeDailyShareB.ShareBean.ListBean =
                getItem(position) as HomeDailyShareB.ShareBean.ListBean

            holder.itemView.findViewById<TextView>(R.id.tv_name).text = item.content
            // Only isTrial == 1 shows the trial tag. Any other value hides it, which also clears a
            // tag left visible by a recycled row.
            if (item.isTrial == 1) {
                holder.itemView.findViewById<TextView>(R.id.tv_trial_tag).visible()
            } else {
                holder.itemView.findViewById<TextView>(R.id.tv_trial_tag).gone()
            }

            holder.itemView.setOnClickListener {
                // With an empty audio URL the click ends after the failure toast, so neither
                // playback nor the statistics call runs.
                if (item.audioUrl == "") {
                    toastFail(mContext, "音频地址获取失败")
                    return@setOnClickListener
                }

                GlobalAudioPlayer.mInstance.setAudioDataAndPlay(item.detailId,
                    item.content,
                    item.audioUrl,
                    teacherInfo?.headUrl ?: "",
                    false)

                // Statistics are recorded only after playback was requested, keyed by the item's
                // product id and detail id.
                QiNiuPlayerCenter.setCourseStatisticInfo(
                    item.productId,
                    item.detailId
                )
            }
        }
    }
}
