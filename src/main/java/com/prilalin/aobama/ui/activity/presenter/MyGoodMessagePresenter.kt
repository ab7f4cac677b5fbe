/*
 * Loads pages of ReviewMessageItemB from the account repository and drives the list screen through
 * listAction, a RecyclerDelegate the caller sets. getGoodMessageList sends one page request. Its
 * onStart registers that request in combineDisposable under the key "getGoodMessageList", and its
 * success and failure callbacks switch the list between content, empty and error states and pick a
 * footer. Index 1 is handled as a refresh and any other index as loading more. readAllMessage
 * sends one fire-and-forget request, and onDestroy disposes combineDisposable when the observed
 * lifecycle is destroyed.
 */
package com.prilalin.aobama.ui.activity.presenter

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent

import com.prilalin.aobama.backend.observer.OnRequestObserver
import com.prilalin.aobama.origin.list.RecyclerDelegate
import com.prilalin.aobama.origin.view.BasePresenter
import com.prilalin.aobama.ui.activity.MyGoodMessageActivity
import com.pelvovel.repository.bean.base.NormalResponseB
import com.pelvovel.repository.bean.base.PageB
import com.pelvovel.repository.bean.response.GoodMessageItemB
import com.pelvovel.repository.core.RepositoryFactory
import com.pelvovel.repository.net.core.CombineDisposable

import io.reactivex.disposables.Disposable

class MyGoodMessagePresenter : BasePresenter<MyGoodMessageActivity>(),
    LifecycleObserver {

    private val combineDisposable = CombineDisposable()

    /**
     * The caller sets this before requesting. Every call on it is null-safe, so while it is null
     * the callbacks change no UI at all.
     */
    var listAction: RecyclerDelegate<Any, GoodMessageItemB>? = null

    /**
     * 获取点赞消息列表
     */
    fun getGoodMessageList(index: Int, pageSize: Int) {
        val isFirstPage = index == 1

        if (isFirstPage) {
            // A page-1 request disposes whatever combineDisposable holds before the key check
            // below.
            combineDisposable.dispose()
        }

        // Returns without requesting when isDisposable reports false for this key. The key must
        // match the one added in onStart.
        if (!combineDisposable.isDisposable("getGoodMessageList")) {
            return
        }

        RepositoryFactory.remote().account()
            .getMyGoodMessage(index, pageSize)
            .subscribe(object : OnRequestObserver<PageB<GoodMessageItemB>>() {

                override fun onStart(d: Disposable) {
                    super.onStart(d)
                    // Registers the subscription so a later refresh or onDestroy can dispose it.
                    combineDisposable.addDisposable("getGoodMessageList", d)
                    listAction?.showContentView()
                    if (isFirstPage) {
                        listAction?.beginRefreshAnimation()
                    } else {
                        listAction?.showLoadingFooter()
                    }
                }

                override fun onSucceed(pageB: PageB<GoodMessageItemB>?): Boolean {
                    if (isFirstPage) {
                        // The `!!` assumes a non-null page. A null or empty list on page 1 shows
                        // the empty view with the footer hidden.
                        if (pageB!!.list.isNullOrEmpty()) {
                            listAction?.showHideFooter()
                            listAction?.showEmptyView()
                        } else {
                            listAction?.loadFirstPage(pageB.list)
                            // The header receives the total count, or 0 when the page info is
                            // absent.
                            listAction?.adapter?.setHeaderDataToAdapter(pageB.page?.total_count ?: 0)
                            // Example with pageSize 20: 12 items gives 12 < 20, so the no-more
                            // footer shows. Exactly 20 items shows the default footer, leaving
                            // room to load more.
                            if (pageB.list!!.size < pageSize) {
                                listAction?.showNotMoreFooter()
                            } else {
                                listAction?.showDefaultFooter()
                            }
                        }

                        listAction?.endRefreshAnimation()
                    } else {
                        // An empty later page only ends paging with the no-more footer. It never
                        // switches to the empty view.
                        if (pageB!!.list.isNullOrEmpty()) {
                            listAction?.showNotMoreFooter()
                        } else {
                            listAction?.loadNextPage(pageB.list)
                            listAction?.showDefaultFooter()
                        }
                    }

                    return true
                }

                override fun onFailure(message: String, responseBody: NormalResponseB<PageB<GoodMessageItemB>>): Boolean {
                    // A page-1 failure swaps to the error view and stops the refresh animation. A
                    // later page only shows the error footer and makes no list calls.
                    if (index == 1) {
                        listAction?.showErrorView()
                        listAction?.showHideFooter()
                        listAction?.endRefreshAnimation()
                    } else {
                        listAction?.showErrorFooter()
                    }

                    return super.onFailure(message, responseBody)
                }
            })
    }

    /**
     * 已读全部点赞消息
     */
    fun readAllMessage() {
        // This request is not added to combineDisposable, so onDestroy does not dispose it.
        RepositoryFactory.remote().account()
            .readAllGoodMessage()
            .subscribe(object : OnRequestObserver<String>() {
                override fun onSucceed(s: String?): Boolean {
                    return true
                }
            })
    }

    /**
     * Runs only if this presenter has been added as an observer of the owner's lifecycle.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy(owner: LifecycleOwner) {
        combineDisposable.dispose()
    }

}
