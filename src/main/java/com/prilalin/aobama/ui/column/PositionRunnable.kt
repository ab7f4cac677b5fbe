/*
 * When run, selects the section tab at the stored position on the activity.
 */
package com.prilalin.aobama.ui.column

class PositionRunnable(private val activity: ColumnDetailsActivity, private val tabPos: Int) : Runnable {
    override fun run() {
        activity.onSectionTabSelected(tabPos)
    }

}
