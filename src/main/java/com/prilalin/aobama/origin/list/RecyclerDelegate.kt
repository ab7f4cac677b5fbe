/*
 * Implements UniversalListAction by sending page states to a MultiplyStateView, refresh animation
 * to a RefreshLayout, and footer states and data to the adapter. Each of these targets may be
 * null, in which case the call does nothing. The init block installs a default layout manager and
 * the adapter only where none is set. mPage is set to 2 by loadFirstPage and rises by one with
 * each non-empty loadNextPage.
 */
package com.prilalin.aobama.origin.list

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.prilalin.aobama.origin.list.refresh.RefreshLayout
import com.pelvovel.universalib.origin.list.layoutmanager.WrapContentLinearLayoutManger
import com.pelvovel.universalib.view.widget.MultiplyStateView

/**
 * Joins a list adapter with its state view and pull-to-refresh layout, and keeps the page to
 * request next: pulling the header asks for the first page, scrolling to the footer for the next.
 */
class RecyclerDelegate<H, E>(
    val context: Context?,
    private val stateView: MultiplyStateView?,
    private val refreshLayout: RefreshLayout?,
    recyclerView: RecyclerView,
    val adapter: BaseRecyclerWithFooterAdapter<H, E>?
) : UniversalListAction<E> {

    interface OnRecyclerDelegateActionListener {
        fun beginHeaderRefreshing()
        fun beginLoadNextPage()
    }

    /**
     * Starting from defaultPage 1: loading page one leaves mPage at 2, and two non-empty next
     * pages raise it to 4. clearContent sets it back to 1.
     */
    val defaultPage = 1
    val mPageSize = 10
    var mPage = defaultPage
        /**
         * Only this class's own methods change the page.
         */
        private set
    private var listener: OnRecyclerDelegateActionListener? = null

    init {
        // An existing layout manager or adapter is kept, so a caller can set its own before
        // building the delegate.
        if (recyclerView.layoutManager == null) recyclerView.layoutManager = WrapContentLinearLayoutManger(recyclerView.context)
        if (recyclerView.adapter == null) recyclerView.adapter = adapter
        // The listener is read when the refresh happens, so setting it after construction still
        // takes effect.
        refreshLayout?.onHeaderRefreshListener = { listener?.beginHeaderRefreshing() }
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(view: RecyclerView, dx: Int, dy: Int) {
                val footerState = adapter?.mState ?: return
                // A load starts only when a downward scroll (dy > 0) can go no further, the footer
                // is Idle and the list has items. Any other footer state blocks it, so setting the
                // footer to Loading before requesting stops repeated calls.
                if (dy > 0 && !view.canScrollVertically(1) && footerState == BaseRecyclerWithFooterAdapter.State.Idle
                    && adapter.dataList.isNotEmpty()) listener?.beginLoadNextPage()
            }
        })
    }

    fun setOnRecyclerDelegateActionListener(listener: OnRecyclerDelegateActionListener) {
        this.listener = listener
    }

    fun clearContent() {
        mPage = defaultPage
        adapter?.setDataToAdapter(null)
    }

    override fun showContentView() {
        stateView?.viewState = MultiplyStateView.VIEW_STATE_CONTENT
    }

    override fun showEmptyView() {
        stateView?.viewState = MultiplyStateView.VIEW_STATE_EMPTY
    }

    /** Shows the list's own empty row, height pixels tall, in place of the items. */
    fun showEmptyView(height: Int) {
        adapter?.showEmpty(height)
    }

    override fun showErrorView() {
        stateView?.viewState = MultiplyStateView.VIEW_STATE_ERROR
    }

    override fun beginRefreshAnimation() {
        refreshLayout?.beginRefreshAnimation()
    }

    override fun endRefreshAnimation() {
        refreshLayout?.endRefreshAnimation()
    }

    override fun showLoadingFooter() {
        adapter?.mState = BaseRecyclerWithFooterAdapter.State.Loading
    }

    override fun showDefaultFooter() {
        adapter?.mState = BaseRecyclerWithFooterAdapter.State.Idle
    }

    override fun showNotMoreFooter() {
        adapter?.mState = BaseRecyclerWithFooterAdapter.State.TheEnd
    }

    override fun showHideFooter() {
        adapter?.mState = BaseRecyclerWithFooterAdapter.State.Hide
    }

    override fun showErrorFooter() {
        adapter?.mState = BaseRecyclerWithFooterAdapter.State.ERROR
    }

    override fun loadFirstPage(list: List<E>?) {
        // The list replaces the adapter's data, and mPage becomes 2 whether or not the list is
        // empty.
        adapter?.setDataToAdapter(list)
        mPage = defaultPage + 1
    }

    override fun loadNextPage(list: List<E>?) {
        // A null or empty page leaves the data and mPage unchanged, so the next request asks for
        // the same page again.
        if (list.isNullOrEmpty()) return
        adapter?.dataList?.addAll(list)
        // notifyDataSetChanged rebinds every row, not only the appended range.
        adapter?.notifyDataSetChanged()
        mPage++
    }
}
