/*
 * Binds category banner items to a Banner carousel. Each page loads the item's image. A debounced
 * tap opens the configured page through JumpUtils and then reports a placement click to
 * EventTracker. The tracker call gets the image URL, jump code and jump value after they pass
 * through the fragment's sanitizeForward, along with fixed page and slot labels.
 */
package com.prilalin.aobama.ui.home

import com.prilalin.library.data.IndexInfoTabListBean
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import com.prilalin.aobama.utils.JumpUtils
import unnamed.EventTracker
import unnamed.ImageLoadUtils
import unnamed.setOnDelayedClick

// 辅助类：Banner适配器
class MallBannerAdapter(
    list: ArrayList<IndexInfoTabListBean>,
    private val fragment: MallReconstructionFragment,
) : BannerImageAdapter<IndexInfoTabListBean>(list) {
    override fun onBindView(
        holder: BannerImageHolder?,
        bean: IndexInfoTabListBean?,
        position: Int,
        size: Int
    ) {
        // A missing holder, image view or bean leaves the page unbound.
        holder?.imageView?.let { imageView ->
            bean ?: return

            // Img
            ImageLoadUtils.loadImage(imageView, bean.imgUrl, false)
            // Click
            imageView.setOnDelayedClick {
                JumpUtils.goConfigurationPage(fragment.requireContext(), bean)

                // The tracker gets a one-based slot, so the first banner (position 0) is reported
                // as "1".
                EventTracker.reportPlacementClick(
                    MallReconstructionFragment.sanitizeForward(fragment, bean.imgUrl),
                    MallReconstructionFragment.sanitizeForward(fragment, bean.jumpCode),
                    MallReconstructionFragment.sanitizeForward(fragment, bean.jumpValue),
                    (position + 1).toString(),
                    bean.id.toString(),
                    "com.prilalin.aobama.ui.home.MallReconstructionFragment",
                    "示例应用心选商城页面",
                    "indexInfoBannerList",
                    "轮播图",
                    "商城重构轮播图",
                    bean.title
                )
            }
        }
    }
}
