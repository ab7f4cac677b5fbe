/*
 * Loads the notices shown in a popup, page by page, and drives a RecyclerDelegate through its
 * refresh, footer, empty and error states. Each call to getPopupMessageList sends one request. Its
 * observer sets the loading state in onStart, fills the list in onSucceed and shows errors in
 * onFailure, all through listAction. listAction must be set before a request, or every UI call is
 * skipped by the safe calls. The CombineDisposable keeps the request handle under one key, and is
 * disposed on each first-page load and again in onDestroy.
 */
package com.prilalin.aobama.ui.activity.presenter

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent

import com.prilalin.aobama.backend.observer.OnRequestObserver
import com.prilalin.aobama.origin.list.RecyclerDelegate
import com.prilalin.aobama.origin.view.BasePresenter
import com.prilalin.aobama.ui.fragment.AlertBoardFragment
import com.pelvovel.repository.bean.base.NormalResponseB
import com.pelvovel.repository.bean.base.PageB
import com.pelvovel.repository.bean.response.MessageModel
import com.pelvovel.repository.core.RepositoryFactory
import com.pelvovel.repository.net.core.CombineDisposable

import io.reactivex.disposables.Disposable

class AlertNoticePresenter : BasePresenter<AlertBoardFragment>(), LifecycleObserver {

    /**
     * 主页公告列表组件
     */
    var listAction: RecyclerDelegate<Any, MessageModel>? = null

    /**
     * 请求句柄管理器
     */
    private val combineDisposable = CombineDisposable()

    /**
     * 获取弹窗状态下的通知消息
     */
    fun getPopupMessageList(index: Int, pageSize: Int) {

        /**
         * 是否为第一页
         */
        val isFirstPage = index == 1

        // Page numbers start at 1. Only index 1 counts as a refresh, and only a refresh disposes
        // the held handles before the guard below is checked; later pages skip this step.
        if (isFirstPage) {
            this.combineDisposable.dispose()
        }

        // The key checked here must match the one passed to addDisposable in onStart, or the guard
        // and the stored handle would refer to different entries.
        if (!this.combineDisposable.isDisposable("getPopupMessageList")) {
            return
        }

        RepositoryFactory.remote().index().getPopupMessageList(index, pageSize)
            .subscribe(object : OnRequestObserver<PageB<MessageModel>>() {
                override fun onStart(d: Disposable) {
                    super.onStart(d)

                    /**
                     * 添加请求句柄
                     */
                    combineDisposable.addDisposable("getPopupMessageList", d)


                    /**
                     * 显示请求的页面布局
                     */
                    this@AlertNoticePresenter.listAction?.showContentView()

                    // A first page shows the pull-to-refresh animation and a later page shows the
                    // loading footer. onSucceed or onFailure then replaces either state.
                    if (isFirstPage) {
                        this@AlertNoticePresenter.listAction?.beginRefreshAnimation()
                    } else {
                        this@AlertNoticePresenter.listAction?.showLoadingFooter()
                    }
                }

                // A null result is treated as an empty list, whichever page was requested.
                override fun onSucceed(result: PageB<MessageModel>?): Boolean {

                    // Example with pageSize 10: a first page of 7 notices is loaded with the
                    // not-more footer. One of 10 gets the default footer, so another page can be
                    // asked for. A null or empty first page shows the empty view instead.
                    if (isFirstPage) {

                        /**
                         * 如果是第一页就显示空布局
                         */
                        if (result?.list.isNullOrEmpty()) {
                            this@AlertNoticePresenter.listAction?.showHideFooter()
                            this@AlertNoticePresenter.listAction?.showEmptyView()
                        } else {

                            /**
                             * 设置列表首页
                             */
                            this@AlertNoticePresenter.listAction?.loadFirstPage(result!!.list)

                            /**
                             * 判定加载更多
                             */
                            if (result.list!!.size < pageSize) {
                                this@AlertNoticePresenter.listAction?.showNotMoreFooter()
                            } else {
                                this@AlertNoticePresenter.listAction?.showDefaultFooter()
                            }
                        }

                        /**
                         * 结束刷新动画
                         */
                        this@AlertNoticePresenter.listAction?.endRefreshAnimation()

                    } else {

                        // A later page with items always gets the default footer, whatever its
                        // size. Only an empty or null later page shows the not-more footer.
                        if (result?.list.isNullOrEmpty()) {

                            /**
                             * 数据库没有新数据了
                             */
                            this@AlertNoticePresenter.listAction?.showNotMoreFooter()

                        } else {

                            /**
                             * 设置下一页
                             */
                            this@AlertNoticePresenter.listAction?.loadNextPage(result!!.list)

                            /**
                             * 使用默认页脚
                             */
                            this@AlertNoticePresenter.listAction?.showDefaultFooter()

                        }

                    }

                    return true
                }

                override fun onFailure(message: String, code: NormalResponseB<PageB<MessageModel>>): Boolean {

                    // index == 1 is the same test as isFirstPage. A failed refresh swaps in the
                    // error view and ends the animation, while a failed later page changes only
                    // the footer.
                    if (index == 1) {

                        /**
                         * 显示错误页面
                         */
                        this@AlertNoticePresenter.listAction?.showErrorView()

                        this@AlertNoticePresenter.listAction?.showHideFooter()

                        /**
                         * 结束刷新动画
                         */
                        this@AlertNoticePresenter.listAction?.endRefreshAnimation()

                    } else {

                        /**
                         * 显示页脚的错误信息
                         */
                        this@AlertNoticePresenter.listAction?.showErrorFooter()

                    }

                    // The base observer's result is returned only after the list state has been
                    // updated.
                    return super.onFailure(message, code)
                }
            })
    }

    /**
     * Runs only when this presenter is registered as an observer of a lifecycle that reaches
     * ON_DESTROY. It disposes the same manager used for the list requests.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy(owner: LifecycleOwner) {

        this.combineDisposable.dispose()

    }


}
