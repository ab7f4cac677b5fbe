/*
 * Shows each tab-list bean in a banner by loading its imgUrl into the item's image view. Clicking
 * an item opens the configured page through JumpUtils, using the fragment's context. It then
 * reports a placement click tagged "BANNER" with the bean's image, jump fields, id and title.
 */
package com.prilalin.aobama.ui.home

import com.prilalin.aobama.utils.JumpUtils
import com.prilalin.library.data.IndexInfoTabListBean
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import unnamed.EventTracker
import unnamed.loadImage
import unnamed.setDebouncedClick
import java.util.ArrayList

class MineBannerAdapter(list: ArrayList<IndexInfoTabListBean>,private val fragment: MineFragment) : BannerImageAdapter<IndexInfoTabListBean>(list) {
    override fun onBindView(holder: BannerImageHolder?, data: IndexInfoTabListBean?, position: Int, size: Int) {
        // Binding does nothing when either the holder or the data item is null.
        holder?.let { holder ->
            data?.let { bean ->
                holder.imageView.run {
                    loadImage(bean.imgUrl)
                    setDebouncedClick {
                        JumpUtils.goConfigurationPage(fragment.requireContext(),bean)
                        EventTracker.reportPlacementClick(
                            bean.imgUrl, bean.jumpCode, bean.jumpValue, bean.id.toString(),
                            null, null, null, "BANNER", bean.title, null, null
                        )
                    }
                }
            }
        }
    }


}
