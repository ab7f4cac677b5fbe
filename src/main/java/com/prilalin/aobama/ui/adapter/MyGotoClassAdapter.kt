package com.prilalin.aobama.ui.adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.QuickViewHolder
import com.pelvovel.repository.bean.response.OfflineClassModel

/**
 * The "my" page's list of offline classes to attend: one row per class, its title and then its
 * course's title.
 */
class MyGotoClassAdapter(context: Context?) : BaseQuickAdapter<OfflineClassModel, QuickViewHolder>() {

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int) = QuickViewHolder(TextView(context))

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: OfflineClassModel?) {
        (holder.itemView as TextView).text = listOfNotNull(item?.title, item?.productTitle).joinToString("  ")
    }
}
