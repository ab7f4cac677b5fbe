/*
 * Invoking it opens the fragment loader from the chapter page with the value 9.
 */
package com.prilalin.aobama.ui.column

import com.prilalin.aobama.utils.JumpUtils

class TopPriceRoleAction(private val activity: ChapterPlayPageActivity) : Function0<Unit> {
    override fun invoke() = run { JumpUtils.goFragmentLoader(activity, 9) }
}
