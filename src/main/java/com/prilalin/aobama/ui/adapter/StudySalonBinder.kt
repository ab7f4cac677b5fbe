/*
 * Creates the study-salon section holder used by AdvertisingModuleAdapter and rebuilds its two
 * child containers on each bind. The bound HomeListBean is not read, so every bind produces the
 * same content.
 */
package com.prilalin.aobama.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.chad.library.adapter.base.BaseMultiItemAdapter
import com.prilalin.aobama.databinding.LayoutHomeStudySalonViewBinding
import com.prilalin.library.data.HomeListBean

class StudySalonBinder :
    BaseMultiItemAdapter.OnMultiItemAdapterListener<HomeListBean, AdvertisingModuleAdapter.StudySalon> {
    override fun onCreate(
        context: Context, parent: ViewGroup, viewType: Int
    ): AdvertisingModuleAdapter.StudySalon {
        val root = LayoutHomeStudySalonViewBinding.inflate(
            LayoutInflater.from(context), parent, false
        )
        return AdvertisingModuleAdapter.StudySalon(root)

    }

    override fun onBind(holder: AdvertisingModuleAdapter.StudySalon, position: Int, item: HomeListBean?) {

        holder.binding.apply {
            // Clears the children from any earlier bind first, because the holder is recycled and
            // views added to it would otherwise accumulate.
            mLinearTrainingClassRoot.removeAllViews()
            for (i in 0 until 2) {
            }

            // The second container is reset the same way as the first.
            mLinearSharonClassRoot.removeAllViews()
            for (i in 0 until 2) {
            }
        }
    }
}
