/*
 * Loads the dates of an offline course for one product, page by page, and shows only entries whose
 * type is 1 through a RecyclerDelegate. getOfflineCourseDateList sends the request, and its
 * observer filters each server page, fills the list and sets the footer. When a later page filters
 * to nothing but came back full, the observer calls getOfflineCourseDateList again for the next
 * server page. skippedPages, reset on every first-page load, keeps the list's page index apart
 * from the server's page number. The CombineDisposable holds the request handle under one key.
 */
package com.prilalin.aobama.ui.activity.presenter

import com.prilalin.aobama.backend.observer.OnRequestObserver
import com.prilalin.aobama.origin.list.RecyclerDelegate
import com.prilalin.aobama.origin.view.BasePresenter
import com.prilalin.aobama.ui.activity.ChooseOfflineFormDateActivity
import com.pelvovel.repository.bean.base.NormalResponseB
import com.pelvovel.repository.bean.base.PageB
import com.pelvovel.repository.bean.response.OfflineDateB
import com.pelvovel.repository.core.RepositoryFactory
import com.pelvovel.repository.net.core.CombineDisposable

import io.reactivex.disposables.Disposable

class ChooseOfflineFormDatePresenter : BasePresenter<ChooseOfflineFormDateActivity>() {

    /**
     * 线下课程日期列表组件接口
     */
    var listAction: RecyclerDelegate<Any, OfflineDateB>? = null

    private val combineDisposable = CombineDisposable()

    /**
     * Server pages passed over because none of their dates has type 1; the list's own page count
     * moves only with the pages it shows.
     */
    private var skippedPages = 0

    /**
     * index is the list's own page number, starting at 1. The server page asked for is index plus
     * skippedPages.
     */
    fun getOfflineCourseDateList(productId: Int, index: Int, pageSize: Int) {

        val isFirstPage = index == 1
        if (isFirstPage) {
            combineDisposable.dispose()
            // Reset with the refresh, so a first-page load always asks the server for page 1 (1 +
            // 0).
            skippedPages = 0
        }


        if (!combineDisposable.isDisposable("getOfflineCourseDateList")) {
            return
        }


        // Example with pageSize 10: after one empty server page has been passed over, skippedPages
        // is 1, so the list's page 3 is fetched as server page 4.
        RepositoryFactory.remote().course().getOfflineCourseDate(index + skippedPages, pageSize, productId)
            .subscribe(object : OnRequestObserver<PageB<OfflineDateB>>() {

                override fun onStart(d: Disposable) {
                    super.onStart(d)
                    combineDisposable.addDisposable("getOfflineCourseDateList", d)
                    listAction?.showContentView()
                    if (isFirstPage) {
                        listAction?.beginRefreshAnimation()
                    } else {
                        listAction?.showLoadingFooter()
                    }
                }

                override fun onSucceed(originResult: PageB<OfflineDateB>?): Boolean {

                    // A null server list stays null through the safe calls, and isNullOrEmpty
                    // treats it like an empty one.
                    val list = originResult?.list?.filter {
                        it.type == 1
                    }

                    if (isFirstPage) {
                        if (list.isNullOrEmpty()) {
                            // A first page with no type-1 dates only hides the footer; it shows no
                            // empty view and fetches no further page.
                            listAction?.showHideFooter()
                        } else {
                            listAction?.loadFirstPage(list)
                            // The size check counts items returned by the server, before filtering.
                            if ((originResult?.list?.size ?: 0) < pageSize) {
                                this@ChooseOfflineFormDatePresenter.listAction?.showNotMoreFooter()
                            } else {
                                this@ChooseOfflineFormDatePresenter.listAction?.showDefaultFooter()
                            }
                        }

                    } else {
                        if (list.isNullOrEmpty()) {
                            // Example with pageSize 10: a later server page of 6 items, none of
                            // type 1, ends the list with the not-more footer.
                            if ((originResult?.list?.size ?: 0) < pageSize) {
                                listAction?.showNotMoreFooter()
                            } else {
                                // A full page: the server may have more, so this one is passed
                                // over and the next asked for.
                                skippedPages++
                                getOfflineCourseDateList(productId, index, pageSize)
                            }
                        } else {
                            // Filtered pages can hold fewer than pageSize items, so a later page
                            // with items always keeps the default footer.
                            listAction?.loadNextPage(list)
                            listAction?.showDefaultFooter()
                        }
                    }
                    return true
                }

                override fun onFinish() {
                    super.onFinish()
                    // The refresh animation is ended here for every request that reaches onFinish,
                    // later pages included.
                    listAction?.endRefreshAnimation()
                }

                override fun onFailure(message: String, code: NormalResponseB<PageB<OfflineDateB>>): Boolean {
                    if (index == 1) {
                        // A failed first page also hides the view's progress bar before showing
                        // the error view. A failed later page changes only the footer.
                        mView?.hideProgressBar()
                        listAction?.showErrorView()
                        listAction?.showHideFooter()
                    } else {
                        listAction?.showErrorFooter()

                    }
                    return super.onFailure(message, code)
                }
            })
    }

}
