/*
 * Opens the buy page for the clicked group entry, passing the activity's market id, discount type
 * and that group's applyId.
 */
package com.prilalin.aobama.ui.activity

import android.view.View
import com.pelvovel.repository.bean.response.CourseMarketInfoB

internal class GroupBuyClickListener(private val activity: OfflineCourseDetailActivity, private val item: Any) : View.OnClickListener {
    override fun onClick(v: View) {
        // item must be a GroupListBean or the cast throws.
        activity.gotoBuyPage(activity.marketId, activity.discountType, (item as CourseMarketInfoB.GrouponBean.GroupListBean).applyId)
    }
}
