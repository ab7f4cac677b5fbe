/*
 * Loads the month list once for the screen's filter, then serves pages of daily shares for a month
 * and a sort order into listAction. Each page request is keyed "getDailyShare" in
 * combineDisposable, so a page-1 request disposes whatever is pending before it starts. The
 * observer's callbacks drive listAction's states in order: onStart shows content and a refresh or
 * loading footer, then success or failure sets the list, footer and empty or error views.
 * listAction must be set by the screen before pages are requested, or every UI call is skipped.
 */
package com.prilalin.aobama.ui.activity.presenter

import com.prilalin.aobama.backend.observer.OnRequestObserver
import com.prilalin.aobama.origin.list.RecyclerDelegate
import com.prilalin.aobama.origin.view.BasePresenter
import com.prilalin.aobama.ui.activity.DailyShareActivity
import com.pelvovel.repository.bean.base.NormalResponseB
import com.pelvovel.repository.bean.base.PageB
import com.pelvovel.repository.bean.response.DailyShareDateItemB
import com.pelvovel.repository.bean.response.DailyShareItemB
import com.pelvovel.repository.core.RepositoryFactory
import com.pelvovel.repository.net.core.CombineDisposable
import io.reactivex.disposables.Disposable

/**
 * Pages of the daily shares of a month, in the given order, into the list of the screen. Page 1 refreshes the list; a refresh
 * cancels a page that is still loading.
 */
class DailySharePresenter : BasePresenter<DailyShareActivity>() {

    /**
     * Holds the running page request under its key, so a refresh can cancel it.
     */
    private val combineDisposable = CombineDisposable()
    var listAction: RecyclerDelegate<Any, DailyShareItemB>? = null

    /** The months that have shares, for the month filter; the screen then asks for page 1. */
    fun getDateData() {
        // Asks for page 1 with a size of 100, so at most that many months reach the filter.
        RepositoryFactory.remote().course().getDailyShareDateList(1, 100)
            .subscribe(object : OnRequestObserver<PageB<DailyShareDateItemB>>(mView) {
                override fun onSucceed(result: PageB<DailyShareDateItemB>?): Boolean {
                    // A null result still builds the filter, with no months.
                    mView?.initDateView(result?.list ?: arrayListOf())
                    return true
                }
            })
    }

    fun getDailyShare(index: Int, pageSize: Int, month: String?, sortType: Int) {
        val isFirstPage = index == 1
        // A refresh drops any page request still in flight, so an older next-page result cannot be
        // appended after the new first page.
        if (isFirstPage) combineDisposable.dispose()
        // The key check on combineDisposable decides whether this request may start; when it
        // fails, nothing is sent and no UI state changes.
        if (!combineDisposable.isDisposable("getDailyShare")) return
        RepositoryFactory.remote().course().getDailySharePlayerList(index, pageSize, month, sortType)
            .subscribe(object : OnRequestObserver<PageB<DailyShareItemB>>() {
                override fun onStart(d: Disposable) {
                    super.onStart(d)
                    // The disposable is stored as soon as the subscription starts, so a later
                    // refresh can cancel this request.
                    combineDisposable.addDisposable("getDailyShare", d)
                    listAction?.showContentView()
                    // Page 1 uses the pull-to-refresh animation; later pages show the loading
                    // footer at the end of the list.
                    if (isFirstPage) listAction?.beginRefreshAnimation() else listAction?.showLoadingFooter()
                }

                override fun onSucceed(result: PageB<DailyShareItemB>?): Boolean {
                    val list = result?.list
                    if (isFirstPage) {
                        if (list.isNullOrEmpty()) {
                            listAction?.showHideFooter()
                            listAction?.showEmptyView()
                        } else {
                            listAction?.loadFirstPage(list)
                            // A short page means the end. With pageSize 20, 15 items show "no
                            // more"; exactly 20 leave the default footer, so another page may be
                            // asked for and come back empty.
                            if (list.size < pageSize) listAction?.showNotMoreFooter() else listAction?.showDefaultFooter()
                        }
                        // The refresh animation ends whether the first page was empty or not.
                        listAction?.endRefreshAnimation()
                    } else if (list.isNullOrEmpty()) {
                        // An empty later page only changes the footer and leaves the loaded items
                        // in place.
                        listAction?.showNotMoreFooter()
                    } else {
                        listAction?.loadNextPage(list)
                        listAction?.showDefaultFooter()
                    }
                    return true
                }

                override fun onFailure(code: String, result: NormalResponseB<PageB<DailyShareItemB>>): Boolean {
                    // A failed page 1 replaces the list with the error view; a failed later page
                    // keeps the items and shows an error footer.
                    if (isFirstPage) {
                        listAction?.showErrorView()
                        listAction?.showHideFooter()
                        listAction?.endRefreshAnimation()
                    } else {
                        listAction?.showErrorFooter()
                    }
                    // Returning the base result lets the base observer's failure handling still
                    // apply.
                    return super.onFailure(code, result)
                }
            })
    }
}
