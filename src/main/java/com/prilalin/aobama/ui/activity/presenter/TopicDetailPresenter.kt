/*
 * Loads a topic's detail and its paged comments, and drives the list UI through listAction, which
 * the owning view sets; while it is null, every list update is skipped. getTopicDetail fetches the
 * detail once and hands it to the view. getTopicList fetches comment pages by index, and index 1
 * counts as a refresh. Each comment request registers its Disposable in combineDisposable under
 * the key "getCommentList", and a first-page call disposes that holder before it requests
 * anything.
 */
package com.prilalin.aobama.ui.activity.presenter

import com.prilalin.aobama.backend.observer.OnRequestObserver
import com.prilalin.aobama.origin.list.RecyclerDelegate
import com.prilalin.aobama.origin.view.BasePresenter
import com.prilalin.aobama.ui.activity.TopicDetailActivity
import com.pelvovel.repository.bean.base.NormalResponseB
import com.pelvovel.repository.bean.base.PageB
import com.pelvovel.repository.bean.response.CommentItemB
import com.pelvovel.repository.bean.response.TopicDetailB
import com.pelvovel.repository.core.RepositoryFactory
import com.pelvovel.repository.net.core.CombineDisposable
import com.pelvovel.universalib.ktx.dip2px

import io.reactivex.disposables.Disposable

/**
 * 课程点详情
 */
class TopicDetailPresenter : BasePresenter<TopicDetailActivity>() {

    /**
     * Target of every list UI call here. If it is null, requests still run, but only
     * mView.setTopicDetail has any visible effect.
     */
    var listAction: RecyclerDelegate<TopicDetailB, CommentItemB>? = null

    private val combineDisposable = CombineDisposable()

    fun getTopicDetail(topicId: Int) {
        RepositoryFactory.remote().course().getTopicDetail(topicId).subscribe(object : OnRequestObserver<TopicDetailB>() {
            override fun onStart(d: Disposable) {
                super.onStart(d)
                listAction?.beginRefreshAnimation()
            }

            override fun onSucceed(result: TopicDetailB?): Boolean {
                // The detail result is force-unwrapped, so a null success body throws at this
                // line.
                mView?.setTopicDetail(result!!)
                return true
            }

            override fun onFail(message: String?) {
                super.onFail(message)
                listAction?.endRefreshAnimation()
            }
        })
    }

    fun getTopicList(index: Int, pageSize: Int, topicId: Int, sortType: Int) {
        // Index 1 is the first page, so the UI uses refresh animations and views; any other index
        // uses footers.
        val isFirstPage = 1 == index
        if (isFirstPage) {
            combineDisposable.dispose()
        }
        // The request goes ahead only when combineDisposable.isDisposable reports true for this
        // key. Otherwise the call returns and sends nothing.
        if (!combineDisposable.isDisposable("getCommentList")) {
            return
        }

        RepositoryFactory.remote().course().getTopicCommentList(index, pageSize, topicId, sortType)
            .subscribe(object : OnRequestObserver<PageB<CommentItemB>>() {

                override fun onStart(d: Disposable) {
                    super.onStart(d)
                    // Registering the Disposable under the shared key lets the next first-page
                    // call dispose this request.
                    combineDisposable.addDisposable("getCommentList", d)
                    listAction?.showContentView()
                    // A refresh shows the pull-refresh animation, while later pages show a loading
                    // footer instead.
                    if (isFirstPage) listAction?.beginRefreshAnimation()
                    else listAction?.showLoadingFooter()
                }

                override fun onSucceed(result: PageB<CommentItemB>?): Boolean {
                    if (isFirstPage) {
                        if (result!!.list.isNullOrEmpty()) {
                            listAction?.showHideFooter()
                            // An empty or null first page shows the empty view, sized by
                            // mView.dip2px(250f), with the footer hidden.
                            listAction?.showEmptyView(mView!!.dip2px(250f))
                        } else {
                            listAction?.loadFirstPage(result.list)
                            // A full page means more may follow. With pageSize 20, 20 items keep
                            // the default footer, and 12 items show the no-more footer.
                            if (result.list!!.size >= pageSize) listAction?.showDefaultFooter()
                            else listAction?.showNotMoreFooter()
                        }
                        listAction?.endRefreshAnimation()
                    } else {
                        // An empty later page ends paging, and nothing is appended.
                        if (result!!.list.isNullOrEmpty()) listAction?.showNotMoreFooter()
                        else {
                            listAction?.loadNextPage(result.list)
                            listAction?.showDefaultFooter()
                        }
                    }
                    return true
                }

                override fun onFailure(message: String, code: NormalResponseB<PageB<CommentItemB>>): Boolean {
                    // Uses the same index-1 test as isFirstPage. A failed refresh replaces the
                    // list with the error view, and a failed later page only marks the footer.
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
