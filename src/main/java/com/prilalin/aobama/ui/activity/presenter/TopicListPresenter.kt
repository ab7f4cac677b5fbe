/*
 * Loads a paged topic list, optionally headed by a hot topic, and drives the list UI through
 * listAction. Its item type is Any, so header markers and topics share one list. getHotTopic
 * fetches the hot topic first and, on success, chains into getTopicList using listAction's
 * defaultPage and mPageSize, passing the hot topic along. getTopicList can also be called
 * directly. Each page request registers its Disposable in combineDisposable under one key, and a
 * first-page call disposes that holder before the new request. convertFirstPageData builds the
 * first page's rows from the header markers and the page items.
 */
package com.prilalin.aobama.ui.activity.presenter

import com.prilalin.aobama.backend.observer.OnRequestObserver
import com.prilalin.aobama.origin.list.RecyclerDelegate
import com.prilalin.aobama.origin.view.BasePresenter
import com.prilalin.aobama.ui.activity.TopicListActivity
import com.prilalin.aobama.ui.adapter.TopicListAdapter
import com.pelvovel.repository.bean.base.NormalResponseB
import com.pelvovel.repository.bean.base.PageB
import com.pelvovel.repository.bean.response.TopicItemB
import com.pelvovel.repository.core.RepositoryFactory
import com.pelvovel.repository.net.core.CombineDisposable

import io.reactivex.disposables.Disposable

class TopicListPresenter : BasePresenter<TopicListActivity>() {

    var listAction: RecyclerDelegate<Any, Any>? = null

    private val combineDisposable = CombineDisposable()

    fun getHotTopic(sortType: Int) {
        RepositoryFactory.remote().misc().getHotTopic()
            .subscribe(object : OnRequestObserver<TopicItemB>() {
                override fun onStart(d: Disposable) {
                    super.onStart(d)
                    listAction?.beginRefreshAnimation()
                }

                override fun onSucceed(result: TopicItemB?): Boolean {
                    // listAction is force-unwrapped here, so it must be assigned before the
                    // hot-topic reply arrives.
                    getTopicList(
                        listAction!!.defaultPage,
                        listAction!!.mPageSize,
                        sortType,
                        result
                    )
                    return true
                }

                override fun onFailure(
                    message: String,
                    code: NormalResponseB<TopicItemB>
                ): Boolean {
                    // If the hot topic fails, the whole list shows the error view, and no topic
                    // page is requested.
                    listAction?.showErrorView()
                    listAction?.showHideFooter()
                    listAction?.endRefreshAnimation()
                    return super.onFailure(message, code)
                }
            })
    }

    /**
     * topTopic defaults to null, so direct calls, such as paging, build a first page without the
     * header rows.
     */
    fun getTopicList(index: Int, pageSize: Int, sortType: Int, topTopic: TopicItemB? = null) {
        val isFirstPage = 1 == index
        if (isFirstPage) {
            combineDisposable.dispose()
        }
        // The request goes ahead only when combineDisposable.isDisposable reports true for this
        // key. Otherwise the call returns and sends nothing.
        if (!combineDisposable.isDisposable("getCommentList")) {
            return
        }

        RepositoryFactory.remote().misc().getTopicList(index, pageSize, sortType)
            .subscribe(object : OnRequestObserver<PageB<TopicItemB>>() {

                override fun onStart(d: Disposable) {
                    super.onStart(d)
                    // Registering the Disposable under the shared key lets the next first-page
                    // call dispose this request.
                    combineDisposable.addDisposable("getCommentList", d)
                    listAction?.showContentView()
                    if (isFirstPage) listAction?.beginRefreshAnimation()
                    else listAction?.showLoadingFooter()
                }

                override fun onSucceed(result: PageB<TopicItemB>?): Boolean {
                    if (isFirstPage) {
                        if (result!!.list.isNullOrEmpty()) {
                            listAction?.showHideFooter()
                            listAction?.showEmptyView()
                        } else {
                            // The first page is loaded with its header rows, but the full-page
                            // check below counts only result.list. For example, a top topic and 20
                            // items with pageSize 20 keep the default footer, even though 23 rows
                            // are loaded.
                            val firstPageData = convertFirstPageData(result, topTopic)
                            listAction?.loadFirstPage(firstPageData)
                            if (result.list!!.size >= pageSize) listAction?.showDefaultFooter()
                            else listAction?.showNotMoreFooter()
                        }
                        listAction?.endRefreshAnimation()
                    } else {
                        // An empty later page ends paging, and nothing is appended.
                        if (result!!.list.isNullOrEmpty()) listAction?.showNotMoreFooter()
                        else {
                            // Later pages append raw TopicItemB entries with no header rows.
                            listAction?.loadNextPage(result.list)
                            listAction?.showDefaultFooter()
                        }
                    }
                    return true
                }

                override fun onFailure(
                    message: String,
                    code: NormalResponseB<PageB<TopicItemB>>
                ): Boolean {
                    // A failed refresh shows the error view and stops the animation, while a
                    // failed later page only switches to the error footer.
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

    /**
     * Builds the first-page rows. With a top topic, the rows start with a TodayTagB marker, then
     * the topic, then an AllTagB holding the page's total_count and mView's sortType, not the
     * sortType passed to getTopicList. Every page item follows. Without a top topic, the rows are
     * just the items, so a top topic plus 10 items gives 13 rows.
     */
    private fun convertFirstPageData(
        originData: PageB<TopicItemB>,
        topTopic: TopicItemB?
    ): ArrayList<Any> {
        val result = ArrayList<Any>()
        if (topTopic != null) {
            result.add(TopicListAdapter.TodayTagB())
            result.add(topTopic)
            // page and mView are force-unwrapped, so this line throws if either is null while a
            // top topic is present.
            result.add(TopicListAdapter.AllTagB(originData.page!!.total_count, mView!!.sortType))
        }
        result.addAll(originData.list!!)
        return result
    }

}
