package com.prilalin.aobama.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.chad.library.adapter.base.BaseMultiItemAdapter
import com.prilalin.aobama.databinding.LayoutHomeErrorViewBinding
import com.prilalin.library.data.TraineeReplenishItemBean

/**
 * Used for any status other than 0 or 1. It shows the static error layout.
 */
class UnknownStateBinder :
    BaseMultiItemAdapter.OnMultiItemAdapterListener<TraineeReplenishItemBean, AlternateInvalidAdapter.UnknownState> {
    override fun onCreate(
        context: Context, parent: ViewGroup, viewType: Int
    ): AlternateInvalidAdapter.UnknownState {
        val root = LayoutHomeErrorViewBinding.inflate(
            LayoutInflater.from(context),
            parent, false
        )
        return AlternateInvalidAdapter.UnknownState(root)
    }

    /**
     * Nothing is bound, so every unknown row looks the same whatever the item holds.
     */
    override fun onBind(holder: AlternateInvalidAdapter.UnknownState, position: Int, item: TraineeReplenishItemBean?) {

    }
}
