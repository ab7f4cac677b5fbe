/*
 * Serves pages of free courses into listAction, with page 1 acting as a refresh. Requests are
 * keyed "getFreeCourseList" in combineDisposable, and a page-1 call disposes any pending one
 * first. Callbacks drive listAction in order: onStart, then onSucceed or onFailure. Page 1 also
 * hands the total course count to the adapter's header.
 */
package com.prilalin.aobama.ui.activity.presenter

import com.prilalin.aobama.backend.observer.OnRequestObserver
import com.prilalin.aobama.origin.list.RecyclerDelegate
import com.prilalin.aobama.origin.view.BasePresenter
import com.prilalin.aobama.ui.activity.FreeCourseListActivity
import com.pelvovel.repository.bean.base.NormalResponseB
import com.pelvovel.repository.bean.base.PageB
import com.pelvovel.repository.bean.response.CourseItemB
import com.pelvovel.repository.core.RepositoryFactory
import com.pelvovel.repository.net.core.CombineDisposable
import io.reactivex.disposables.Disposable

/**
 * Pages of the free courses, into the list of the screen. Page 1 refreshes the list; a refresh
 * cancels a page that is still loading.
 */
class FreeCourseListPresenter : BasePresenter<FreeCourseListActivity>() {

    private val combineDisposable = CombineDisposable()
    /**
     * Set by the screen; while it is null, results arrive but nothing on screen changes.
     */
    var listAction: RecyclerDelegate<Int, CourseItemB>? = null

    fun getFreeCourseList(index: Int, pageSize: Int) {
        val isFirstPage = index == 1
        if (isFirstPage) combineDisposable.dispose()
        // When the key check fails, the method returns without a request.
        if (!combineDisposable.isDisposable("getFreeCourseList")) return
        // The repository takes the page size first and the page index second, the reverse of this
        // method's parameters.
        RepositoryFactory.remote().course().getFreeCourseList(pageSize, index)
            .subscribe(object : OnRequestObserver<PageB<CourseItemB>>() {
                override fun onStart(d: Disposable) {
                    super.onStart(d)
                    // Registering the disposable under the key is what lets the next refresh
                    // cancel this page.
                    combineDisposable.addDisposable("getFreeCourseList", d)
                    listAction?.showContentView()
                    if (isFirstPage) listAction?.beginRefreshAnimation() else listAction?.showLoadingFooter()
                }

                override fun onSucceed(result: PageB<CourseItemB>?): Boolean {
                    val list = result?.list
                    if (isFirstPage) {
                        // The header count is set on every page 1, even an empty one; a missing
                        // page object gives 0.
                        listAction?.adapter?.setHeaderDataToAdapter(result?.page?.total_count ?: 0)
                        if (list.isNullOrEmpty()) {
                            listAction?.showHideFooter()
                            listAction?.showEmptyView()
                        } else {
                            listAction?.loadFirstPage(list)
                            // For example, with pageSize 10, 7 courses end the list with "no
                            // more", while 10 leave room for a next page.
                            if (list.size < pageSize) listAction?.showNotMoreFooter() else listAction?.showDefaultFooter()
                        }
                        listAction?.endRefreshAnimation()
                    } else if (list.isNullOrEmpty()) {
                        // An empty later page marks the end without clearing what is shown.
                        listAction?.showNotMoreFooter()
                    } else {
                        listAction?.loadNextPage(list)
                        listAction?.showDefaultFooter()
                    }
                    return true
                }

                override fun onFailure(code: String, result: NormalResponseB<PageB<CourseItemB>>): Boolean {
                    // Only page 1 failures swap in the error view and stop the refresh animation.
                    if (isFirstPage) {
                        listAction?.showErrorView()
                        listAction?.showHideFooter()
                        listAction?.endRefreshAnimation()
                    } else {
                        listAction?.showErrorFooter()
                    }
                    // The base observer's result is passed back unchanged.
                    return super.onFailure(code, result)
                }
            })
    }
}
