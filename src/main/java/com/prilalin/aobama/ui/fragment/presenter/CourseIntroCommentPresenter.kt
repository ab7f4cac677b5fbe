/*
 * Loads paged course comments into listAction and keeps the current request in combineDisposable
 * under the key "getCommentList". Page 1 starts over: it disposes what is held, replaces the list,
 * sets the adapter header and uses the full-screen empty and error states. Later pages append and
 * report through the footer. On ON_DESTROY the held subscriptions are disposed.
 */
package com.prilalin.aobama.ui.fragment.presenter

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent

import com.prilalin.aobama.backend.observer.OnRequestObserver
import com.prilalin.aobama.origin.list.RecyclerDelegate
import com.prilalin.aobama.origin.view.BasePresenter
import com.prilalin.aobama.ui.fragment.CourseIntroCommentFragment
import com.pelvovel.repository.bean.base.NormalResponseB
import com.pelvovel.repository.bean.base.PageB
import com.pelvovel.repository.bean.response.CourseCommentB
import com.pelvovel.repository.core.RepositoryFactory
import com.pelvovel.repository.net.core.CombineDisposable
import com.pelvovel.universalib.ktx.dip2px

import io.reactivex.Observable
import io.reactivex.disposables.Disposable

class CourseIntroCommentPresenter : BasePresenter<CourseIntroCommentFragment>(),
    LifecycleObserver {
    private val combineDisposable = CombineDisposable()
    var listAction: RecyclerDelegate<Pair<Int, Int>, CourseCommentB>? = null

    fun getCommentList(index: Int, pageSize: Int, productId: Int, sortType: Int) {
        val isFirstPage: Boolean = index == 1
        if (isFirstPage) {
            // Page 1 disposes everything held before the key check below; later pages skip this
            // and rely on that check alone.
            this.combineDisposable.dispose()
        }

        if (!this.combineDisposable.isDisposable("getCommentList")) {
            return
        }

        val courseComment: Observable<NormalResponseB<PageB<CourseCommentB>>> = RepositoryFactory.remote().course()
            .getCourseComment(index, pageSize, productId, null, sortType)

        // Only first-page requests hand the view to OnRequestObserver; next-page loads pass null.
        courseComment.subscribe(object : OnRequestObserver<PageB<CourseCommentB>>(if(isFirstPage)getMView() else null) {
            override fun onStart(d: Disposable) {
                super.onStart(d)
                // The subscription is stored under the same key the guard above checks.
                combineDisposable.addDisposable("getCommentList", d)
                listAction?.showContentView()
                if (!isFirstPage) {
                    listAction?.showLoadingFooter()
                }
            }

            override fun onSucceed(result: PageB<CourseCommentB>?): Boolean {
                if (isFirstPage) {
                    if (result!!.list != null && result.list!!.isNotEmpty()) {
                        listAction?.loadFirstPage(result.list)
                        // The header pair is (total_count, sort type), falling back to 0 and 1.
                        // The sort type is read from the view, not from the sortType argument.
                        listAction?.adapter?.setHeaderDataToAdapter(Pair(result.page?.total_count
                            ?: 0, getMView()?.sortType ?: 1))
                        // With pageSize 20, a first page of 20 comments keeps the default footer,
                        // while 12 shows no-more. A later page keeps the default footer whenever
                        // it is non-empty.
                        if (result.list!!.size < pageSize) {
                            listAction?.showNotMoreFooter()
                        } else {
                            listAction?.showDefaultFooter()
                        }
                    } else {
                        listAction?.showHideFooter()
                        // The empty view is 400dp converted to pixels, or 400 when the view has no
                        // context.
                        listAction?.showEmptyView(getMView()?.context?.dip2px(400f) ?: 400)
                    }
                    listAction?.endRefreshAnimation()
                } else {
                    if (result!!.list != null && result.list!!.isNotEmpty()) {
                        listAction?.loadNextPage(result.list)
                        listAction?.showDefaultFooter()
                    } else {
                        listAction?.showNotMoreFooter()
                    }
                }
                return true
            }

            override fun onFailure(message: String, code: NormalResponseB<PageB<CourseCommentB>>): Boolean {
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

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy(owner: LifecycleOwner) {
        this.combineDisposable.dispose()
    }
}
