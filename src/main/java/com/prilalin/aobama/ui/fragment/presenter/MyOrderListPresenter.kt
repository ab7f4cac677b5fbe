/*
 * Serves an order list screen with two operations. getOrderList fetches paged orders from the
 * remote account repository and updates a RecyclerDelegate. payOrder posts a payment request for
 * one order and hands the response to the view. The list flow matches the other list presenters:
 * onStart registers the Disposable under "getOrderList", onSucceed loads rows, picks a footer and
 * resets the OrderListAdapter countdown timer, and onFailure chooses between the error view and
 * the error footer. payOrder uses neither combineDisposable nor listAction.
 */
package com.prilalin.aobama.ui.fragment.presenter

import com.prilalin.aobama.backend.observer.OnRequestObserver
import com.prilalin.aobama.origin.list.RecyclerDelegate
import com.prilalin.aobama.origin.view.BasePresenter
import com.prilalin.aobama.ui.adapter.OrderListAdapter
import com.prilalin.aobama.ui.fragment.MyOrderListFragment
import com.pelvovel.repository.bean.base.NormalResponseB
import com.pelvovel.repository.bean.base.PageB
import com.pelvovel.repository.bean.response.OrderItemB
import com.pelvovel.repository.core.RepositoryFactory
import com.pelvovel.repository.net.core.CombineDisposable
import com.pelvovel.repository.net.core.RequestBodyHelper
import io.reactivex.disposables.Disposable

class MyOrderListPresenter : BasePresenter<MyOrderListFragment>() {
    /**
     * Holds the list request under the key "getOrderList"; payOrder never registers here.
     */
    private val combineDisposable = CombineDisposable()
    var listAction: RecyclerDelegate<Any, OrderItemB>? = null

    /**
     * index is 1-based, and type is passed to the repository's getOrderList unchanged.
     */
    fun getOrderList(pageSize: Int, index: Int, type: Int) {
        val isFirstPage = index == 1
        if (isFirstPage) {
            combineDisposable.dispose()
        }
        // Skips the request entirely, with no UI change, when isDisposable is false for the key.
        // Page 1 reaches this check only after dispose().
        if (!combineDisposable.isDisposable(this::getOrderList.name)) {
            return
        }
        RepositoryFactory.remote().account().getOrderList(index, pageSize, type)
                .subscribe(
                        object : OnRequestObserver<PageB<OrderItemB>>() {
                            override fun onStart(d: Disposable) {
                                super.onStart(d)
                                combineDisposable.addDisposable(this@MyOrderListPresenter::getOrderList.name, d)
                                listAction?.showContentView()
                                // The first page starts the refresh animation; later pages only
                                // show a loading footer until a result arrives.
                                if (isFirstPage) {
                                    listAction?.beginRefreshAnimation()
                                } else {
                                    listAction?.showLoadingFooter()
                                }
                            }

                            override fun onSucceed(result: PageB<OrderItemB>?): Boolean {
                                if (isFirstPage) {
                                    if (result == null) {
                                        throw NullPointerException()
                                    }
                                    if (result.list == null || result.list!!.isEmpty()) {
                                        listAction?.showHideFooter()
                                        listAction?.showEmptyView()
                                    } else {
                                        listAction?.loadFirstPage(result.list!!)
                                        (listAction?.adapter as? OrderListAdapter)?.resetCountDownTimer()
                                        // For example, with pageSize 15 a page of 15 rows keeps
                                        // the default footer, while a page of 14 rows shows
                                        // no-more.
                                        if (result.list!!.size < pageSize) {
                                            listAction?.showNotMoreFooter()
                                        } else {
                                            listAction?.showDefaultFooter()
                                        }
                                    }
                                    listAction?.endRefreshAnimation()
                                } else {
                                    if (result == null) {
                                        throw NullPointerException()
                                    }
                                    if (result.list == null || result.list!!.isEmpty()) {
                                        listAction?.showNotMoreFooter()
                                    } else {
                                        // A nonempty later page always keeps the default footer,
                                        // whatever its size, so only an empty page ends paging.
                                        listAction?.loadNextPage(result.list!!)
                                        (listAction?.adapter as? OrderListAdapter)?.resetCountDownTimer()
                                        listAction?.showDefaultFooter()
                                    }
                                }
                                return super.onSucceed(result)
                            }

                            override fun onFailure(message: String, code: NormalResponseB<PageB<OrderItemB>>): Boolean {
                                // A failure on index 1 replaces the list with the error view and
                                // stops the refresh animation; a failure on any other page only
                                // marks the footer.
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

    fun payOrder(orderId: Int) {
        // The body carries a single raw field, "orderId".
        val body = RequestBodyHelper()
                .addRaw("orderId", orderId)
                .builder()
        RepositoryFactory.remote().account().payOrder(body)
                .subscribe(
                        object : OnRequestObserver<String>(mView) {
                            override fun onSucceedWithRep(result: NormalResponseB<String>): Boolean {
                                // If mView is null the response is dropped; either way the handler
                                // returns true.
                                mView?.pay(result)
                                return true
                            }
                        }
                )
    }
}
