/*
 * Fetches a paged list of offline courses for the account and drives a RecyclerDelegate from the
 * request lifecycle, in the same flow as the gift list: onStart registers the Disposable under
 * "getOfflineList" and shows loading, onSucceed loads or appends rows, and onFailure shows an
 * error view or footer. It differs in one step: after every nonempty page is loaded, it asks the
 * adapter to reset its countdown timer when the adapter is a MyOfflineCourseAdapter. listAction
 * must be set before getOfflineList is called, or none of this is shown.
 */
package com.prilalin.aobama.ui.fragment.presenter

import com.prilalin.aobama.backend.observer.OnRequestObserver
import com.prilalin.aobama.origin.list.RecyclerDelegate
import com.prilalin.aobama.origin.view.BasePresenter
import com.prilalin.aobama.ui.adapter.MyOfflineCourseAdapter
import com.prilalin.aobama.ui.fragment.MyOfflineCourseFragment
import com.pelvovel.repository.bean.base.NormalResponseB
import com.pelvovel.repository.bean.base.PageB
import com.pelvovel.repository.bean.response.MyOfflineCourseB
import com.pelvovel.repository.core.RepositoryFactory
import com.pelvovel.repository.net.core.CombineDisposable
import io.reactivex.disposables.Disposable

class MyOfflineCoursePresenter : BasePresenter<MyOfflineCourseFragment>() {
    /**
     * Shared across calls of this presenter, and cleared with dispose() only when page 1 is
     * requested.
     */
    private val combineDisposable = CombineDisposable()
    var listAction: RecyclerDelegate<Any, MyOfflineCourseB>? = null

    /**
     * index starts at 1, pageSize decides whether a first page is also the last one, and type is
     * passed to getMyOfflineCourse unchanged.
     */
    fun getOfflineList(pageSize: Int, index: Int, type: Int) {
        val isFirstPage = index == 1
        if (isFirstPage) {
            combineDisposable.dispose()
        }
        // Returns early without touching the UI when isDisposable reports false for this method's
        // name.
        if (!combineDisposable.isDisposable(this::getOfflineList.name)) {
            return
        }
        RepositoryFactory.remote().account().getMyOfflineCourse(index, pageSize, type)
                .subscribe(
                        object : OnRequestObserver<PageB<MyOfflineCourseB>>() {
                            override fun onStart(d: Disposable) {
                                super.onStart(d)
                                // Registered as soon as the subscription starts, so the check in a
                                // later call sees this request.
                                combineDisposable.addDisposable(this@MyOfflineCoursePresenter::getOfflineList.name, d)
                                listAction?.showContentView()
                                if (isFirstPage) {
                                    listAction?.beginRefreshAnimation()
                                } else {
                                    listAction?.showLoadingFooter()
                                }
                            }

                            override fun onSucceed(result: PageB<MyOfflineCourseB>?): Boolean {
                                if (isFirstPage) {
                                    if (result == null) {
                                        throw NullPointerException()
                                    }
                                    if (result.list == null || result.list!!.isEmpty()) {
                                        listAction?.showHideFooter()
                                        listAction?.showEmptyView()
                                    } else {
                                        listAction?.loadFirstPage(result.list!!)
                                        (listAction?.adapter as? MyOfflineCourseAdapter)?.resetCountDownTimer()
                                        // With pageSize 10, a page of 7 rows ends paging with the
                                        // no-more footer, while a page of 10 rows leaves the
                                        // default footer.
                                        if (result.list!!.size < pageSize) {
                                            listAction?.showNotMoreFooter()
                                        } else {
                                            listAction?.showDefaultFooter()
                                        }
                                    }
                                    listAction?.endRefreshAnimation()
                                } else {
                                    if (result == null) {
                                        // A null page throws on both branches instead of counting
                                        // as an empty list.
                                        throw NullPointerException()
                                    }
                                    if (result.list == null || result.list!!.isEmpty()) {
                                        listAction?.showNotMoreFooter()
                                    } else {
                                        listAction?.loadNextPage(result.list!!)
                                        (listAction?.adapter as? MyOfflineCourseAdapter)?.resetCountDownTimer()
                                        listAction?.showDefaultFooter()
                                    }
                                }
                                return super.onSucceed(result)
                            }

                            override fun onFailure(message: String, code: NormalResponseB<PageB<MyOfflineCourseB>>): Boolean {
                                if (index == 1) {
                                    listAction?.showErrorView()
                                    listAction?.showHideFooter()
                                    listAction?.endRefreshAnimation()
                                } else {
                                    listAction?.showErrorFooter()
                                }
                                return super.onFailure(message, code)
                            }
                        }
                )
    }
}
