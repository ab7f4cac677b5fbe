/*
 * Binds each ServiceModel to a row with its title, icon, an optional tip button and the model's
 * own click handler. All of these are taken from the item on every bind.
 */
package com.prilalin.aobama.ui.adapter

import android.content.Context
import android.text.TextUtils
import android.view.ViewGroup
import android.widget.Button

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.QuickViewHolder
import com.prilalin.aobama.R
import com.pelvovel.repository.bean.bean.ServiceModel
import com.pelvovel.universalib.ktx.gone
import com.pelvovel.universalib.ktx.visible

class ServiceAdapter(dataList: ArrayList<ServiceModel>) :
        BaseQuickAdapter<ServiceModel, QuickViewHolder>(dataList) {
    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int) = QuickViewHolder(R.layout.item_service, parent)

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: ServiceModel?) {
        // A null item returns early, so the recycled row keeps whatever it showed before.
        item ?: return
        val button = holder.getView<Button>(R.id.btn_tip)
        val itemView = holder.itemView
        holder.setText(R.id.tv_service_name, item.title)
        holder.setImageResource(R.id.iv_icon, item.drawableRes)

        // Both branches set visibility because a reused row may still show the previous item's
        // tip; a null or empty tip hides the button.
        if (!TextUtils.isEmpty(item.tip)) {
            button.visible()
            button.text = item.tip
        } else {
            button.gone()
        }
        itemView.setOnClickListener(item.onClick)
    }
}
