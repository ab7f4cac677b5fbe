/*
 * Loads the user's messages page by page into a RecyclerDelegate for OrderNoticeFragment. Each
 * getMessageList call makes one request, and its observer moves the list between refresh
 * animation, loading footer, content, empty, error and end-of-list states. The request is tracked
 * in combineDisposable under the key "getMessageList", which both the first-page path and
 * onDestroy dispose.
 */
package com.prilalin.aobama.ui.activity.presenter

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent

import com.prilalin.aobama.backend.observer.OnRequestObserver
import com.prilalin.aobama.origin.list.RecyclerDelegate
import com.prilalin.aobama.origin.view.BasePresenter
import com.prilalin.aobama.ui.fragment.OrderNoticeFragment
import com.pelvovel.repository.bean.base.NormalResponseB
import com.pelvovel.repository.bean.base.PageB
import com.pelvovel.repository.bean.response.MineMessageItemB
import com.pelvovel.repository.core.RepositoryFactory
import com.pelvovel.repository.net.core.CombineDisposable

import io.reactivex.disposables.Disposable

class MineMessagePresenter : BasePresenter<OrderNoticeFragment>(), LifecycleObserver {

    private val combineDisposable = CombineDisposable()
    /**
     * The owner sets this before calling getMessageList. While it is null, every UI update is
     * skipped but the request still runs.
     */
    var listAction: RecyclerDelegate<Any, MineMessageItemB>? = null

    /**
     * index is 1-based: index 1 is treated as a refresh, and any other value as a load-more.
     */
    fun getMessageList(index: Int, pageSize: Int) {
        val isFirstPage = index == 1
        if (isFirstPage) {
            combineDisposable.dispose()
        }
        // The request is skipped when isDisposable returns false for this key. The same key is
        // registered in onStart once the subscription begins.
        if (!combineDisposable.isDisposable("getMessageList")) {
            return
        }
        RepositoryFactory.remote()
            .account()
            .getMineMessage(index, pageSize)
            .subscribe(object : OnRequestObserver<PageB<MineMessageItemB>>() {
                override fun onStart(d: Disposable) {
                    super.onStart(d)
                    combineDisposable.addDisposable("getMessageList", d)
                    listAction?.showContentView()
                    if (isFirstPage) {
                        listAction?.beginRefreshAnimation()
                    } else {
                        listAction?.showLoadingFooter()
                    }
                }

                override fun onSucceed(result: PageB<MineMessageItemB>?): Boolean {
                    if (isFirstPage) {
                        if ((result!!.list.isNullOrEmpty())) {
                            listAction?.showHideFooter()
                            listAction?.showEmptyView()
                        } else {
                            listAction?.loadFirstPage(result.list)
                            // A short first page marks the end. With pageSize 20, a first page of
                            // 12 items shows the no-more footer, while exactly 20 items keep the
                            // default footer so another page can be requested.
                            if (result.list!!.size < pageSize) {
                                listAction?.showNotMoreFooter()
                            } else {
                                listAction?.showDefaultFooter()
                            }
                        }
                        listAction?.endRefreshAnimation()
                    } else {
                        // On later pages only an empty result marks the end. A short but non-empty
                        // page still gets the default footer, and one more request is needed to
                        // find the end.
                        if ((result!!.list.isNullOrEmpty())) {
                            listAction?.showNotMoreFooter()
                        } else {
                            listAction?.loadNextPage(result.list)
                            listAction?.showDefaultFooter()
                        }
                    }

                    return true
                }

                override fun onFailure(
                    message: String,
                    code: NormalResponseB<PageB<MineMessageItemB>>
                ): Boolean {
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

    /**
     * Runs only after this presenter has been added as an observer to a lifecycle, and disposes
     * any pending request.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy(owner: LifecycleOwner) {
        combineDisposable.dispose()
    }
}
