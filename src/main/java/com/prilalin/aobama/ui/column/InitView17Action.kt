/*
 * When invoked, opens the limited-time special screen for the stored offer item's specialOfferId.
 */
package com.prilalin.aobama.ui.column

import com.prilalin.aobama.utils.JumpUtils
import com.prilalin.library.data.ActivitySpecialOfferDetailBean

class InitView17Action(private val activity: ColumnDetailsActivity, private val item: ActivitySpecialOfferDetailBean) :
    Function0<Unit> {
    override fun invoke() {
        JumpUtils.goLimitedTimeSpecial(activity, item.specialOfferId)
    }
}
