/*
 * Click action that calls JumpUtils.goFragmentLoader with code 9 from the column details activity.
 */
package com.prilalin.aobama.ui.column

import com.prilalin.aobama.utils.JumpUtils

class BottomVipPlusShowRole2Click(private val activity: ColumnDetailsActivity) :
    Function0<Unit> {
    override fun invoke() {
        JumpUtils.goFragmentLoader(activity, 9)
    }
}
