/*
 * Reloads the column detail through the activity's view model, passing the activity's refresh
 * layout and current column id.
 */
package com.prilalin.aobama.ui.column

class ColumnRefreshCallback(private val activity: ColumnDetailsActivity) : Function0<Unit> {
    override fun invoke() {
        activity.mViewModel.fetchColumnDetail(activity, activity.colDetailDataBinding.mSmartRefresh, activity.columnId)
    }
}
