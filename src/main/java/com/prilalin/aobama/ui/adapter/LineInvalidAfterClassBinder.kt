/*
 * Creates and fills the expired-class row for AlternateInvalidAdapter, which registers it under
 * status 1. It shows the same picture, title and order fields as the waiting row, plus a type tag,
 * and has no waitlist or companion views.
 */
package com.prilalin.aobama.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.chad.library.adapter.base.BaseMultiItemAdapter
import com.prilalin.aobama.databinding.LayoutLineInvalidAfterClassItemViewBinding
import com.prilalin.library.data.TraineeReplenishItemBean
import unnamed.DensityUtils
import unnamed.loadBlurImage

class LineInvalidAfterClassBinder :
    BaseMultiItemAdapter.OnMultiItemAdapterListener<TraineeReplenishItemBean, AlternateInvalidAdapter.LineInvalidAfterClassModule> {
    override fun onCreate(
        context: Context, parent: ViewGroup, viewType: Int
    ): AlternateInvalidAdapter.LineInvalidAfterClassModule {
        // Inflates with parent.context rather than the context argument. The view is not attached
        // here.
        val root = LayoutLineInvalidAfterClassItemViewBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return AlternateInvalidAdapter.LineInvalidAfterClassModule(root)
    }

    override fun onBind(
        holder: AlternateInvalidAdapter.LineInvalidAfterClassModule, position: Int,
        item: TraineeReplenishItemBean?
    ) {
        // A null item leaves the holder's previous content in place.
        if (item == null) return

        holder.binding.apply {
            imageGs.loadBlurImage(item.picPath, DensityUtils.dp2px(8))

            tvTitle.text = item.title
            tvName.text = item.traineeName
            tvOrderNumber.text = "单号 ${item.no}"
            tvDateAddress.text = item.scheduleName

            // The tag text is taken directly from the item's type field.
            tvNameTag.text = item.type

        }
    }
}
