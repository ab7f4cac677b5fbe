/*
 * Pages through articles related to a product for RelatedArticleActivity and drives the list UI
 * through listAction. Index 1 means a refresh: it disposes held requests, shows the refresh
 * animation, loads the first page and chooses between the empty view and a footer. Later indexes
 * append items and update only the footer. One key in combineDisposable guards against starting a
 * request while another is held, and ON_DESTROY disposes whatever remains.
 */
package com.prilalin.aobama.ui.activity.presenter

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import com.prilalin.aobama.backend.observer.OnRequestObserver
import com.prilalin.aobama.origin.list.RecyclerDelegate
import com.prilalin.aobama.origin.view.BasePresenter
import com.prilalin.aobama.ui.activity.RelatedArticleActivity
import com.pelvovel.repository.bean.base.NormalResponseB
import com.pelvovel.repository.bean.base.PageB
import com.pelvovel.repository.bean.response.RelatedArticleItemB
import com.pelvovel.repository.core.RepositoryFactory
import com.pelvovel.repository.net.core.CombineDisposable
import io.reactivex.disposables.Disposable

class RelatedArticlePresenter : BasePresenter<RelatedArticleActivity>(), LifecycleObserver {

    private val combineDisposable = CombineDisposable()

    /**
     * Assigned from outside; every UI call goes through ?., so without a delegate the requests
     * still run but nothing is shown.
     */
    var listAction: RecyclerDelegate<Any, RelatedArticleItemB>? = null

    fun getRelatedArticleList(index: Int, pageSize: Int, productId: Int) {
        val isFirstPage = index == 1

        // Clears combineDisposable before the guard, so on a refresh a held next-page subscription
        // is disposed rather than blocking the new request.
        if (isFirstPage) combineDisposable.dispose()

        if (!combineDisposable.isDisposable("getRelatedArticleList")) return

        RepositoryFactory.remote().course().getRelatedArticle(index, pageSize, productId)
            .subscribe(object : OnRequestObserver<PageB<RelatedArticleItemB>>() {
                override fun onStart(d: Disposable) {
                    super.onStart(d)
                    combineDisposable.addDisposable("getRelatedArticleList", d)
                    // The content view is shown at every start, replacing any earlier empty or
                    // error view before loading.
                    listAction?.showContentView()

                    if (isFirstPage) {
                        listAction?.beginRefreshAnimation()
                    } else {
                        listAction?.showLoadingFooter()
                    }
                }

                override fun onSucceed(result: PageB<RelatedArticleItemB>?): Boolean {
                    if (isFirstPage) {
                        if (result!!.list != null && result.list!!.isNotEmpty()) {
                            listAction?.loadFirstPage(result.list)
                            // The header receives the server's total_count, or 0 when page info is
                            // missing.
                            listAction?.adapter?.setHeaderDataToAdapter(result.page?.total_count ?: 0)

                            // A short first page means there is no more data: with pageSize 20, 12
                            // items shows the not-more footer, while 20 items keeps the default
                            // footer so the next page can be requested.
                            if (result.list!!.size < pageSize) {
                                listAction?.showNotMoreFooter()
                            } else {
                                listAction?.showDefaultFooter()
                            }
                        } else {
                            listAction?.showHideFooter()
                            listAction?.showEmptyView()
                        }

                        listAction?.endRefreshAnimation()
                    } else {
                        if (result!!.list != null && result.list!!.isNotEmpty()) {
                            listAction?.loadNextPage(result.list)
                            listAction?.showDefaultFooter()
                        } else {
                            // An empty later page marks the end when the total is a multiple of
                            // pageSize; for example, 40 items at 20 per page end on the empty
                            // third page.
                            listAction?.showNotMoreFooter()
                        }
                    }

                    return true
                }

                override fun onFailure(
                    message: String,
                    code: NormalResponseB<PageB<RelatedArticleItemB>>
                ): Boolean {
                    // Same test as isFirstPage: a failed refresh shows the error view, hides the
                    // footer and stops the animation, while a failed later page only marks the
                    // footer.
                    if (index == 1) {
                        listAction?.showErrorView()
                        listAction?.showHideFooter()
                        listAction?.endRefreshAnimation()
                    } else {
                        listAction?.showErrorFooter()
                    }

                    // The return value is left to the base observer.
                    return super.onFailure(message, code)
                }
            })
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy(owner: LifecycleOwner) {
        combineDisposable.dispose()
    }

}
