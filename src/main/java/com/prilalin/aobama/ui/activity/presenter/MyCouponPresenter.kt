/*
 * Loads the user's coupons page by page into a RecyclerDelegate for MyCouponActivity, with a
 * refresh/load-more flow. Each call makes one request, and its observer switches the list between
 * loading, content, empty, error and end-of-list states. The request is tracked in
 * combineDisposable under the key "getGiftList", and a first-page call runs dispose() before the
 * key check.
 */
package com.prilalin.aobama.ui.activity.presenter

import com.prilalin.aobama.backend.observer.OnRequestObserver
import com.prilalin.aobama.origin.list.RecyclerDelegate
import com.prilalin.aobama.origin.view.BasePresenter
import com.prilalin.aobama.ui.activity.MyCouponActivity
import com.pelvovel.repository.bean.base.NormalResponseB
import com.pelvovel.repository.bean.base.PageB
import com.pelvovel.repository.bean.response.MyCouponItemB
import com.pelvovel.repository.core.RepositoryFactory
import com.pelvovel.repository.net.core.CombineDisposable

import io.reactivex.disposables.Disposable

class MyCouponPresenter : BasePresenter<MyCouponActivity>() {
    private val combineDisposable = CombineDisposable()
    /**
     * The activity must assign this before loading. While it is null, the list UI is left
     * untouched.
     */
    var listAction: RecyclerDelegate<Any, MyCouponItemB>? = null
    /**
     * Takes pageSize before index, the reverse of getMyCouponList(index, pageSize), so callers
     * must pass the arguments in this order. index 1 means a refresh.
     */
    fun getCouponList(pageSize: Int, index: Int) {
        val isFirstPage = index == 1
        if (isFirstPage) {
            combineDisposable.dispose()
        }

        // This check and addDisposable in onStart both use "getGiftList", and the two keys must
        // stay identical.
        if (!combineDisposable.isDisposable("getGiftList")) return

        RepositoryFactory.remote()
            .account()
            .getMyCouponList(index, pageSize)
            .subscribe(object : OnRequestObserver<PageB<MyCouponItemB>>() {

                override fun onStart(d: Disposable) {
                    super.onStart(d)
                    combineDisposable.addDisposable("getGiftList", d)
                    listAction?.showContentView()
                    if (isFirstPage) {
                        listAction?.beginRefreshAnimation()
                    } else {
                        listAction?.showLoadingFooter()
                    }
                }

                override fun onSucceed(result: PageB<MyCouponItemB>?): Boolean {
                    if (isFirstPage) {
                        if ((null == result!!.list || result.list!!.isEmpty())) {
                            listAction?.showHideFooter()
                            listAction?.showEmptyView()
                        } else {
                            listAction?.loadFirstPage(result.list)
                            // Example: with pageSize 10, a first page of 7 coupons shows the
                            // no-more footer, while 10 coupons show the default footer so
                            // scrolling can load page 2.
                            if (result.list!!.size < pageSize) {
                                // 已经是最后一页
                                listAction?.showNotMoreFooter()
                            } else {
                                listAction?.showDefaultFooter()
                            }
                        }
                        listAction?.endRefreshAnimation()
                    } else {
                        if (null == result!!.list || result.list!!.isEmpty()) {
                            listAction?.showNotMoreFooter()
                        } else {
                            listAction?.loadNextPage(result.list)
                            listAction?.showDefaultFooter()
                        }
                    }
                    // Unlike the message presenter, this hands the result on to super.onSucceed
                    // after the UI updates.
                    return super.onSucceed(result)
                }

                override fun onFailure(
                    message: String,
                    code: NormalResponseB<PageB<MyCouponItemB>>
                ): Boolean {
                    // A failed refresh replaces the list with the error view and stops the
                    // animation. A failed later page keeps the items already loaded and shows only
                    // an error footer.
                    if (index == 1) {
                        listAction?.showErrorView()
                        listAction?.showHideFooter()
                        listAction?.endRefreshAnimation()
                    } else {
                        listAction?.showErrorFooter()
                    }
                    return super.onFailure(message, code)
                }
            })
    }
}
