/*
 * Invoking it also opens the fragment loader from the chapter page with 10.
 */
package com.prilalin.aobama.ui.column

import com.prilalin.aobama.utils.JumpUtils

class TopPriceRoleTenAction(private val activity: ChapterPlayPageActivity) : Function0<Unit> {
    override fun invoke() = run { JumpUtils.goFragmentLoader(activity, 10) }
}
