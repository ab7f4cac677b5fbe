package com.prilalin.aobama.origin.list

/**
 * What a presenter may do with a paged list while a page loads.
 */
interface UniversalListAction<E> {
    fun showContentView()
    fun showEmptyView()
    fun showErrorView()
    fun beginRefreshAnimation()
    fun endRefreshAnimation()
    fun showLoadingFooter()
    fun showDefaultFooter()
    fun showNotMoreFooter()
    fun showHideFooter()
    fun showErrorFooter()
    fun loadFirstPage(list: List<E>?)
    fun loadNextPage(list: List<E>?)
}
