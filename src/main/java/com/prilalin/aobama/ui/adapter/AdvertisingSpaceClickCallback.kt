package com.prilalin.aobama.ui.adapter

import com.prilalin.library.data.HomeListBean
import unnamed.EventTracker

/**
 * Handed to addAdvImagesToFoot for the home advertising space: it receives the index of each
 * image as it is shown and reports that image's placement exposure.
 */
internal class AdvertisingSpaceClickCallback(private val item: HomeListBean?) : (Int) -> Unit {
    override fun invoke(index: Int) {
        val bean = item?.detailList?.getOrNull(index) ?: return
        EventTracker.reportPlacementExposure(
            bean.id.toString(), bean.imgUrl, bean.jumpCode, bean.jumpValue, null, (index + 3).toString(),
            "com.prilalin.aobama.ui.home.homePage.RecommendationsFragment", "云雀之家首页",
            item.moduleCode, item.moduleName, null, bean.title, null
        )
    }
}
