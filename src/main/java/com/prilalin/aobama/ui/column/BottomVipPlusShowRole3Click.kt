/*
 * Click action that calls JumpUtils.goFragmentLoader with code 10 from the column details
 * activity.
 */
package com.prilalin.aobama.ui.column

import com.prilalin.aobama.utils.JumpUtils

class BottomVipPlusShowRole3Click(private val activity: ColumnDetailsActivity) :
    Function0<Unit> {
    override fun invoke() {
        JumpUtils.goFragmentLoader(activity, 10)
    }
}
