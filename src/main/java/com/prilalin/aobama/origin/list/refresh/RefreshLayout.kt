/*
 * Pull-to-refresh contract: a pull callback plus spinner start and stop.
 */
package com.prilalin.aobama.origin.list.refresh

interface RefreshLayout {
    var onHeaderRefreshListener: (() -> Unit)?
    fun beginRefreshAnimation()
    fun endRefreshAnimation()
}
